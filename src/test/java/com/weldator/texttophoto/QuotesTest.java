/*
 * Robolectric tests drive the quote editor, the quote library and the add-quote screen through
 * their views, then check the results they return and the quotes kept in QuotePrefs. Results pass
 * between activities only by hand: each test takes the intent started for a result from the shadow
 * and feeds the child activity's result code and intent back through receiveResult. Helpers start
 * activities and click views, then run the main looper so posted work has finished before each
 * assertion. Library quotes are read from the JSON assets with Gson and compared with what the
 * lists show.
 */
package com.weldator.texttophoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.weldator.texttophoto.base.ViewPagerAdapter;
import com.weldator.texttophoto.models.ListQuote;
import com.weldator.texttophoto.models.Quotes;
import com.weldator.texttophoto.screen.moreQuote.AddQuoteActivity;
import com.weldator.texttophoto.screen.moreQuote.MoreQuoteActivity;
import com.weldator.texttophoto.screen.selectQuote.EditQuoteActivity;
import com.weldator.texttophoto.utils.Extras;
import com.weldator.texttophoto.utils.QuotePrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quote editor, the quote library with my quotes, adding a quote; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    @Before
    public void clearMyQuotes() {
        // An empty string clears my quotes, so each test sees only the quotes it stores itself.
        QuotePrefs.saveQuote("");
    }

    @Test
    public void editQuoteReturnsTextTakesRandomAndLibraryQuote() throws Exception {
        // The quote reaches the editor under the "value quote" extra, the same key Done answers
        // with.
        EditQuoteActivity edit = editQuote("Hello");
        EditText text = edit.findViewById(R.id.edt_quote);
        assertEquals("Hello", text.getText().toString());
        click(edit.findViewById(R.id.btn_random));
        // Only membership is checked, since Random's pick varies; on the default locale it comes
        // from the English file.
        assertTrue(contents("csvjson_en.json").contains(text.getText().toString()));

        click(edit.findViewById(R.id.btn_more_quote));
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Starting the library with the editor's own request lets its result be relayed back
        // below.
        MoreQuoteActivity more = start(MoreQuoteActivity.class, request);
        // Tab 0 lists the Vietnamese file first and then the English one, so row 1 is entry 1 of
        // the Vietnamese file.
        click(row(more, 0, 1).findViewById(R.id.lo_copy));
        ShadowActivity shadowMore = shadowOf(more);
        // The editor receives the copied quote only through this relay of the library's result.
        shadowOf(edit).receiveResult(request, shadowMore.getResultCode(), shadowMore.getResultIntent());
        assertEquals(contents("csvjson_vi.json").get(1), text.getText().toString());

        text.setText("Edited");
        click(edit.findViewById(R.id.tv_done));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Edited", shadowOf(edit).getResultIntent().getStringExtra("value quote"));

        EditQuoteActivity cancelled = editQuote("Hello");
        click(cancelled.findViewById(R.id.tv_cancel));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // Cancel still sets a result intent, but it carries no quote.
        assertNull(shadowOf(cancelled).getResultIntent().getStringExtra("value quote"));
    }

    @Test
    @Config(qualifiers = "vi")
    public void randomTakesVietnameseQuoteOnVietnameseDevice() throws Exception {
        EditQuoteActivity edit = editQuote("Hello");
        click(edit.findViewById(R.id.btn_random));
        String quote = ((EditText) edit.findViewById(R.id.edt_quote)).getText().toString();
        assertTrue(contents("csvjson_vi.json").contains(quote));
    }

    @Test
    public void moreQuotesListsLibraryDeletesAndCopiesMyQuoteBackReturnsNothing() throws Exception {
        // My quotes start as A then B, in the JSON layout QuotePrefs holds.
        save("A", "B");
        MoreQuoteActivity more = start(MoreQuoteActivity.class, null);
        List<String> library = contents("csvjson_vi.json");
        library.addAll(contents("csvjson_en.json"));
        // The library tab holds both files together, so its count is their sum.
        assertEquals(library.size(), list(more, 0).getAdapter().getItemCount());
        assertEquals(library.get(0), text(row(more, 0, 0)));

        // Page 1 is my quotes, and only it is checked for the add button.
        assertEquals(View.VISIBLE, page(more, 1).findViewById(R.id.lo_add_quote).getVisibility());
        click(row(more, 1, 0).findViewById(R.id.lo_delete));
        assertEquals(1, list(more, 1).getAdapter().getItemCount());
        assertEquals("B", text(row(more, 1, 0)));
        // The delete reaches the preferences as well as the list.
        assertEquals(Arrays.asList("B"), saved());

        click(row(more, 1, 0).findViewById(R.id.lo_copy));
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        // Copy on my quotes answers OK with the quote under Extras.quoteIntentKey.
        assertEquals("B", shadowOf(more).getResultIntent().getStringExtra(Extras.quoteIntentKey));

        MoreQuoteActivity back = start(MoreQuoteActivity.class, null);
        click(back.findViewById(R.id.im_back));
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        // Back finishes with a cancelled result whose intent has no extras at all.
        assertNull(shadowOf(back).getResultIntent().getExtras());
    }

    @Test
    public void addQuotePutsItInMyQuotesAndPreferences() {
        MoreQuoteActivity more = start(MoreQuoteActivity.class, null);
        click(page(more, 1).findViewById(R.id.lo_add_quote));
        Intent request = shadowOf(more).getNextStartedActivityForResult().intent;
        AddQuoteActivity add = start(AddQuoteActivity.class, request);
        ((EditText) add.findViewById(R.id.edt_quote)).setText("New");
        click(add.findViewById(R.id.btn_add));
        // The add screen's result is relayed to the library as if the system had returned it.
        shadowOf(more).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The list updates from posted work, so the looper runs once more before rows are read.
        shadowOf(getMainLooper()).idle();
        assertEquals("New", text(row(more, 1, 0)));
        assertEquals(Arrays.asList("New"), saved());
    }

    @Test
    public void addedAndDeletedQuotesPersistAcrossScreens() {
        save("A");
        MoreQuoteActivity more = start(MoreQuoteActivity.class, null);
        click(page(more, 1).findViewById(R.id.lo_add_quote));
        Intent request = shadowOf(more).getNextStartedActivityForResult().intent;
        Quotes added = new Quotes();
        added.setContents("New");
        // Skips the add screen and hands the library a Quotes object under resultQuoteKey
        // directly.
        shadowOf(more).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(AddQuoteActivity.resultQuoteKey, added));
        shadowOf(getMainLooper()).idle();
        // The added quote goes first, ahead of the quote already stored.
        assertEquals(Arrays.asList("New", "A"), saved());
        // Row 1 is now A, so deleting it leaves only New.
        click(row(more, 1, 1).findViewById(R.id.lo_delete));

        // A fresh library reads my quotes from the preferences, proving both changes were saved.
        MoreQuoteActivity reopened = start(MoreQuoteActivity.class, null);
        assertEquals(1, list(reopened, 1).getAdapter().getItemCount());
        assertEquals("New", text(row(reopened, 1, 0)));
    }

    @Test
    public void emptyQuoteIsRefusedWithToast() {
        AddQuoteActivity add = start(AddQuoteActivity.class, null);
        // With the field left empty, Add shows a toast and the screen stays open.
        click(add.findViewById(R.id.btn_add));
        assertEquals(add.getString(R.string.add_quote_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    private static EditQuoteActivity editQuote(String quote) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditQuoteActivity.class);
        return start(EditQuoteActivity.class, intent.putExtra("value quote", quote));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through to resumed; the idle runs what its start posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View page(MoreQuoteActivity more, int tab) {
        ViewPager pager = more.findViewById(R.id.view_pager);
        // The adapter's fragment for the tab supplies the page view; tab 0 is the library and tab
        // 1 my quotes.
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static RecyclerView list(MoreQuoteActivity more, int tab) {
        return page(more, tab).findViewById(R.id.rcv_quote);
    }

    private static View row(MoreQuoteActivity more, int tab, int position) {
        // Returns null for rows not laid out, so callers only use rows near the top.
        return list(more, tab).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    private static void save(String... contents) {
        ListQuote list = new ListQuote();
        for (String content : contents) {
            Quotes quote = new Quotes();
            quote.setContents(content);
            list.lstQuote.add(quote);
        }
        // Writes the same ListQuote JSON that saved() parses back.
        QuotePrefs.saveQuote(new Gson().toJson(list));
    }

    private static List<String> saved() {
        List<String> contents = new ArrayList<>();
        for (Quotes quote : new Gson().fromJson(QuotePrefs.loadQuote(), ListQuote.class).lstQuote) {
            contents.add(quote.getContents());
        }
        return contents;
    }

    private static List<String> contents(String file) throws Exception {
        List<String> contents = new ArrayList<>();
        try (InputStreamReader reader = new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("quotes/" + file), StandardCharsets.UTF_8)) {
            for (Quotes quote : new Gson().fromJson(reader, Quotes[].class)) {
                contents.add(quote.getContents());
            }
        }
        return contents;
    }
}
