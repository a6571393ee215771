/*
 * Lists the contents of Quotes objects, and each row has copy and delete controls that report that
 * row's quote to the public listener field. The list is held as given, so changes to it show after
 * the adapter is notified. The delete control is made visible only when showDelete is true;
 * otherwise its visibility comes from the row layout. listener must be set before any tap, since
 * the click handlers call it without a null check.
 */
package com.weldator.texttophoto.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.models.Quotes;

import java.util.List;

public final class QuotesAdapter extends RecyclerView.Adapter {

    private List<Quotes> quotes;
    private Context context;
    public QuotesListener listener;
    boolean showDelete;

    public QuotesAdapter(Context context, boolean showDelete, List<Quotes> list) {
        this.quotes = list;
        this.context = context;
        this.showDelete = showDelete;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quote, parent, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteViewHolder viewHolder = (QuoteViewHolder) holder;
        final Quotes quote = quotes.get(position);
        if (quote != null) {
            viewHolder.contentText.setText(quote.getContents());
        }
        if (showDelete) {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on each bind so a recycled holder reports the quote at its
        // current position; a null quote in the list is passed on as is.
        viewHolder.copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                listener.copy(quote);
            }
        });
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                listener.delete(quote);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return quotes.size();
    }

    public final class QuoteViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        View copyView;
        View deleteView;

        public QuoteViewHolder(View v) {
            super(v);
            copyView = v.findViewById(R.id.lo_copy);
            contentText = v.findViewById(R.id.tv_content);
            deleteView = v.findViewById(R.id.lo_delete);
        }

    }

    /**
     * Callbacks for the copy and delete taps, each given the quote of the tapped row.
     */
    public interface QuotesListener {
        void copy(Quotes quote);

        void delete(Quotes quote);
    }
}
