/*
 * Final screen after a preview is confirmed, showing one of two background images picked at random
 * each time its view is created. Its buttons start over, go back, or open the user's pictures, all
 * through the hosting BaseActivity, which it must be attached to.
 */
package com.weldator.texttophoto.screen.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.screen.folder.MyPictureFragment;

import java.util.Random;

public class SuccessFragment extends BaseFragment {

    @BindView(R.id.img_background_finish)
    ImageView imBg;

    /**
     * Adding a drawable here is enough for it to join the random pick, since the index is drawn
     * from the array length.
     */
    private static int[] backgrounds = {
            R.drawable.bg_finish_1,
            R.drawable.bg_finish_2
    };

    public static SuccessFragment newInstance() {
        Bundle args = new Bundle();
        SuccessFragment fragment = new SuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.frm_success;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // With two entries nextInt(2) returns 0 or 1.
        int idx = new Random().nextInt(backgrounds.length);
        Glide.with(getActivity())
                .load(backgrounds[idx])
                .into(imBg);
        return view;
    }

    @OnClick({R.id.layout_create_new, R.id.im_back, R.id.layout_user_image})
    void click(View view) {
        switch (view.getId()) {
            case R.id.layout_create_new:
                ((BaseActivity) getActivity()).clearBackStack();
                break;
            case R.id.im_back:
                // Pops the top back-stack entry to return to the previous screen.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.layout_user_image:
                ((BaseActivity) getActivity()).clearBackStack();
                ((BaseActivity) getActivity()).replaceFragment(MyPictureFragment.newInstance());
                break;
        }
    }
}
