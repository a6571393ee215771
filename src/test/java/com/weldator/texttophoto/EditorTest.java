/*
 * Drives the editor end to end from MainActivity: picks a colour template, continues into
 * DrawPhotoFragment and works on its StickerView. Text stickers are added, edited through
 * EditQuoteActivity, dragged, pinched and rotated, and straightened again. The option panels are
 * driven through their RecyclerViews. openEditor must run first because it sets the activity, the
 * sticker view and the event clock that every helper uses. Touches are built by hand as
 * MotionEvents spaced 50 ms apart, and after each step the looper is idled so posted work is done
 * before any assert. A last test checks the option lists directly: the alignment icons and the
 * fonts for three locales.
 */
package com.weldator.texttophoto;

import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.*;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldator.texttophoto.activity.MainActivity;
import com.weldator.texttophoto.models.FontText;
import com.weldator.texttophoto.screen.HomeScreenFragment;
import com.weldator.texttophoto.screen.draw_photo.DrawPhotoFragment;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.OptionTabsBase;
import com.weldator.texttophoto.screen.selectQuote.EditQuoteActivity;
import com.weldator.texttophoto.screen.template_screen.ColorTemplateFragment;
import com.weldator.texttophoto.widget.sticker_view.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Locale;

import static android.Manifest.permission.*;
import static android.view.MotionEvent.*;
import static com.weldator.texttophoto.screen.draw_photo.dialog_options.DialogOptionsData.*;
import static com.weldator.texttophoto.screen.template_screen.TemplateResources.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The editor's jobs (text, text style, stickers, panels), run from MainActivity, and the option lists they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Puts pointer index 1 into the action's index bits, so ACTION_POINTER_DOWN | POINTER_1
     * reports the second finger going down.
     */
    private static final int POINTER_1 = 1 << ACTION_POINTER_INDEX_SHIFT;
    private MainActivity activity;
    private StickerView stickers;
    /**
     * Event clock for synthetic touches; openEditor starts it at the current uptime and each touch
     * adds 50 ms.
     */
    private long time;

    @After
    public void tearDown() {
        // Resets the Glide singleton so image loads from one test cannot carry into the next.
        Glide.tearDown();
    }

    @Test
    public void addTextEditItByDoubleTapMoveScaleRotateAndCentreIt() {
        openEditor();
        int count = stickers.getListStick().size();
        activity.findViewById(R.id.iv_add).performClick();
        // Adding a text sticker makes it the current one, so it can be read back right after the
        // click.
        TextSticker text = (TextSticker) stickers.getCurrentSticker();
        assertEquals(count + 1, stickers.getListStick().size());
        assertEquals(activity.getString(R.string.double_click_edit), text.text);

        PointF c = centre(text);
        // A first down/up followed by tap() gives two taps 50 ms apart, which the sticker view
        // takes as a double tap that opens the quote editor.
        touch(ACTION_DOWN, c.x, c.y);
        touch(ACTION_UP, c.x, c.y);
        tap(c.x, c.y);
        // The edit screen is started for result, so its intent is taken from the shadow and
        // replayed into a real EditQuoteActivity.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditQuoteActivity quote = Robolectric.buildActivity(EditQuoteActivity.class, edit).setup().get();
        EditText field = quote.findViewById(R.id.edt_quote);
        assertEquals(text.text, field.getText().toString());
        field.setText("Carpe diem");
        quote.findViewById(R.id.tv_done).performClick();
        // Hands the edit screen's result back to MainActivity as the system would; the sticker
        // text changes only after the idle that follows.
        shadowOf(activity).receiveResult(edit, shadowOf(quote).getResultCode(), shadowOf(quote).getResultIntent());
        idle();
        assertEquals("Carpe diem", text.text);

        c = centre(text);
        touch(ACTION_DOWN, c.x, c.y);
        // Dragging by (40, 30) must move the sticker's mapped centre by exactly that offset,
        // within the 0.5 px tolerance of assertPoint.
        touch(ACTION_MOVE, c.x + 40, c.y + 30);
        touch(ACTION_UP, c.x + 40, c.y + 30);
        c.offset(40, 30);
        assertPoint(c, centre(text));
        idle();

        // Two fingers 40 px apart turn a quarter and spread to 80 px: double size, rotated.
        touch(ACTION_DOWN, c.x - 20, c.y);
        // The second finger lands 20 px right of the centre, so the two fingers start 40 px apart
        // on a horizontal line.
        touch(ACTION_POINTER_DOWN | POINTER_1, c.x - 20, c.y, c.x + 20, c.y);
        touch(ACTION_MOVE, c.x, c.y - 40, c.x, c.y + 40);
        touch(ACTION_POINTER_UP | POINTER_1, c.x, c.y - 40, c.x, c.y + 40);
        touch(ACTION_UP, c.x, c.y - 40);
        assertEquals(2f, text.getCurrentScale(), 0.01f);
        assertPoint(c, centre(text));
        // For a rotation with uniform scale s, MSKEW_Y is s times the sine of the angle; at a
        // quarter turn and s = 2 that is plus or minus 2, so the absolute value over 2 is 1.
        assertEquals(1f, Math.abs(skew(text)) / 2f, 0.01f);
        idle();

        // The centre icon, at the left bottom corner, takes the rotation off at the saved scale and place.
        float[] corner = {0, text.getHeight()};
        // Maps the local corner (0, height) through the sticker matrix into view coordinates,
        // where the icon is drawn and can be tapped.
        text.matrix.mapPoints(corner);
        tap(corner[0], corner[1]);
        // A zero MSKEW_Y means no rotation is left, while scale and centre must stay as they were
        // before the tap.
        assertEquals(0f, skew(text), 0.001f);
        assertEquals(2f, text.getCurrentScale(), 0.01f);
        assertPoint(c, centre(text));
    }

    @Test
    public void textPanelSetsFontColourAlignmentShadowNeonAndBackground() {
        openEditor();
        TextSticker text = (TextSticker) stickers.getCurrentSticker();
        // Position 1 of the main panel opens the text style panel, whose tabs type is 2.
        clickAt(list(panel()), 1);
        OptionTabsBase style = panel();
        assertEquals(2, style.getTabsType());
        clickAt(list(style), 0);
        // Clicking the first row of the style panel must not swap in another panel.
        assertSame(style, panel());

        assertEquals(getFonts().size(), row(style, 0).getAdapter().getItemCount());
        // A font pick must reach both the fill paint and the stroke paint, or the outline would be
        // drawn in another typeface.
        clickAt(row(style, 0), 1);
        assertNotNull(text.textPaint.getTypeface());
        assertSame(text.textPaint.getTypeface(), text.strokePaint.getTypeface());

        clickAt(row(style, 1), 2);
        // The colour row (row 1) maps position 2 straight to colorHexes[2], with no leading entry.
        assertEquals(Color.parseColor(colorHexes[2]), text.textPaint.getColor());

        Layout.Alignment[] applied = {Layout.Alignment.ALIGN_LEFT, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_RIGHT};
        int[] titles = {R.string.tabs_alignment_left, R.string.tabs_alignment_center, R.string.tabs_alignment_right};
        // Walks right, centre, left in descending order, so each click sets a value different from
        // the one the previous click left.
        for (int i = 2; i >= 0; i--) {
            RecyclerView align = row(style, 2);
            // Each alignment cell must show the title string paired with its position before it is
            // clicked.
            TextView title = align.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_option_name);
            assertEquals(activity.getString(titles[i]), title.getText().toString());
            clickAt(align, i);
            assertEquals(applied[i], text.alignment);
        }

        // The shadow and neon lists start with the transparent entry.
        clickAt(row(style, 3), 3);
        // Position 3 in the shadow row is the third colour after the transparent entry, so it must
        // give colorHexes[2] on strokeColor.
        assertEquals(Color.parseColor(colorHexes[2]), text.strokeColor);
        clickAt(row(style, 4), 4);
        // In the same way, position 4 in row 4 gives colorHexes[3] on shadowColor.
        assertEquals(Color.parseColor(colorHexes[3]), text.shadowColor);

        // The background row has no extra leading entry: its item count equals
        // backgroundColors.length, and position 5 is backgroundColors[5].
        assertEquals(backgroundColors.length, row(style, 5).getAdapter().getItemCount());
        clickAt(row(style, 5), 5);
        assertEquals(backgroundColors[5], text.backgroundResId);

        // Rows bound again, as a scroll back does, keep one spacing decoration on a colour row.
        list(style).getAdapter().notifyDataSetChanged();
        idle();
        // Exactly one decoration must remain after rebinding; more would mean each bind adds its
        // spacing again.
        assertEquals(1, row(style, 1).getItemDecorationCount());
    }

    @Test
    public void fourStickerSetsAddOntoThePictureAndColourableOnesAreTinted() {
        openEditor();
        // Sets 0 to 3 open sub panels of tabs type 10 to 13, and each sticker they add carries
        // that same type.
        for (int set = 0; set < 4; set++) {
            // Position 2 of the main panel opens the sticker set list, so it is clicked again on
            // every pass, since each pass ends back at the main panel.
            clickAt(list(panel()), 2);
            clickAt(list(panel()), set);
            OptionTabsBase sub = panel();
            assertEquals(10 + set, sub.getTabsType());
            int count = stickers.getListStick().size();
            clickAt(list(sub), 1);
            DrawableSticker sticker = (DrawableSticker) stickers.getCurrentSticker();
            assertEquals(count + 1, stickers.getListStick().size());
            assertEquals(10 + set, sticker.type);
            // A new sticker is placed at the centre of the sticker view, within 0.5 px.
            assertPoint(new PointF(stickers.getWidth() / 2f, stickers.getHeight() / 2f), centre(sticker));
            // Only sets 1 to 3 open a colour panel after adding, of tabs type 14 to 16; set 0 goes
            // straight back to its sub panel.
            if (set > 0) {
                OptionTabsBase colours = panel();
                assertEquals(13 + set, colours.getTabsType());
                clickAt(list(colours), 4);
                int colour = Color.parseColor(colorHexes[4]);
                assertEquals(colour, sticker.color);
                // The tint is applied as an SRC_ATOP colour filter, so it colours the drawable's
                // opaque pixels and keeps transparent ones clear.
                assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP), sticker.drawable.getColorFilter());
                arrow();
                assertSame(sub, panel());
            }
            // Two back arrows step from the sub panel to the set list and then to the main panel,
            // whose tabs type is 1.
            arrow();
            arrow();
            assertEquals(1, panel().getTabsType());
        }
    }

    @Test
    public void panelsStepBackByKeyArrowAndPictureTapAndHomeClearsTheBackStack() {
        openEditor();
        // The main panel hides its back arrow, since there is no panel behind it.
        assertEquals(View.GONE, panel().findViewById(R.id.iv_more).getVisibility());
        PointF c = centre(stickers.getCurrentSticker());
        tap(c.x, c.y);
        assertEquals(2, panel().getTabsType());
        // A tap at (2, 2) hits no sticker, so it clears the selection and returns to the main
        // panel.
        tap(2, 2);
        assertNull(stickers.getCurrentSticker());
        assertEquals(1, panel().getTabsType());

        clickAt(list(panel()), 2);
        clickAt(list(panel()), 1);
        assertEquals(11, panel().getTabsType());
        // The back key steps panels one level at a time, 11 to 3 to 1, instead of leaving the
        // editor.
        backKey();
        assertEquals(3, panel().getTabsType());
        backKey();
        assertEquals(1, panel().getTabsType());

        // Home must pop every back stack entry and leave HomeScreenFragment in the container.
        activity.findViewById(R.id.tv_home).performClick();
        idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeScreenFragment);
    }

    @Test
    public void alignmentIconsPairTheTitlesAndEachLocaleFontIsAnAsset() throws Exception {
        assertArrayEquals(new int[]{R.drawable.ic_align_left, R.drawable.ic_align_center, R.drawable.ic_align_right}, alignTabIcons);
        String[] languages = {"en", "ru", "vi"};
        int[] sizes = {68, 60, 34};
        for (int i = 0; i < 3; i++) {
            // Locale.setDefault changes which font list getFonts builds, so the counts are 68 for
            // en, 60 for ru and 34 for vi.
            Locale.setDefault(new Locale(languages[i]));
            assertEquals(sizes[i], getFonts().size());
            for (FontText font : getFonts()) {
                // Opening each name as an asset throws IOException if the file is absent, which
                // fails the test; the stream is closed at once.
                RuntimeEnvironment.getApplication().getAssets().open(font.getName()).close();
            }
        }
    }

    private void openEditor() {
        // Order matters: the activity is set up, storage is granted, then templates, colour item 2
        // and continue lead to DrawPhotoFragment.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        idle();
        activity.findViewById(R.id.lo_template).performClick();
        idle();
        // The template screen's tabs are child fragments, so the colour tab is found by type among
        // them rather than by id.
        for (Fragment tab : activity.getSupportFragmentManager().findFragmentById(R.id.frame_container).getChildFragmentManager().getFragments()) {
            if (tab instanceof ColorTemplateFragment) {
                clickAt(tab.getView().findViewById(R.id.rcv_image), 2);
            }
        }
        activity.findViewById(R.id.btn_continue).performClick();
        idle();
        Fragment editor = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        stickers = ((DrawPhotoFragment) editor).getView().findViewById(R.id.sticker_view);
        // Starts the event clock at the real uptime, so synthetic event times run forward from
        // now.
        time = SystemClock.uptimeMillis();
    }

    private void idle() {
        // Advances the fake looper clock by 2 s, so delayed posts such as tap timeouts also run,
        // not only the tasks that are due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The panel shown: the one visible child of the panel holder. */
    private OptionTabsBase panel() {
        ViewGroup holder = activity.findViewById(R.id.lo_option_tabs);
        OptionTabsBase shown = null;
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i).getVisibility() == View.VISIBLE) {
                // Fails if a second panel is visible at the same time, so the result is the only
                // shown panel, or null if none is.
                assertNull(shown);
                shown = (OptionTabsBase) holder.getChildAt(i);
            }
        }
        return shown;
    }

    private static RecyclerView list(View panel) {
        // Every panel keeps its option list under this same id, so the helper serves any panel.
        return panel.findViewById(R.id.rcv_options_effect);
    }

    /** The inner list of a row of the text panel. */
    private RecyclerView row(OptionTabsBase panel, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // outer list is scrolled and idled first.
        list(panel).scrollToPosition(position);
        idle();
        return list(panel).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rcv_text_effect);
    }

    private void clickAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // The click goes to the holder's item view, where the adapter attaches its listener; the
        // idle that follows lets posted panel changes finish.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private void arrow() {
        // iv_more is the shown panel's back arrow.
        panel().findViewById(R.id.iv_more).performClick();
        idle();
    }

    private void backKey() {
        // Sends a full down and up pair, as a real back press would.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void tap(float x, float y) {
        touch(ACTION_DOWN, x, y);
        touch(ACTION_UP, x, y);
        idle();
    }

    /** One touch event (x, y per finger) on the sticker view, 50 ms after the last. */
    private void touch(int action, float... xy) {
        // Arguments come in x, y pairs, one pair per finger, so two coordinates make a one-finger
        // event and four make a two-finger one.
        PointerCoords[] coords = new PointerCoords[xy.length / 2];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 50;
        // Pointer ids are 0 and 1, so at most two fingers are possible; down and event time are
        // both the current clock, with precision 1 and every other field 0.
        stickers.dispatchTouchEvent(obtain(time, time, action, coords.length, new int[]{0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
    }

    private static PointF centre(Sticker sticker) {
        // Uses the bound mapped through the sticker matrix, so the centre is in view coordinates
        // and follows moves, scales and turns.
        RectF bound = sticker.getMappedBound();
        return new PointF(bound.centerX(), bound.centerY());
    }

    private static float skew(Sticker sticker) {
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        // MSKEW_Y is zero only when the matrix carries no rotation, which makes it a simple check
        // for whether a sticker is turned.
        return values[Matrix.MSKEW_Y];
    }

    private static void assertPoint(PointF expected, PointF actual) {
        // Allows half a pixel of error on each axis for float rounding in matrix maths.
        assertEquals(expected.x, actual.x, 0.5f);
        assertEquals(expected.y, actual.y, 0.5f);
    }
}
