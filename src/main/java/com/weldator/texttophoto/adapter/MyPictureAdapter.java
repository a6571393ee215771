/*
 * Shows each File of a given array as a row with a centre-cropped thumbnail, its last-modified
 * date and a share control. The array is kept as passed, so getItemCount is its length and a null
 * array fails there. A null entry still gets a row, with only the share listener set. Sharing goes
 * through the hosting context, which must be a BaseActivity.
 */
package com.weldator.texttophoto.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weldator.texttophoto.R;
import com.weldator.texttophoto.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;

public final class MyPictureAdapter extends RecyclerView.Adapter {

    Context context;
    private File[] files;

    public MyPictureAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_picture, parent, false);
        return new MyPictureViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyPictureViewHolder viewHolder = (MyPictureViewHolder) holder;
        final File file = files[position];
        if (file != null) {
            Glide.with(context).load(file).apply(new RequestOptions().centerCrop()).into(viewHolder.image);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // lastModified gives epoch milliseconds, and the day/month/year pattern uses the
            // device's default locale and time zone.
            viewHolder.dateView.setText(sdf.format(file.lastModified()));
        }

        // The listener is set on every bind so a recycled holder shares the file of its current
        // row, not an earlier one; the BaseActivity cast happens only when tapped.
        viewHolder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((BaseActivity) context).shareImage(file.getAbsolutePath());
            }
        });

    }

    @Override
    public final int getItemCount() {
        return files.length;
    }

    public final class MyPictureViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        View shareView;
        TextView dateView;


        public MyPictureViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.im_bg);
            shareView = itemView.findViewById(R.id.lo_share);
            dateView = itemView.findViewById(R.id.tv_date);

        }
    }
}
