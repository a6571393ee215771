/*
 * Launch screen: it calls PurchaseUtils.init and DialogUtils.showDialog, sets the main layout,
 * shows the home fragment, then hands a gallery-path lookup to the base activity's permission
 * queue.
 */
package com.weldator.texttophoto.activity;

import android.os.Bundle;

import com.android.iap.libs.DialogUtils;
import com.android.iap.libs.PurchaseUtils;
import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.screen.HomeScreenFragment;
import com.weldator.texttophoto.screen.template_screen.TemplateResources;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PurchaseUtils.init(this);
        DialogUtils.showDialog(this);
        setContentView(R.layout.activity_main);
        replaceFragment(HomeScreenFragment.newInstance());
        // No permissions are passed, so the check loop finds nothing missing and the lookup runs
        // at once on every API level.
        requestPermissions(() -> {
            TemplateResources.getGalleryImagePaths(MainActivity.this);
            return null;
        });
    }
}
