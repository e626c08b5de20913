/*
 * Bridges the support-library accessibility delegate onto the framework
 * View.AccessibilityDelegate. wrapListener builds the framework-side object, and the other two
 * methods take such an object as a plain Object, cast it and forward the call.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

final class AccessibilityDelegateJellyBean extends AccessibilityDelegateCompatBase {
    @Override
    public final Object wrapListener(final AccessibilityViewCompat accessibilityDelegateCompat) {
        // The adapter gets both this implementation and the compat object; the outer object is
        // returned as Object, and the methods below cast it back.
        final AccessibilityDelegateJellyBeanAdapter bridge = new AccessibilityDelegateJellyBeanAdapter(this, accessibilityDelegateCompat);
        return new FrameworkAccessibilityDelegate(bridge);
    }
    
    @Override
    public final boolean performAccessibilityAction(final Object delegate, final View view, final int action, final Bundle bundle) {
        // delegate must be a View.AccessibilityDelegate, or the cast throws ClassCastException.
        return ((View.AccessibilityDelegate)delegate).performAccessibilityAction(view, action, bundle);
    }
    
    @Override
    public final AccessibilityNodeProviderCompat createAccessibilityNodeProvider(final Object delegate, final View view) {
        final AccessibilityNodeProvider accessibilityNodeProvider = ((View.AccessibilityDelegate)delegate).getAccessibilityNodeProvider(view);
        // A null provider from the framework is passed on as null rather than wrapped.
        if (accessibilityNodeProvider != null) {
            return new AccessibilityNodeProviderCompat(accessibilityNodeProvider);
        }
        return null;
    }
}
