/*
 * Feeds a pager with fragments from a replaceable list of BaseFragment sections, using each
 * fragment's getTitle as its page title. setSections swaps in the caller's list and tells the
 * pager to refresh.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class SectionPagerAdapter extends FragmentPagerAdapter {

    ArrayList<BaseFragment> sections;

    public SectionPagerAdapter(FragmentManager fm) {
        super(fm);
        sections = new ArrayList<>();
    }

    public final void setSections(ArrayList<BaseFragment> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return sections.size();
    }

    /**
     * Returns the stored fragment instance itself, so each position maps to the object held in the
     * list.
     */
    @Override
    public final Fragment getItem(int position) {
        return sections.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return sections.get(position).getTitle();
    }
}
