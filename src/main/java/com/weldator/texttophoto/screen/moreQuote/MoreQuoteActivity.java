/*
 * Hosts a view pager with two ListQuoteFragment pages: the quote library first, then the user's
 * own quotes. Tab titles come from the pager adapter through setupWithViewPager. The back control
 * ends the activity with RESULT_CANCELED. Picking a quote in either page sets RESULT_OK on this
 * activity from the fragment and finishes it.
 */
package com.weldator.texttophoto.screen.moreQuote;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.base.ViewPagerAdapter;

public class MoreQuoteActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_quote);
        ButterKnife.bind(this);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // false selects library mode and true selects my-quotes mode; page order follows the order
        // of addFragment calls.
        pagerAdapter.addFragment(ListQuoteFragment.newInstance(false), getString(R.string.quote_library));
        pagerAdapter.addFragment(ListQuoteFragment.newInstance(true), getString(R.string.my_quote));
        viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter so the tabs can read page count and titles.
        tabs.setupWithViewPager(viewPager);

    }

    @OnClick
    void click() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }
}
