package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Adds the node provider and action calls that FrameworkAccessibilityDelegate also forwards.
 */
interface AccessibilityDelegate extends AccessibilityDelegateInterface {

    Object getAccessibilityNodeProvider(View host);

    boolean performAccessibilityAction(View host, int action, Bundle args);
}
