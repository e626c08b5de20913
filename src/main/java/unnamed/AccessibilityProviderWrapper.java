/*
 * Maps the framework's seven base delegate callbacks onto an AccessibilityDelegateInterface. Each
 * override passes its arguments straight to bridge, and the two boolean callbacks return bridge's
 * answer. None of them calls super, so what the bridge does is all that happens for these calls.
 * FrameworkAccessibilityDelegate extends it with the node provider and action calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A framework View.AccessibilityDelegate that forwards each call to bridge.
 */
class AccessibilityProviderWrapper extends View.AccessibilityDelegate {

    /**
     * Set once in the constructor. A null bridge would make every forwarded call throw
     * NullPointerException.
     */
    final AccessibilityDelegateInterface bridge;

    AccessibilityProviderWrapper(AccessibilityDelegateInterface bridge) {
        this.bridge = bridge;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return bridge.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        bridge.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The typed AccessibilityNodeInfo is handed on as Object, which is the type the interface
        // declares.
        bridge.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        bridge.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return bridge.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        bridge.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        bridge.sendAccessibilityEventUnchecked(host, event);
    }
}
