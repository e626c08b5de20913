/*
 * Bridges accessibility calls to the platform: every method except wrapListener receives an opaque
 * Object that must be the View.AccessibilityDelegate made by newAccessibilityDelegate, casts it,
 * and forwards the host, child, event or node arguments unchanged. wrapListener returns a
 * different kind of object, which wraps the given listener in an adapter bound to this bridge and
 * then in a provider wrapper.
 */
package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

class AccessibilityDelegateCompatBase extends NoOpAccessibilityDelegate {
    AccessibilityDelegateCompatBase() {
    }

    @Override
    public final Object newAccessibilityDelegate() {
        // Each call makes a fresh platform delegate. Callers pass it back as the first argument of
        // the methods below, and any other object makes their casts throw ClassCastException.
        return new View.AccessibilityDelegate();
    }

    @Override
    public final void sendAccessibilityEvent(Object delegate, View host, int eventType) {
        ((View.AccessibilityDelegate) delegate).sendAccessibilityEvent(host, eventType);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(Object delegate, View host, AccessibilityNodeInfoCompat info) {
        ((View.AccessibilityDelegate) delegate).onInitializeAccessibilityNodeInfo(host, (AccessibilityNodeInfo) info.getInfo());
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(Object delegate, View host, AccessibilityEvent event) {
        return ((View.AccessibilityDelegate) delegate).dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(Object delegate, ViewGroup host, View child, AccessibilityEvent event) {
        return ((View.AccessibilityDelegate) delegate).onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final void onPopulateAccessibilityEvent(Object delegate, View host, AccessibilityEvent event) {
        ((View.AccessibilityDelegate) delegate).onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(Object delegate, View host, AccessibilityEvent event) {
        ((View.AccessibilityDelegate) delegate).onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(Object delegate, View host, AccessibilityEvent event) {
        ((View.AccessibilityDelegate) delegate).sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public Object wrapListener(AccessibilityViewCompat listener) {
        // The adapter gets this bridge together with the listener, and the result is not the
        // object that newAccessibilityDelegate returns.
        return new AccessibilityProviderWrapper(new AccessibilityDelegateAdapter(this, listener));
    }
}
