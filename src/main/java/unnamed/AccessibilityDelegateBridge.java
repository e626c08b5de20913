/*
 * Declares a bridge for accessibility delegation in which the delegate is an untyped Object.
 * newAccessibilityDelegate creates that object, and every other callback takes it back together
 * with the host view and the event, node info, action or event type involved. The callbacks follow
 * the shape of Android's View.AccessibilityDelegate.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

interface AccessibilityDelegateBridge {

    Object newAccessibilityDelegate();

    boolean dispatchPopulateAccessibilityEvent(Object delegate, View host, AccessibilityEvent event);

    boolean onRequestSendAccessibilityEvent(Object delegate, ViewGroup host, View child, AccessibilityEvent event);

    void onPopulateAccessibilityEvent(Object delegate, View host, AccessibilityEvent event);

    void onInitializeAccessibilityEvent(Object delegate, View host, AccessibilityEvent event);

    void onInitializeAccessibilityNodeInfo(Object delegate, View host, AccessibilityNodeInfoCompat info);


    void sendAccessibilityEvent(Object delegate, View host, int eventType);

    boolean performAccessibilityAction(Object delegate, View host, int action, Bundle args);

    AccessibilityNodeProviderCompat createAccessibilityNodeProvider(Object delegate, View host);

    void sendAccessibilityEventUnchecked(Object delegate, View host, AccessibilityEvent event);

    /**
     * Returns a plain Object, so callers get an untyped wrapper around the given listener.
     */
    Object wrapListener(AccessibilityViewCompat listener);
}
