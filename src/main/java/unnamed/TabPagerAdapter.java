/*
 * Supplies the pages of a tabbed pager: position 0 creates a ResultFragment and every other
 * position a RetirementTableFragment, with the tab count and titles given by the caller.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {
    CharSequence [] titles;
    int count;

    public TabPagerAdapter(FragmentManager fm, CharSequence[] titles, int count) {
        super(fm);
        this.titles = titles;
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        if(position == 0)
            return new ResultFragment();
        else
        	return new RetirementTableFragment();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        // titles must hold at least count entries, or this index goes out of range.
        return titles[pos];
    }
}
