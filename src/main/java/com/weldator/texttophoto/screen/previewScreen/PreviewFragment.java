/*
 * Shows the image at a file path passed in through newInstance. The user can go back to edit it,
 * continue, share it, confirm a save, or set it as the device wallpaper. newInstance writes the
 * path into the fragment arguments, onCreateView reads it back into imagePath and loads it into
 * imPreview with Glide, and every button then works on that same imagePath. Navigation goes
 * through the hosting BaseActivity, so the fragment must be attached to one. The wallpaper branch
 * decodes the file on a background thread and reports back on the UI thread.
 */
package com.weldator.texttophoto.screen.previewScreen;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.screen.success.SuccessFragment;

import java.io.IOException;

public class PreviewFragment extends BaseFragment {


    /**
     * File path of the previewed image, read from the arguments in onCreateView; share, save and
     * wallpaper all use it.
     */
    private String imagePath;

    @BindView(R.id.im_preview)
    ImageView imPreview;

    /**
     * The only way the path reaches the fragment; onCreateView reads getArguments and expects the
     * arguments set here.
     */
    public static PreviewFragment newInstance(String path) {
        Bundle args = new Bundle();
        PreviewFragment fragment = new PreviewFragment();
        // This key must match the one read back in onCreateView.
        args.putString("put bitmap",path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.frm_preview;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen after the view is inflated and before imPreview is used below.
        ButterKnife.bind(this,view);
        imagePath = getArguments().getString("put bitmap");

        Glide.with(getActivity())
                .load(imagePath)
                .into(imPreview);
        return view;
    }

    @OnClick({R.id.tv_edit,
            R.id.tv_next,
            R.id.btn_save,
            R.id.btn_set_wallpager,
            R.id.lo_share})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Pops the top back-stack entry, returning to the screen that added this one.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_next:
                ((BaseActivity) getActivity()).replaceFragment(SuccessFragment.newInstance());
                break;
            case R.id.lo_share:
                ((BaseActivity) getActivity()).shareImage(imagePath);
                break;
            // No file is written in this branch; the toast shows imagePath and the flow moves to
            // the success screen just as tv_next does.
            case R.id.btn_save:
                Toast.makeText(
                        getActivity(),
                        getString(R.string.saved, imagePath),
                        Toast.LENGTH_LONG).show();
                ((BaseActivity) getActivity()).replaceFragment(SuccessFragment.newInstance());
                break;
            case R.id.btn_set_wallpager:
                // Decoding a bitmap and setting the wallpaper can be slow, so that work runs off
                // the main thread while a dialog covers the screen.
                new AsyncTask<Void, Object, Boolean>() {

                    private ProgressDialog progressDialog;

                    @Override
                    protected final void onPreExecute() {
                        super.onPreExecute();
                        progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setMessage(getString(R.string.settings));
                        // Not cancelable, so the user cannot dismiss it and act on this screen
                        // while the wallpaper is being set.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }

                    @Override
                    protected final Boolean doInBackground(Void... params) {
                        return setWallpaper();
                    }

                    @Override
                    protected final void onPostExecute(Boolean result) {
                        // The success message and the navigation run only when the wallpaper was
                        // set.
                        super.onPostExecute(result);
                        // Closes the dialog in both outcomes; on a false result the user stays on
                        // this screen with no message.
                        progressDialog.cancel();
                        if (result) {
                            Toast.makeText(getActivity(), getString(R.string.setted_wall_paper), Toast.LENGTH_LONG).show();
                            ((BaseActivity) getActivity()).replaceFragment(SuccessFragment.newInstance());
                        }
                    }

                    // Returns false when decodeFile gives null for an unreadable file or when
                    // setBitmap throws IOException, and true once setBitmap returns normally.
                    private Boolean setWallpaper(){
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getActivity());
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        if(bitmap != null){
                            try {
                                wallpaperManager.setBitmap(bitmap);
                                return true;
                            } catch (IOException e) {
                                return false;
                            }
                        }
                        return false;
                    }
                }.execute();
                break;
        }
    }
}
