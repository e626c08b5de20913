/*
 * Each method mirrors a View.AccessibilityDelegate callback with the same arguments, and any
 * boolean an implementer returns goes back to the framework unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * The calls that AccessibilityProviderWrapper forwards from the framework delegate.
 */
interface AccessibilityDelegateInterface {

    boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event);

    void onInitializeAccessibilityEvent(View host, AccessibilityEvent event);

    /**
     * Node info arrives typed as Object. AccessibilityDelegateJellyBeanAdapter wraps it in
     * AccessibilityNodeInfoCompat itself.
     */
    void onInitializeAccessibilityNodeInfo(View host, Object info);

    void onPopulateAccessibilityEvent(View host, AccessibilityEvent event);

    boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event);

    void sendAccessibilityEvent(View host, int eventType);

    void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event);
}
