/*
 * Robolectric tests with native graphics drive MainActivity through the background template and
 * effect panels, gallery pick and crop, the save dialog, and the preview, success and my-pictures
 * screens. Before each test a fresh MainActivity is built with storage and camera permissions
 * granted, and the "Text to Photo" folder under a fixed external storage directory is emptied;
 * afterwards the activity is destroyed and Glide torn down. Helpers find views in the fragment
 * held by frame_container, click them and advance the paused main looper past animations. Intents
 * started for a result are answered through the activity's shadow, and work on other threads is
 * polled for.
 */
package com.weldator.texttophoto;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldator.texttophoto.activity.MainActivity;
import com.weldator.texttophoto.adapter.EffectItem;
import com.weldator.texttophoto.adapter.BaseTemplateItem;
import com.weldator.texttophoto.dialog.DialogSave;
import com.weldator.texttophoto.screen.HomeScreenFragment;
import com.weldator.texttophoto.screen.draw_photo.DrawPhotoFragment;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.DialogOptionsData;
import com.weldator.texttophoto.screen.folder.MyPictureFragment;
import com.weldator.texttophoto.screen.previewScreen.PreviewFragment;
import com.weldator.texttophoto.screen.success.SuccessFragment;
import com.weldator.texttophoto.screen.template_screen.ColorTemplateFragment;
import com.weldator.texttophoto.widget.effect.EffectRenderer;
import com.yalantis.ucrop.UCrop;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Background, save, preview, success and my pictures from MainActivity, and the save rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndPicturesTest {

    /**
     * Kept so end() can take the same activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Robolectric's own WallpaperManager shadow needs an SDK 36 class; this one records the bitmap. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            wallpaper = bitmap;
            return 1;
        }
    }

    @Before
    public void start() {
        // One folder for the whole run: FileProvider caches the roots it reads first.
        ShadowEnvironment.setExternalStorageDirectory(new File("target/external").getAbsoluteFile().toPath());
        // A mounted state lets the app treat the storage directory as usable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clears pictures left by earlier tests, so counts such as exactly one saved file hold.
        for (File file : folder().listFiles()) {
            file.delete();
        }
        // Granted up front so no permission request interrupts the flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void end() {
        controller.pause().stop().destroy();
        idle();
        // Resets Glide so the next test starts with no state carried over from this activity.
        Glide.tearDown();
    }

    // The template screen returns a pick; a curve of each group A, B, C; Default restores.
    @Test
    public void backgroundTemplateAndEffects() throws Exception {
        openEditor();
        clickAt(panel(0), 0);
        // From the main panel's first item, the home panel's item 0 opens the template screen, and
        // pickColour(3) returns a pick from it.
        clickAt(panel(-2), 0);
        pickColour(3);
        assertTrue(top() instanceof DrawPhotoFragment);
        Bitmap original = shown();
        // ORing 0x0f0f0f into both sides ignores each channel's low four bits, so small rounding
        // passes; 0x90 and 0x9f both become 0x9f.
        assertEquals(Color.parseColor("#971670") | 0x0f0f0f, original.getPixel(0, 0) | 0x0f0f0f);

        // Main item 3 opens the list then read as panel(-3).
        clickAt(panel(0), 3);
        for (String group : new String[]{"A", "B", "C"}) {
            // Clicking the group's id selects the group, and group + "0" is then its first curve.
            clickItem(panel(-3), group);
            clickItem(panel(-3), group + "0");
            EffectRenderer expected = new EffectRenderer(activity);
            // The expected picture comes from applying the same first curve of the group to the
            // original bitmap separately.
            expected.apply(original, activity.getAssets().open(DialogOptionsData.getFilterPaths(group).get(0)));
            // The curve must change the pixel, so the equality on the next line is not met by the
            // untouched picture.
            assertNotEquals(original.getPixel(0, 0), shown().getPixel(0, 0));
            assertEquals(expected.image.getBitmap().getPixel(0, 0), shown().getPixel(0, 0));
            // A rebind, as a scroll back gives, shows the item's picture with the curve applied once.
            RecyclerView effects = panel(-3);
            // Forces every row to bind again, as scrolling back would.
            effects.getAdapter().notifyDataSetChanged();
            idle();
            int at = position(effects, group + "0");
            EffectRenderer once = new EffectRenderer(activity);
            // The item's own bitmap with the curve applied once is what its preview must show;
            // applying it twice would not match.
            once.apply(((EffectItem) ((FlexibleAdapter<?>) effects.getAdapter()).getItem(at)).bitmap,
                    activity.getAssets().open(DialogOptionsData.getFilterPaths(group).get(0)));
            ImageView preview = effects.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_image);
            assertEquals(once.image.getBitmap().getPixel(0, 0), ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0));
        }
        // The Default item of group C must bring back the original pixel.
        clickItem(panel(-3), "CDefault");
        assertEquals(original.getPixel(0, 0), shown().getPixel(0, 0));
    }

    // A gallery picture, picked and cropped, becomes the background at screen width.
    @Test
    public void backgroundFromGallery() throws Exception {
        openEditor();
        clickAt(panel(0), 0);
        // Home item 1 starts the gallery picker, answered here with a fixed media Uri.
        clickAt(panel(-2), 1);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        Intent chooser = answer(new Intent().setData(picked));
        // The picker is started through a chooser, and its wrapped intent asks for images.
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        File crop = picture(new File(activity.getCacheDir(), "crop.png"), Color.BLUE, 100, 50);
        Intent ucrop = answer(new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(crop)));
        // The picked Uri is handed to uCrop as its input, and the 100x50 crop file comes back as
        // its output.
        assertEquals(picked, ucrop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The cropped file is decoded off the main thread, so the test polls until blue shows.
        waitFor(() -> shown() != null && shown().getPixel(0, 0) == Color.BLUE);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, shown().getWidth());
        // The 2:1 crop keeps its ratio at screen width, within 1 px for rounding; a width of 320
        // gives a height of 160.
        assertEquals(width / 2, shown().getHeight(), 1);
    }

    // Done, SD, OK writes the composed picture 480 px wide as a JPEG in the pictures folder; preview opens.
    @Test
    public void saveWritesJpegOfChosenWidth() throws Exception {
        openEditor();
        // Taken before saving, because its size gives the expected JPEG height.
        View picture = view(R.id.iv_background);
        click(view(R.id.tv_done));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // SD makes OK report 480, as dialogSizesAndCancel shows.
        click(dialog.findViewById(R.id.tv_sd));
        click(dialog.findViewById(R.id.btn_ok));
        waitFor(() -> top() instanceof PreviewFragment);
        File[] saved = folder().listFiles();
        assertEquals(1, saved.length);
        // The preview receives the saved file's path under the "put bitmap" argument.
        assertEquals(saved[0].getPath(), top().getArguments().getString("put bitmap"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(480, jpeg.getWidth());
        // Integer scaling keeps the view's ratio; a 320x480 view gives 480 * 480 / 320 = 720.
        assertEquals(480 * picture.getHeight() / picture.getWidth(), jpeg.getHeight());
        int pixel = jpeg.getPixel(240, jpeg.getHeight() - 5);
        // A tolerance of 8 per channel absorbs JPEG loss at a pixel near the bottom centre.
        assertEquals(0xc4, Color.red(pixel), 8);
        assertEquals(0x30, Color.blue(pixel), 8);
    }

    // With no picture measured (the crop's file is gone) Save only shows a toast.
    @Test
    public void unmeasuredPictureGivesToast() {
        // The library entry on the home screen goes straight to the gallery picker.
        click(view(R.id.lo_library));
        answer(new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The crop output file is never written, so the editor has no measured picture.
        answer(new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(new File(activity.getCacheDir(), "gone.png"))));
        assertTrue(top() instanceof DrawPhotoFragment);
        click(view(R.id.tv_done));
        // OK is pressed with no size chosen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(activity.getString(R.string.save_null_image), ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof DrawPhotoFragment);
    }

    // The sizes OK reports (none chosen, Auto, SD, HD, HQ, Full HD); Cancel reports none.
    @Test
    public void dialogSizesAndCancel() {
        List<Integer> sizes = new ArrayList<>();
        // 0 stands for pressing OK with nothing chosen, and btn_cancel for closing without OK.
        for (int option : new int[]{0, R.id.tv_auto, R.id.tv_sd, R.id.tv_hd, R.id.tv_hq, R.id.tv_full_hd, R.id.btn_cancel}) {
            // A new dialog for each case; sizes::add records every size that OK reports.
            DialogSave dialog = DialogSave.create(activity, sizes::add);
            dialog.show();
            if (option != 0) {
                click(dialog.findViewById(option));
            }
            if (option != R.id.btn_cancel) {
                click(dialog.findViewById(R.id.btn_ok));
            }
            assertFalse(dialog.isShowing());
        }
        // Six OK presses give six sizes in option order; the cancel adds nothing.
        assertEquals(List.of(1080, 1080, 480, 1080, 720, 1920), sizes);
    }

    // The preview shows the picture; Share, Save, Set wallpaper, Next, Edit.
    @Test
    @Config(shadows = WallpaperShadow.class)
    public void previewActions() throws Exception {
        // A 60x90 green picture in the pictures folder, whose width the wallpaper check below
        // relies on.
        File file = picture(new File(folder(), "20240305_101010.jpg"), Color.GREEN, 60, 90);
        activity.replaceFragment(PreviewFragment.newInstance(file.getPath()));
        // Glide loads the preview off the main thread.
        waitFor(() -> ((ImageView) view(R.id.im_preview)).getDrawable() != null);
        click(view(R.id.lo_share));
        assertShared(file);
        click(view(R.id.btn_save));
        // Save shows the file's path in a toast and moves to the success screen, which
        // backToPreview checks.
        assertEquals(activity.getString(R.string.saved, file.getPath()), ShadowToast.getTextOfLatestToast());
        backToPreview();
        click(view(R.id.btn_set_wallpager));
        waitFor(() -> top() instanceof SuccessFragment);
        assertEquals(activity.getString(R.string.setted_wall_paper), ShadowToast.getTextOfLatestToast());
        // The wallpaper receives the picture at its full 60 px width.
        assertEquals(60, WallpaperShadow.wallpaper.getWidth());
        backToPreview();
        // Next also moves to the success screen.
        click(view(R.id.tv_next));
        backToPreview();
        click(view(R.id.tv_edit));
        assertTrue(top() instanceof HomeScreenFragment);
    }

    // A background shows; Back, Create new, My pictures.
    @Test
    public void successActions() throws Exception {
        click(view(R.id.lo_template));
        activity.replaceFragment(SuccessFragment.newInstance());
        waitFor(() -> ((ImageView) view(R.id.img_background_finish)).getDrawable() != null);
        click(view(R.id.im_back));
        // Back pops the success screen and leaves one back-stack entry.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.replaceFragment(SuccessFragment.newInstance());
        idle();
        click(view(R.id.layout_create_new));
        assertTrue(top() instanceof HomeScreenFragment);
        activity.replaceFragment(SuccessFragment.newInstance());
        idle();
        click(view(R.id.layout_user_image));
        assertTrue(top() instanceof MyPictureFragment);
        // My pictures replaces the success screen with still one back-stack entry.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    // The pictures folder's pictures with their dates; share one; back.
    @Test
    public void myPicturesListShareBack() throws Exception {
        // The two modification times lie more than three days apart, so the formatted dates
        // differ.
        long[] times = {1709600000000L, 1709900000000L};
        File first = picture(new File(folder(), "a.jpg"), Color.RED, 40, 40);
        first.setLastModified(times[0]);
        picture(new File(folder(), "b.jpg"), Color.BLUE, 40, 40).setLastModified(times[1]);
        click(view(R.id.lo_my_picture));
        RecyclerView list = view(R.id.rcv_my_picture);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> dates = new ArrayList<>();
        // The row order is not assumed; the dates are collected and the rows found by their text.
        for (int i = 0; i < 2; i++) {
            dates.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_date)).getText().toString());
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        assertTrue(dates.contains(format.format(times[1])));
        // Shares the row showing the first file's date, which must send that file's bytes.
        click(list.getChildAt(dates.indexOf(format.format(times[0]))).findViewById(R.id.lo_share));
        assertShared(first);
        click(view(R.id.im_back));
        assertTrue(top() instanceof HomeScreenFragment);
    }

    private void openEditor() {
        click(view(R.id.lo_template));
        pickColour(2);
        click(view(R.id.btn_continue));
        assertTrue(top() instanceof DrawPhotoFragment);
    }

    private void pickColour(int position) {
        // The template's colour tabs are child fragments, and the click goes to each tab's list.
        for (Fragment tab : top().getChildFragmentManager().getFragments()) {
            if (tab instanceof ColorTemplateFragment) {
                clickAt(tab.getView().findViewById(R.id.rcv_image), position);
            }
        }
    }

    /** An editor panel's list, in initViews' order: 0 main, then from the end -3 background, -2 home. */
    private RecyclerView panel(int index) {
        ViewGroup panels = view(R.id.lo_option_tabs);
        // A negative index counts from the end; with 5 panels, -3 picks child 2.
        return panels.getChildAt(index < 0 ? panels.getChildCount() + index : index).findViewById(R.id.rcv_options_effect);
    }

    private void clickItem(RecyclerView list, String id) {
        clickAt(list, position(list, id));
    }

    /**
     * Finds an item by its id, or fails the test if no item has it.
     */
    private static int position(RecyclerView list, String id) {
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((BaseTemplateItem<?>) adapter.getItem(i)).getItemId().equals(id)) {
                return i;
            }
        }
        throw new AssertionError("no item " + id);
    }

    private void clickAt(RecyclerView list, int position) {
        // Scrolling first lays the row out, since findViewHolderForAdapterPosition returns null
        // for rows not shown.
        list.scrollToPosition(position);
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private Bitmap shown() {
        ImageView picture = view(R.id.iv_background);
        // Null while no bitmap is shown, which waitFor's condition allows for.
        return picture.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) picture.getDrawable()).getBitmap() : null;
    }

    /** Answers the activity last started for a result, as the picker or uCrop would; returns its intent. */
    private Intent answer(Intent data) {
        // Takes the next activity started for a result, answers it with OK and data, and lets the
        // looper run the handling.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
        idle();
        return started;
    }

    private void assertShared(File file) throws Exception {
        // Sharing goes through a chooser whose wrapped intent sends a list of streams.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        Uri uri = send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("com.weldator.texttophoto.provider", uri.getAuthority());
        // The content Uri from the app's provider must read back the file's exact bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    private void backToPreview() {
        assertTrue(top() instanceof SuccessFragment);
        // Back from the success screen must land on the preview again.
        activity.onBackPressed();
        idle();
        assertTrue(top() instanceof PreviewFragment);
    }

    private static File folder() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Text to Photo");
        // Created on demand, so listFiles in start() always has a folder to read.
        folder.mkdirs();
        return folder;
    }

    private static File picture(File file, int color, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded pixels keep the exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Fragment top() {
        // frame_container holds the screen currently shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private <T extends View> T view(int id) {
        return top().getView().findViewById(id);
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs the paused main looper 4 s on, past the panels' slide animations. */
    private static void idle() {
        // Ten steps of 400 ms move the looper 4 s ahead.
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        }
    }

    /** For work on other threads (Glide, the save and wallpaper tasks). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds, each running the looper and then sleeping 50 ms so other threads can
        // finish, before failing.
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
