/*
 * Base for screens built from a layout id. onCreateView inflates getLayoutResId, binds Butter
 * Knife fields, then initViews wires an optional im_back button to the activity's back press and
 * picks up an optional tv_title view. requestPermissions forwards to the hosting BaseActivity, so
 * the fragment must be attached to one.
 */
package com.weldator.texttophoto.base;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldator.texttophoto.R;

import java.util.concurrent.Callable;

public abstract class BaseFragment extends Fragment {
    private View rootView;
    protected TextView titleView;
    private ImageView backButton;

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        // Binding runs before initViews, so subclass overrides of initViews can use the bound
        // fields.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    protected void initViews() {
        // initViews does nothing before the view has been inflated.
        if(rootView == null)
            return;

        backButton = rootView.findViewById(R.id.im_back);
        if(backButton != null) {
            backButton.setOnClickListener(view -> onBackClicked(view));
        }

        titleView = rootView.findViewById(R.id.tv_title);
    }

    private void onBackClicked(View view) {
        // getActivity returns null once the fragment is detached, so this relies on the click
        // arriving while it is attached.
        getActivity().onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void requestPermissions(Callable<Void> callable, String... permissions) throws Exception {
        BaseActivity main = (BaseActivity) getActivity();
        main.requestPermissions(callable, permissions);
    }
}
