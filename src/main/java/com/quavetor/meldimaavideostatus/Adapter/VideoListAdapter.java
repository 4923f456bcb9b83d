/*
 * Shows VideoModelClass entries as rows of video_item_design. ViewHolder looks up the title and
 * image views once per inflated row, and onBindViewHolder fills them for each position and wires
 * the row's click to the listener from setOnItemClickListener. The adapter keeps the caller's list
 * reference, so getItemCount follows later changes to that list.
 */
package com.quavetor.meldimaavideostatus.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavetor.meldimaavideostatus.Model.VideoModelClass;
import com.quavetor.meldimaavideostatus.R;

import java.util.ArrayList;

/** A row a video: its title and its thumbnail, loaded from the imageurl string plus img. */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    Context context;
    ArrayList<VideoModelClass> videoModelClasses;
    /**
     * Must be set before any row is clicked, because onClick calls it without a null check.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public VideoListAdapter(Context context, ArrayList<VideoModelClass> videoModelClasses) {
        this.context = context;
        this.videoModelClasses = videoModelClasses;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_item_design, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VideoModelClass videoModelClass = videoModelClasses.get(position);
        holder.videoTitle.setText(videoModelClass.getTitle());
        // getImg is appended directly to the imageurl string, so img must be a path relative to
        // that base, such as 1/a.png.
        Glide.with(context).load(context.getResources().getString(R.string.imageurl) + videoModelClass.getImg())
                .into(holder.videoImage);
        // Each bind sets a fresh listener. It reports the holder's current adapter position rather
        // than the bound position, which goes stale once rows move or are inserted.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at the click: the screen sets it after setAdapter.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoModelClasses.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView videoTitle;
        ImageView videoImage;

        public ViewHolder(View itemView) {
            super(itemView);
            videoTitle = itemView.findViewById(R.id.videoTitle);
            videoImage = itemView.findViewById(R.id.videoImage);
        }
    }
}
