/*
 * Hands the same delegate to the superclass as its bridge, so all nine framework callbacks reach
 * one AccessibilityDelegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Also forwards the node provider and action calls, which the framework has from API 16 on.
 */
final class FrameworkAccessibilityDelegate extends AccessibilityProviderWrapper {

    /**
     * Kept with the wider type because the superclass field only offers the seven base calls.
     */
    final AccessibilityDelegate delegate;

    FrameworkAccessibilityDelegate(AccessibilityDelegate delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        // A non-null result that is not an AccessibilityNodeProvider throws ClassCastException
        // here, while null passes through.
        return (AccessibilityNodeProvider) delegate.getAccessibilityNodeProvider(host);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        return delegate.performAccessibilityAction(host, action, args);
    }
}
