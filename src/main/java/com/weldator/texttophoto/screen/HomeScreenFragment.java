/*
 * Home screen with three entries: pick a picture from the device, open the saved pictures screen,
 * or open the template screen. Each click first asks for read and write external storage through
 * BaseFragment.requestPermissions. It hands over a Void-returning callback that does the
 * navigation or launches the picker. Navigation swaps fragments through
 * BaseActivity.replaceFragment, so the host activity must be a BaseActivity. The picker result
 * goes back to that activity under its pickImageRequestCode.
 */
package com.weldator.texttophoto.screen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.screen.folder.MyPictureFragment;
import com.weldator.texttophoto.screen.template_screen.CreateFromTemplateFragment;

public class HomeScreenFragment extends BaseFragment {

    public static HomeScreenFragment newInstance() {
        Bundle args = new Bundle();
        HomeScreenFragment fragment = new HomeScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frm_home_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the click handler to the three entry views in the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.lo_library, R.id.lo_my_picture, R.id.lo_template})
    void click(View view) {
        switch (view.getId()) {
            case R.id.lo_library:
                try {
                    // This branch and the template branch pass the permissions as an explicit
                    // String array, while the my-pictures branch passes them as varargs; all three
                    // ask for the same two permissions.
                    requestPermissions(this::openGalleryPicker, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } catch (Exception e) {
                    // Any exception thrown out of requestPermissions is only printed, and the
                    // click then has no effect.
                    e.printStackTrace();
                }
                break;
            case R.id.lo_my_picture:
                try {
                    requestPermissions(() -> {
                        ((BaseActivity) getActivity()).replaceFragment(MyPictureFragment.newInstance());
                        return null;
                    }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lo_template:
                try {
                    requestPermissions(this::openTemplates, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private Void openTemplates() throws Exception {
        ((BaseActivity) getActivity()).replaceFragment(CreateFromTemplateFragment.newInstance());
        return null;
    }

    private Void openGalleryPicker() throws Exception {
        BaseActivity activity = (BaseActivity) getActivity();

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                    "image/jpeg",
                    "image/png"
            });
        }
        // Started from the activity rather than the fragment, so the result is delivered to the
        // activity's onActivityResult with pickImageRequestCode.
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.label_select_picture)), activity.pickImageRequestCode);
        return null;
    }

}
