/*
 * Shows one of two quote lists, chosen by a boolean argument. Library mode merges Vietnamese then
 * English quote arrays read from JSON assets. My-quotes mode loads a ListQuote JSON string from
 * QuotePrefs and reveals the add-quote row. The adapter listener copies a quote to the clipboard,
 * returns it to the host activity and finishes it, or deletes it and re-saves the whole list.
 * Adding starts AddQuoteActivity with request code 222; the returned quote goes to the top of both
 * the list and the stored JSON.
 */
package com.weldator.texttophoto.screen.moreQuote;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.QuotesAdapter;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.models.ListQuote;
import com.weldator.texttophoto.models.Quotes;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.utils.Extras;
import com.weldator.texttophoto.utils.QuotePrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListQuoteFragment extends BaseFragment {
    @BindView(R.id.rcv_quote)
    RecyclerView rcvQuote;
    @BindView(R.id.lo_add_quote)
    View loAddQuote;

    /**
     * Shared with the adapter; every change here is followed by notifyDataSetChanged so the list
     * redraws.
     */
    List<Quotes> quotes = new ArrayList<>();
    QuotesAdapter adapter;

    private boolean myQuotes;


    @Override
    public final int getLayoutResId() {
        return R.layout.frm_list_quote;
    }

    @Override
    public final void initViews() {
        super.initViews();
    }

    /**
     * The argument key must match the one read in onCreateView.
     */
    public static ListQuoteFragment newInstance(boolean myQuotes) {
        final Bundle args = new Bundle();
        args.putBoolean("put data fragment", myQuotes);
        final ListQuoteFragment fragment = new ListQuoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run before the branches below touch rcvQuote and loAddQuote.
        ButterKnife.bind(this, view);
        myQuotes = getArguments().getBoolean("put data fragment");

        // Only this branch sets the add row visible.
        if (myQuotes) {
            loAddQuote.setVisibility(View.VISIBLE);
            String oldQuote = QuotePrefs.loadQuote();
            // A null or empty stored string means nothing was saved, and the list starts empty.
            if (null != oldQuote && !"".equals(oldQuote)) {
                Gson gson = new Gson();
                ListQuote listQuotes = gson.fromJson(oldQuote, ListQuote.class);
                quotes.addAll(listQuotes.lstQuote);

            }
            adapter = new QuotesAdapter(getActivity(), true, quotes);
            rcvQuote.setAdapter(adapter);
        } else {
            // Vietnamese quotes are added before English ones, so they appear first.
            String quotesVi = DimensionUtils.readAsset(getActivity(), "quotes", "csvjson_vi.json");
            if (quotesVi != null && !"".equals(quotesVi)) {
                // The anonymous TypeToken subclass carries the generic type List<Quotes> to Gson,
                // which a plain class literal cannot express.
                Type listType = new TypeToken<List<Quotes>>() {
                }.getType();
                List<Quotes> viQuotes = new Gson().fromJson(quotesVi, listType);
                // A null parse result is skipped, so an unusable asset just adds nothing.
                if (null != viQuotes)
                    quotes.addAll(viQuotes);
            }
            String quotesEn = DimensionUtils.readAsset(getActivity(), "quotes", "csvjson_en.json");
            if (quotesEn != null && !"".equals(quotesEn)) {
                Type listType = new TypeToken<List<Quotes>>() {
                }.getType();
                List<Quotes> enQuotes = new Gson().fromJson(quotesEn, listType);
                if (null != enQuotes)
                    quotes.addAll(enQuotes);
            }
            adapter = new QuotesAdapter(getContext(), myQuotes, quotes);
            rcvQuote.setAdapter(adapter);
        }
        // Set after the adapter is created in either branch, so both modes share these actions.
        adapter.listener = new QuotesAdapter.QuotesListener() {
            @Override
            public void copy(Quotes quote) {
                // The clipboard label is "text". The same contents are also returned as the
                // activity result under Extras.quoteIntentKey before the host finishes.
                ClipboardManager clipboard = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", quote.getContents());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getActivity(), getString(R.string.copyed), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.putExtra(Extras.quoteIntentKey, quote.getContents());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

            }

            @Override
            public void delete(Quotes quote) {
                quotes.remove(quote);
                adapter.notifyDataSetChanged();
                ListQuote listQuote = new ListQuote();
                listQuote.lstQuote = quotes;
                QuotePrefs.saveQuote(new Gson().toJson(listQuote));
            }
        };
        return view;
    }

    @OnClick
    void addQuote() {
        Intent intent = new Intent(getContext(), AddQuoteActivity.class);
        startActivityForResult(intent, 222);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results with other codes, leave the list unchanged.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            Quotes quote = (Quotes) data.getSerializableExtra(AddQuoteActivity.resultQuoteKey);
            if (null != quote) {
                // The new quote is prepended in memory, so it shows first.
                quotes.add(0, quote);
                adapter.notifyDataSetChanged();
                // The stored JSON is reloaded and edited rather than rebuilt from quotes. With
                // stored [A, B] and new C, the result saved is [C, A, B]. With nothing stored, a
                // new ListQuote holding only C is saved; this relies on a new ListQuote having a
                // non-null lstQuote.
                String oldQuote = QuotePrefs.loadQuote();
                if (null == oldQuote || "".equals(oldQuote)) {
                    ListQuote listQuotes = new ListQuote();
                    listQuotes.lstQuote.add(quote);
                    QuotePrefs.saveQuote(new Gson().toJson(listQuotes));
                } else {
                    ListQuote listQuotes = new Gson().fromJson(oldQuote, ListQuote.class);
                    listQuotes.lstQuote.add(0, quote);
                    QuotePrefs.saveQuote(new Gson().toJson(listQuotes));
                }
            }

        }
    }
}
