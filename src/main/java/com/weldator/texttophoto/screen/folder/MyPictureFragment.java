/*
 * Shows the saved .jpg pictures in a vertical list, with a back button. onCreateView inflates
 * through BaseFragment, binds views, picks the folder, lists its pictures and hands them to
 * MyPictureAdapter.
 */
package com.weldator.texttophoto.screen.folder;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.MyPictureAdapter;
import com.weldator.texttophoto.base.BaseFragment;

import java.io.File;

/**
 * Lists the pictures saved by the editor, from the same folder DrawPhotoFragment.saveImage writes
 * to.
 */
public class MyPictureFragment extends BaseFragment {

    @BindView(R.id.rcv_my_picture)
    RecyclerView rcvPicture;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static MyPictureFragment newInstance() {
        Bundle args = new Bundle();
        MyPictureFragment fragment = new MyPictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.frm_my_picture;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the inflation by super, since rcvPicture is used below.
        ButterKnife.bind(this, view);
        // The folder is named after the app on mounted external storage, otherwise it is the app's
        // private files folder.
        File directory = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? new File(Environment.getExternalStorageDirectory().getAbsolutePath(), getString(R.string.app_name))
                : getActivity().getFilesDir();
        // The match is case-sensitive, so .JPG files are left out. listFiles gives null when the
        // folder is missing or unreadable.
        File[] files = directory.listFiles((dir, name) -> name.endsWith(".jpg"));
        rcvPicture.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null listing becomes an empty array, so the adapter always gets an array.
        rcvPicture.setAdapter(new MyPictureAdapter(files != null ? files : new File[0], getActivity()));
        return view;
    }

    @OnClick(R.id.im_back)
    void click(View view) {
        // Returns to the screen below on the back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
