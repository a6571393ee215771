/*
 * Launches MainActivity under Robolectric with native graphics and renders its window to
 * target/screens/home.png. It then prints every non-empty visible text in the view tree. The main
 * looper is idled before drawing so that posted layout work has finished and the decor view has a
 * real size. The tree walk is depth first in child order, so texts print in the order the views
 * sit in the hierarchy.
 */
package com.weldator.texttophoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldator.texttophoto.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start: launches the app as Android does (application, then MainActivity), draws the window into
 * target/screens/home.png and prints the texts the home screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // setup() moves the activity through create, start and resume, so its content view is
        // attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted tasks so layout is done; otherwise the decor view can still be 0x0 and
        // createBitmap rejects a zero size.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/home.png");
        // The path is relative to the working directory, so the folder is created there if it is
        // absent.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen drawn to " + out.getAbsolutePath());
        printTexts(root);
    }

    /**
     * An INVISIBLE or GONE view ends the walk for its whole subtree, so texts inside hidden
     * containers are never printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels and empty fields print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("shows: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
