package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Routes accessibility calls through one implementation, chosen once per process by platform
 * version.
 */
public class AccessibilityViewCompat {
    private static AccessibilityDelegateBridge impl;
    private static final Object delegate;
    final Object compatImpl;

    // Picks the implementation that matches the running platform version.
    static {
        // Versions 16 and up, 14 to 15, and below 14 each get a separate implementation. The
        // choice is made once, when the class loads.
        if (Build.VERSION.SDK_INT >= 16) {
            impl = new AccessibilityDelegateJellyBean();
        } else {
            if (Build.VERSION.SDK_INT >= 14) {
                impl = new AccessibilityDelegateCompatBase();
            } else {
                impl = new NoOpAccessibilityDelegate();
            }
        }

        // One shared delegate is created here and passed to every static and instance call below.
        delegate = impl.newAccessibilityDelegate();
    }

    public AccessibilityViewCompat() {
        // Each instance gets its own wrapped listener from the chosen implementation, and
        // getCompatImpl returns it.
        compatImpl = AccessibilityViewCompat.impl.wrapListener(this);
    }

    /**
     * Retrieve the provider for this view, for use with
     * {@link AccessibilityNodeProviderCompat}.
     *
     * @param view The view whose provider is needed.
     */
    public static AccessibilityNodeProviderCompat getAccessibilityNodeProvider(final View view) {
        // Uses the shared delegate rather than any instance, which is why it can be static.
        return impl.createAccessibilityNodeProvider(delegate, view);
    }

    /**
     * Sends an accessibility event of the given type through the shared delegate.
     *
     * @param view The source view that requested this announcement.
     * @param eventType The type of event to send.
     */
    public static void sendAccessibilityEvent(final View view, final int eventType) {
        impl.sendAccessibilityEvent(delegate, view, eventType);
    }

    /**
     * Sends the given event unchecked through the shared delegate.
     *
     * @param view The source view that requested this announcement.
     * @param event The event.
     */
    public static void sendAccessibilityEventUnchecked(final View view, final AccessibilityEvent event) {
        impl.sendAccessibilityEventUnchecked(delegate, view, event);
    }

    /**
     * Populates an {@link AccessibilityEvent} during an event dispatch.
     *
     * @param view The source view for the query.
     * @param event The event being populated.
     */
    public static boolean dispatchPopulateAccessibilityEvent(final View view,
            final AccessibilityEvent event) {
        return impl.dispatchPopulateAccessibilityEvent(delegate, view, event);
    }

    /**
     * Fill the given event with information for a general accessibility query.
     *
     * @param view The source view for the query.
     * @param event The event being initialized.
     */
    public static void onInitializeAccessibilityEvent(final View view,
            final AccessibilityEvent event) {
        impl.onInitializeAccessibilityEvent(delegate, view, event);
    }

    final Object getCompatImpl() {
        return compatImpl;
    }

    /**
     * Instance methods also forward through the shared delegate and pass compatImpl nowhere.
     */
    public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
        impl.onInitializeAccessibilityNodeInfo(delegate, host, info);
    }

    /**
     * Perform the specified accessibility action.
     *
     * @param host The view hosting the delegate.
     * @param action The action to perform.
     * @param args Optional action arguments.
     */
    public boolean performAccessibilityAction(final View host, final int action, final Bundle args) {
        return impl.performAccessibilityAction(delegate, host, action, args);
    }

    public boolean onRequestSendAccessibilityEvent(final ViewGroup host, final View child, final AccessibilityEvent event) {
        return impl.onRequestSendAccessibilityEvent(delegate, host, child,
                event);
    }

    public void onPopulateAccessibilityEvent(final View host, final AccessibilityEvent event) {
        impl.onPopulateAccessibilityEvent(delegate, host, event);
    }
}
