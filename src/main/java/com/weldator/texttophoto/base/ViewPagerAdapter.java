package com.weldator.texttophoto.base;

import android.support.v4.app.d;
import android.support.v4.app.i;
import android.support.v4.app.m;

import java.util.ArrayList;

/**
 * Pager adapter backed by two parallel lists; the fragment and title at the same index belong
 * together.
 */
public final class ViewPagerAdapter extends m {
    public ArrayList<d> fragments = new ArrayList<>();
    private ArrayList<String> titles    = new ArrayList<>();

    public ViewPagerAdapter(i fm) {
        super(fm);
    }

    /**
     * Adds to both lists together so their indices stay aligned.
     */
    public final void addFragment(d fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public final CharSequence b(int i) {
        return titles.get(i);
    }

    public final d a(int i) {
        return fragments.get(i);
    }

    public final int b() {
        return fragments.size();
    }
}
