/*
 * Hosts three template tabs, for images, colours and the resource library, in a ViewPager and
 * reacts to the TemplateSelectedAction objects posted on the EventBus. If returnResult is set and
 * a listener exists, the selection goes to the listener and the screen closes through the
 * activity's back handling. Otherwise the continue button is shown. Pressing it opens
 * DrawPhotoFragment for types 1 and 2, or starts a UCrop crop of the chosen image for type 3.
 * receive must run before the button is pressed, because onViewClicked reads selectedAction.
 */
package com.weldator.texttophoto.screen.template_screen;

import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.base.ViewPagerAdapter;
import com.weldator.texttophoto.event.EventBus;
import com.weldator.texttophoto.event.Listener;
import com.weldator.texttophoto.models.event.TemplateSelectedAction;
import com.weldator.texttophoto.screen.draw_photo.DrawPhotoFragment;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class CreateFromTemplateFragment extends BaseFragment implements Listener {


    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    Unbinder unbinder;
    /**
     * Set by the caller before the fragment is shown. Together with listener it decides whether a
     * selection is returned at once or waits for the continue button.
     */
    public boolean returnResult;
    public SelectionListener listener;
    private ViewPagerAdapter pagerAdapter;
    private TemplateSelectedAction selectedAction;

    public static CreateFromTemplateFragment newInstance() {
        Bundle args = new Bundle();
        CreateFromTemplateFragment fragment = new CreateFromTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getInstance().addListener(this);
        return view;
    }

    @Override
    public final void initViews() {
        super.initViews();
        String title = getResources().getString(R.string.choose_template_image);
        if (titleView != null) {
            titleView.setText(title);
        }
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(ImageTemplateFragment.newInstance(), "Hình nền");
        pagerAdapter.addFragment(ColorTemplateFragment.newInstance(), "Màu nền");
        pagerAdapter.addFragment(ImageResourceTemplateFragment.newInstance(), "Thư viện");
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so all three tabs keep their views while the
        // user switches between them. Their EventBus registrations also stay in place, since each
        // is removed only in onDestroyView.
        viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getInstance().removeListener(this);
    }

    @Override
    public final void receive(Object data) {
        // Stored so the continue button acts on the latest selection from any tab; the cast
        // assumes that only TemplateSelectedAction is posted.
        selectedAction = (TemplateSelectedAction) data;
        if (returnResult) {
            if (listener != null) {
                listener.onChange(selectedAction);
                // If returnResult is true but listener is null, nothing happens at all: the result
                // is not delivered and the continue button is not shown.
                getActivity().onBackPressed();
            }
        } else {
            btnContinue.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // Types 1 and 2 share one branch. Any other type value does nothing.
        switch (selectedAction.getTypeRes()) {
            case 1:
            case 2:
                BaseActivity activity = (BaseActivity) getActivity();
                activity.replaceFragment(DrawPhotoFragment.newInstance(selectedAction));
                break;
            case 3:
                Uri sourceUri = Uri.fromFile(new File(selectedAction.getImagePath()));
                if (sourceUri != null) {
                    File cacheDir = getActivity().getCacheDir();
                    // The name joins the app name with the current time in milliseconds, so each
                    // crop writes a new PNG file into the app's cache directory.
                    String namePhoto = getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png";
                    Uri destinationUri = Uri.fromFile(new File(cacheDir, namePhoto));
                    UCrop uCrop = UCrop.of(sourceUri, destinationUri)
                            .withMaxResultSize(1024,1024);
                    // Started from the activity, so UCrop delivers its result to the activity, not
                    // to this fragment.
                    uCrop.start(getActivity());
                } else {
                    Toast.makeText(getActivity(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.frm_create_from_template;
    }

    public interface SelectionListener {
        void onChange(TemplateSelectedAction action);
    }
}
