/*
 * Pager adapter over two parallel lists: addFragment appends a fragment and its title together, so
 * index i in both lists refers to the same page, and getItem, getPageTitle and getCount read them
 * by that index.
 */
package com.weldator.texttophoto.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Only addFragment keeps this list in step with titles; adding here directly leaves that page
     * without a title for getPageTitle.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles    = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public final CharSequence getPageTitle(int i) {
        return titles.get(i);
    }

    public final Fragment getItem(int i) {
        return fragments.get(i);
    }

    public final int getCount() {
        return fragments.size();
    }
}
