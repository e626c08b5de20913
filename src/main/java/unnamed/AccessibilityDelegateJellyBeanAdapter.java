/*
 * Forwards each AccessibilityDelegate callback to the AccessibilityViewCompat helper method of the
 * same name, passing the same arguments and returning any result unchanged. Only two callbacks
 * change data on the way through: the node provider is unwrapped to its framework object, and the
 * raw node info is wrapped in AccessibilityNodeInfoCompat. Both references are set once in the
 * constructor and shared by every call.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

final class AccessibilityDelegateJellyBeanAdapter implements AccessibilityDelegate {

    final AccessibilityDelegateJellyBean impl;
    /**
     * Receives every forwarded callback. It is final, so one adapter always talks to the same
     * helper.
     */
    final AccessibilityViewCompat helper;

    AccessibilityDelegateJellyBeanAdapter(AccessibilityDelegateJellyBean impl, AccessibilityViewCompat helper) {

        this.impl = impl;
        this.helper = helper;

    }

    @Override
    public final Object getAccessibilityNodeProvider(View host) {

        // Returns null when helper has no node provider for the host. Otherwise it returns that
        // provider's framework object.
        AccessibilityNodeProviderCompat provider = this.helper.getAccessibilityNodeProvider(host);
        return provider != null ? provider.getProvider() : null;

    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        // The event type is passed through as given, with no check on its value.
        this.helper.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, Object info) {
        // The untyped info object is wrapped in AccessibilityNodeInfoCompat before it reaches
        // helper.
        this.helper.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoCompat(info));
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The helper's boolean becomes the framework result, so true here means the helper handled
        // the action.
        return this.helper.performAccessibilityAction(host, action, args);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // The helper's answer is returned as-is and decides whether population stops.
        return this.helper.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // Whether the child's event keeps travelling up depends only on the helper's return value.
        return this.helper.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.helper.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.helper.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        // Forwarded as-is, with no extra checks before the helper.
        this.helper.sendAccessibilityEventUnchecked(host, event);
    }

}
