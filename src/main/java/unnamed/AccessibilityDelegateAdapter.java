package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * An adapter implementation of the accessibility delegate interface.
 * Every interface call is forwarded to the backing helper.
 *
 */
final class AccessibilityDelegateAdapter implements AccessibilityDelegateInterface {

    /** The owning object passed in along with the helper. */
    final AccessibilityDelegateCompatBase bridge;
    /** The backing helper that this class is adapting from. */
    final AccessibilityViewCompat delegate;

    /**
     * Create a new adapter that forwards all methods to the
     * given backing helper.
     *
     * @param bridge    The owning object.
     * @param delegate  The backing helper object.
     */
    AccessibilityDelegateAdapter(AccessibilityDelegateCompatBase bridge, AccessibilityViewCompat delegate) {
        // Both objects are kept as given, and the adapter holds no other state.
        this.bridge = bridge;
        this.delegate = delegate;
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        // Only three calls use the delegate instance: node info, request send, and populate. The
        // others go to static helper methods, which cannot see the delegate's own state.
        AccessibilityViewCompat.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, Object info) {
        // The raw info object is wrapped in a new AccessibilityNodeInfoCompat on every call before
        // it is handed on.
        delegate.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoCompat(info));
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return AccessibilityViewCompat.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // The delegate's answer is returned unchanged.
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // This is forwarded to the delegate instance, so any override there applies.
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityViewCompat.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        AccessibilityViewCompat.sendAccessibilityEventUnchecked(host, event);
    }
}
