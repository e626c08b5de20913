/*
 * Implements every bridge callback with no effect: the void methods are empty and the rest return
 * fixed values, null where an object would be created, false where an action or event would be
 * handled, and true where a child's event asks to be sent.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * A no op implementation of {@link AccessibilityDelegateBridge}.
 */
class NoOpAccessibilityDelegate implements AccessibilityDelegateBridge {
    @Override
    public Object newAccessibilityDelegate() {
        // No platform delegate object is created, so callers get null.
        return null;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(final Object host, final View view, final AccessibilityEvent event) {
        // Reports that the event was not populated here.
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final Object host, final View view,
                                                   final AccessibilityNodeInfoCompat info) {
    }

    @Override
    public void onInitializeAccessibilityEvent(final Object host, final View view, final AccessibilityEvent event) {
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(final Object host, final ViewGroup viewGroup,
                                                    final View child, final AccessibilityEvent event) {
        // True lets the child's event go on being sent.
        return true;
    }

    @Override
    public void sendAccessibilityEvent(final Object host, final View view, final int eventType) {
    }

    @Override
    public void onPopulateAccessibilityEvent(final Object host, final View view, final AccessibilityEvent event) {
    }

    @Override
    public boolean performAccessibilityAction(final Object host, final View view, final int action,
                                               final Bundle args) {
        // False reports the action as not performed.
        return false;
    }

    @Override
    public void sendAccessibilityEventUnchecked(final Object host, final View view, final AccessibilityEvent event) {
    }

    @Override
    public AccessibilityNodeProviderCompat createAccessibilityNodeProvider(final Object handle, final View host) {
        // No virtual view hierarchy is provided.
        return null;
    }

    @Override
    public Object wrapListener(final AccessibilityViewCompat listener) {
        // The listener is not wrapped; null comes back.
        return null;
    }
}
