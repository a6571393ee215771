/*
 * Shared base for the app's activities. setContentView pads an optional container below the status
 * bar and styles the bar, and replaceFragment swaps or stacks fragments in one frame.
 * requestPermissions queues callbacks that run either at once or from onRequestPermissionsResult
 * after a grant. onActivityResult takes a gallery pick into a UCrop crop, then posts the cropped
 * image's path on the event bus and opens the drawing screen; shareImage sends a file through a
 * chooser, and clearBackStack pops the fragment stack.
 */
package com.weldator.texttophoto.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.event.EventBus;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.models.event.TemplateSelectedAction;
import com.weldator.texttophoto.screen.draw_photo.DrawPhotoFragment;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BaseActivity extends AppCompatActivity {
    private LinearLayout    layoutContainer;
    /**
     * Callbacks waiting for a permission grant. The whole list runs and is emptied when request
     * 1111 returns with its first result granted.
     */
    private List<Callable<Void>> pendingPermissionTasks = new ArrayList<>();

    /**
     * onActivityResult compares against this code to start cropping, so the gallery picker must be
     * launched with the same value.
     */
    public int pickImageRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);

        // Layouts without layout_container get no padding and no status bar styling.
        layoutContainer = findViewById(R.id.layout_container);
        if (layoutContainer != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int statusBarHeight = DimensionUtils.getStatusBarHeight(this);
                if (statusBarHeight > 0) {
                    // Top padding equal to the status bar height keeps content out from under the
                    // bar, since the layout flags below let the window draw behind it.
                    layoutContainer.setPadding(0, statusBarHeight, 0, 0);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        DimensionUtils.setTranslucentStatus(this, true);
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend behind the status
                    // bar, and the padding above offsets that.
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    DimensionUtils.setTranslucentStatus(this, false);
                    // The bar is coloured from the colorBlackTrans50 resource and sits over the
                    // content drawn beneath it.
                    window.setStatusBarColor(getResources().getColor(R.color.colorBlackTrans50));
                }
            }
        }
    }

    public final void replaceFragment(androidx.fragment.app.Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // When the manager holds no fragments, the first one replaces the container's contents
        // with no back stack entry, so pressing back from it leaves the activity. Later fragments
        // are added on top and recorded, so back pops them and shows the one below.
        if (getSupportFragmentManager().getFragments().size() == 0) {
            fragmentTransaction.replace(R.id.frame_container, fragment).commit();
        } else {
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.frame_container, fragment).commit();
        }
    }

    /**
     * The callback is queued first, then either the system is asked for the permissions or the
     * callback runs now and leaves the queue.
     */
    public final void requestPermissions(Callable<Void> callable, String... permissions) {
        pendingPermissionTasks.add(callable);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean shouldRequest = false;
                    // One missing permission is enough to request the whole set; an empty array
                    // finds nothing missing, so the callback runs directly.
                    for (int i = 0; i < permissions.length; i++) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            shouldRequest = true;
                            break;
                        }
                    }

                    if (shouldRequest) {
                        // The callback stays queued and runs from onRequestPermissionsResult,
                        // which matches this request code 1111.
                        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 1111);
                    } else {
                        // Only this task leaves the queue after a direct run; tasks still waiting
                        // from earlier requests stay for their grant.
                        callable.call();
                        // Only this callback leaves the queue after a direct run; callbacks from
                        // earlier requests stay until their grant arrives.
                        pendingPermissionTasks.remove(callable);
                    }
                } else {
                    callable.call();
                    pendingPermissionTasks.remove(callable);
                }
            } else {
                // Below API 23 permissions are granted at install time, so the callback runs
                // straight away.
                callable.call();
                pendingPermissionTasks.remove(callable);
            }
        } catch (Exception e) {
            // A task that throws leaves the queue too, so a later grant does not run it again.
            pendingPermissionTasks.remove(callable);
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the first entry of grantResults is checked, so when several permissions were asked
        // for, the queue runs if the first one was granted. A denial or an empty result leaves the
        // queue in place for a later request.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            switch (requestCode) {
                case 1111:
                    // Callbacks run in the order they were queued; one that throws is logged and
                    // the rest still run.
                    for (Callable<Void> callable : pendingPermissionTasks) {
                        try {
                            callable.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The list is cleared after the loop rather than inside it, so it is not
                    // changed while being iterated.
                    pendingPermissionTasks.clear();
                    break;
                default:
                    break;
            }
    }

    /**
     * The argument is treated as a file path and wrapped in a File, then shared as a single JPEG
     * stream through a chooser.
     */
    public final void shareImage(String uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share card image");
        ArrayList<Uri> uris = new ArrayList<Uri>();

        File newFile = new File(uri);
        Uri contentUri = null;
        // From API 24 on, handing a file URI to another app throws FileUriExposedException, so a
        // content URI is made through the FileProvider whose authority is the package name plus
        // .provider, which the manifest must declare.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", newFile);
        } else {
            contentUri = Uri.fromFile(newFile);
        }
        uris.add(contentUri);

        intent.setType("image/jpeg");
        // ACTION_SEND_MULTIPLE reads its streams as a list from EXTRA_STREAM; here the list holds
        // one entry.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(intent, "Share card"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                //if user select a image success
                //pick image success->now crop image with max resolution 1024x1024
                Uri selectedImageUri = data.getData();
                // A result with no data URI shows a toast and stops before cropping.
                if (selectedImageUri == null) {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    return;
                }

                //user select image success->crop image
                String destinationFileName = getString(R.string.app_name);
                // The current time in milliseconds makes each crop file name distinct, e.g. the
                // app name followed by CropImageName_, the milliseconds and .png, in the cache
                // directory.
                destinationFileName += "CropImageName_" + System.currentTimeMillis() + ".png";
                UCrop uCrop = UCrop.of(selectedImageUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
                // Caps the cropped output at 1024 by 1024 pixels.
                uCrop = uCrop.withMaxResultSize(1024, 1024);
                uCrop.start(BaseActivity.this);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                //crop image success
                Uri       resultUri = UCrop.getOutput(data);
                TemplateSelectedAction myAction = new TemplateSelectedAction();
                myAction.setTypeRes(3);
                // The action carries the cropped file's URI as a string and is both posted on the
                // event bus and passed to the new DrawPhotoFragment.
                myAction.setImagePath(resultUri.toString());
                EventBus.getInstance().post(myAction);
                replaceFragment(DrawPhotoFragment.newInstance(myAction));
            }
        }
        // Checked outside the RESULT_OK branch because UCrop reports a failed crop with its own
        // result code rather than RESULT_OK.
        if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
        }
    }

    public final void clearBackStack() {
        // popBackStack only queues the pop, so the fragment count does not drop during the loop
        // and the number of pops equals the count at the first check; pops beyond the stack's
        // depth have no effect.
        int i = 0;
        while (i < getSupportFragmentManager().getFragments().size()) {
            getSupportFragmentManager().popBackStack();
            i++;
        }
    }
}
