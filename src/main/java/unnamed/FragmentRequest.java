/*
 * Mutable options for ActivityContainer.showFragment: title is also the fragment's tag, and an
 * animation id of 0 means that animation is unset.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class FragmentRequest {
	//@formatter:off
	public Fragment fragment           = null;
	public String   title              = "Title";
	public boolean  addToBackStack     = true;
	public String   backStackName      = null;
	public int      enterAnim          = 0;
	public int      exitAnim           = 0;
	public int      popEnterAnim       = 0;
	public int      popExitAnim        = 0;
	//@formatter:on
}
