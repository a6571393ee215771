/*
 * Runs the app from MainActivity through its home screen, photo library, template picker and
 * editor, with Robolectric shadows standing in for the system. Gallery is registered under the
 * MediaStore authority, so the app's photo queries read a fixed, numbered list of fake photos.
 * start() and openTemplates() bring the activity up before each test. The pick, proceed and
 * editorBackground helpers then walk a choice into DrawPhotoFragment. Results of started
 * activities, such as the chooser, the crop screen and permission requests, are replayed through
 * the activity shadow. Work that finishes after background loading is awaited with waitFor, which
 * idles the main looper between checks. One test checks the EventBus directly: it delivers once to
 * each listener until that listener is removed.
 */
package com.weldator.texttophoto;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.weldator.texttophoto.activity.MainActivity;
import com.weldator.texttophoto.adapter.TemplateImageItem;
import com.weldator.texttophoto.event.EventBus;
import com.weldator.texttophoto.event.Listener;
import com.weldator.texttophoto.models.event.TemplateSelectedAction;
import com.weldator.texttophoto.screen.HomeScreenFragment;
import com.weldator.texttophoto.screen.draw_photo.DrawPhotoFragment;
import com.weldator.texttophoto.screen.template_screen.ColorTemplateFragment;
import com.weldator.texttophoto.screen.template_screen.ImageResourceTemplateFragment;
import com.weldator.texttophoto.screen.template_screen.ImageTemplateFragment;
import com.weldator.texttophoto.screen.template_screen.TemplateResources;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.utils.QuotePrefs;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Start, library and templates, and the bus, tab sync, gallery paging and permission rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAndTemplatesTest {
    /**
     * The two storage permissions the app asks for together; the deny test compares the request
     * against this exact array.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** The host's MediaStore: count photos /sdcard/DCIM/p0.jpg, p1.jpg, ... */
    public static class Gallery extends ContentProvider {
        /**
         * Number of rows each query returns; static, so openTemplates sets it before the provider
         * is registered.
         */
        static int count;
        /**
         * The cursor handed out most recently, kept so a test can check that the app closed it.
         */
        static MatrixCursor last;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and sort order, and builds a fresh cursor on every call,
         * with paths p0 up to p(count - 1) in order, all in bucket DCIM.
         */
        @Override public Cursor query(Uri u, String[] c, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            for (int i = 0; i < count; i++) cursor.addRow(new Object[]{"/sdcard/DCIM/p" + i + ".jpg", "DCIM"});
            return last = cursor;
        }
        /**
         * Queries are all that is served; inserts, deletes and updates change nothing.
         */
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void tearDown() {
        // Takes the activity to destroyed before the next test, and the idle runs what the
        // teardown posted.
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        Glide.tearDown();
    }

    @Test
    public void startShowsHomeUnderStatusBar() {
        start(false);
        // With no saved quote, loadQuote returns an empty string.
        assertEquals("", QuotePrefs.loadQuote());
        int statusBar = DimensionUtils.getStatusBarHeight(activity);
        assertTrue(statusBar > 0);
        // The container is padded by the status bar height, so the home content starts just below
        // the bar.
        assertEquals(statusBar, activity.findViewById(R.id.layout_container).getPaddingTop());
        // An ARGB value with alpha 0x80 and black RGB, so the status bar is drawn as
        // half-transparent black.
        assertEquals(0x80000000, activity.getWindow().getStatusBarColor());
        assertTrue(top() instanceof HomeScreenFragment);
        for (int id : new int[]{R.id.lo_library, R.id.lo_my_picture, R.id.lo_template}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void libraryPickIsCroppedAndOpensEditor() throws Exception {
        // Storage is granted up front, so the library click goes straight to the picker without a
        // permission request.
        start(true);
        activity.findViewById(R.id.lo_library).performClick();
        idle();
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is wrapped in a chooser, so the real GET_CONTENT intent is read from the
        // chooser's EXTRA_INTENT.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(picked, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // Writes a 40x30 PNG to the crop output path, standing in for what uCrop would leave
        // there.
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap cropped = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFF336699);
        try (FileOutputStream stream = new FileOutputStream(out.getPath())) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        ImageView background = editorBackground();
        // Polls because the editor shows the cropped picture only after loading finishes, not
        // within a single idle.
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable);
        assertEquals(0xFF336699, ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void templatePickOpensEditorWithThatTemplate() {
        Fragment screen = openTemplates(0);
        assertEquals(3, ((TabLayout) screen.getView().findViewById(R.id.tabs)).getTabCount());
        RecyclerView images = tab(screen, ImageTemplateFragment.class);
        // Five categories, only the first one expanded.
        assertEquals(5 + TemplateResources.naturePhotos.length, images.getAdapter().getItemCount());
        // Position 0 is the nature header, so position 1 is naturePhotos[0], which is the template
        // the editor must show at the end.
        pick(images, 1);
        assertTrue(marked(images, 1));
        // The macro header sits after the nature header and its photos; clicking it expands it and
        // adds macroPhotos.length items.
        int macro = 1 + TemplateResources.naturePhotos.length;
        images.scrollToPosition(macro);
        idle();
        pick(images, macro);
        assertEquals(5 + TemplateResources.naturePhotos.length + TemplateResources.macroPhotos.length, images.getAdapter().getItemCount());
        proceed(screen);
        Bitmap shown = ((BitmapDrawable) editorBackground().getDrawable()).getBitmap();
        Bitmap template = BitmapFactory.decodeResource(activity.getResources(), TemplateResources.naturePhotos[0]);
        // The editor scales the template to its own size with filtering, so the expected bitmap is
        // scaled the same way and compared pixel for pixel.
        assertTrue(shown.sameAs(Bitmap.createScaledBitmap(template, shown.getWidth(), shown.getHeight(), true)));
    }

    @Test
    public void pickInOneTabClearsTheOthersAndLastPickIsUsed() throws Exception {
        Fragment screen = openTemplates(3);
        RecyclerView images = tab(screen, ImageTemplateFragment.class);
        RecyclerView colors = tab(screen, ColorTemplateFragment.class);
        RecyclerView gallery = tab(screen, ImageResourceTemplateFragment.class);
        // The gallery tab fills from the fake provider in the background, so the test waits until
        // all 3 rows are there.
        waitFor(() -> gallery.getAdapter().getItemCount() == 3);
        pick(gallery, 0);
        pick(images, 1);
        assertTrue(marked(images, 1));
        assertFalse(marked(gallery, 0));
        // Each pick clears the marks in the other tabs, so only the colour tab stays marked.
        pick(colors, 2);
        assertTrue(marked(colors, 2));
        assertFalse(marked(images, 1));
        assertFalse(marked(gallery, 0));
        proceed(screen);
        Bitmap shown = ((BitmapDrawable) editorBackground().getDrawable()).getBitmap();
        // The last pick wins: the editor's centre pixel is colorHexes[2], not the gallery photo or
        // the nature photo picked before.
        assertEquals(Color.parseColor(TemplateResources.colorHexes[2]), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void galleryPagesByTwentyRefreshesAndCropsThePick() throws Exception {
        Fragment screen = openTemplates(45);
        RecyclerView gallery = tab(screen, ImageResourceTemplateFragment.class);
        // 45 photos load in pages of 20, so the first page shows 20 items.
        waitFor(() -> gallery.getAdapter().getItemCount() == 20);
        // Scrolling to the last item of the first page, index 19, loads the next 20, giving 40.
        gallery.smoothScrollToPosition(19);
        waitFor(() -> gallery.getAdapter().getItemCount() == 40);
        // The cursor must be closed once its rows have been read.
        assertTrue(Gallery.last.isClosed());
        // Back in the app (onStart loads the paths again), the pages shown are not added twice.
        controller.pause().stop().start().resume();
        idle();
        waitFor(() -> !((SwipeRefreshLayout) gallery.getParent()).isRefreshing());
        assertEquals(40, gallery.getAdapter().getItemCount());
        gallery.scrollToPosition(0);
        idle();
        pullDown((SwipeRefreshLayout) gallery.getParent());
        // Pulling to refresh goes back to the first page, so the count falls from 40 to 20 and the
        // order starts again at p0.
        waitFor(() -> gallery.getAdapter().getItemCount() == 20);
        assertEquals("/sdcard/DCIM/p0.jpg", ((TemplateImageItem) ((FlexibleAdapter) gallery.getAdapter()).getItem(0)).imageUrl);
        pick(gallery, 1);
        proceed(screen);
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // A gallery pick goes through cropping, so the crop input is the file URI of the picked
        // photo, p1.
        assertEquals(Uri.fromFile(new File("/sdcard/DCIM/p1.jpg")), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    }

    @Test
    public void deniedEntryWaitsForGrantAndRunsOnce() {
        start(false);
        activity.findViewById(R.id.lo_library).performClick();
        idle();
        // The permission request is recorded as an activity started for result, carrying the app's
        // request code 1111.
        assertEquals(1111, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(1111, STORAGE, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        // After a denial nothing has been started, so the picker stays queued.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Tasks run directly (no permissions, as the start's gallery scan) leave the waiting one queued;
        // one that throws is not run again by the grant.
        int[] runs = {0};
        activity.requestPermissions(() -> null);
        activity.requestPermissions(() -> {
            runs[0]++;
            throw new IllegalStateException();
        });
        activity.onRequestPermissionsResult(1111, STORAGE, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        // The throwing task ran once, when it was requested, and the grant did not run it again.
        assertEquals(1, runs[0]);
        // The grant starts the picker that was waiting since the denied click, and the grant after
        // it starts nothing, because the queue is then empty.
        assertEquals(activity.pickImageRequestCode, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        activity.onRequestPermissionsResult(1111, STORAGE, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void busDeliversOnceToEachListenerUntilRemoved() {
        // The gallery's load is held and delivers only after the screen is left.
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask work is collected in this list instead of being run, so the test chooses when
        // the gallery load runs.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        openTemplates(0);
        // The loads run while the screen is still open, but their results are posted and reach the
        // main thread only in the idle after the back press.
        loads.forEach(Runnable::run);
        activity.onBackPressed();
        idle();
        // The left template screen and its tabs no longer listen.
        EventBus.getInstance().post(new TemplateSelectedAction(TemplateResources.naturePhotos[0]));
        EventBus<String> bus = new EventBus<>();
        List<String> got = new ArrayList<>();
        Listener<String> late = s -> got.add("late " + s);
        Listener<String> first = s -> {
            got.add(s);
            // A listener added while an event is being delivered still receives that same event,
            // which gives "late a".
            bus.addListener(late);
        };
        bus.addListener(first);
        // Adding the same listener twice registers it once, so "a" is delivered to it one time.
        bus.addListener(first);
        bus.post("a");
        bus.removeListener(first);
        // After removal only the late listener is left, so "b" arrives only as "late b".
        bus.post("b");
        assertEquals(Arrays.asList("a", "late a", "late b"), got);
    }

    private void start(boolean granted) {
        // The grant must come before setup, so that permission checks made during creation already
        // see it.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private Fragment openTemplates(int photos) {
        Gallery.count = photos;
        // Registers the fake gallery under MediaStore.AUTHORITY before the activity starts, so its
        // first query already reaches Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        start(true);
        activity.findViewById(R.id.lo_template).performClick();
        idle();
        return top();
    }

    private void idle() {
        // Advances the fake looper clock by 300 ms, enough for short posted delays to run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 100 times, idling 300 ms of looper time and sleeping 10 ms of real time each
        // round: about 30 s of fake time and 1 s of wall time before the test fails.
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) return;
            idle();
            Thread.sleep(10);
        }
        fail("condition not met");
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private ImageView editorBackground() {
        // Idles first, so a fragment change committed by the last click has taken place before the
        // container is read.
        idle();
        assertTrue(top() instanceof DrawPhotoFragment);
        return top().getView().findViewById(R.id.iv_background);
    }

    private RecyclerView tab(Fragment screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            // Every template tab keeps its list under rcv_image; a tab that is not shown ends the
            // test with an AssertionError.
            if (type.isInstance(fragment)) return fragment.getView().findViewById(R.id.rcv_image);
        }
        throw new AssertionError(type + " not shown");
    }

    private void pick(RecyclerView list, int position) {
        // Does not scroll, so the position must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private boolean marked(RecyclerView list, int position) {
        View cell = list.findViewHolderForAdapterPosition(position).itemView;
        // A cell counts as picked when its check mark view is visible.
        return cell.findViewById(R.id.iv_selected).getVisibility() == View.VISIBLE;
    }

    private void proceed(Fragment screen) {
        View button = screen.getView().findViewById(R.id.btn_continue);
        assertTrue(button.isShown());
        button.performClick();
        idle();
    }

    /** Robolectric draws no frames, so the spinner never ends its pull; its listener is called as that end would. */
    private void pullDown(SwipeRefreshLayout layout) throws Exception {
        // Reads the private mListener field by name, so the refresh listener can be called without
        // drawing any frames.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }
}
