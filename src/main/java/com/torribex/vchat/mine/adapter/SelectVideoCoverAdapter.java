/*
 * Shows a horizontal strip of video covers where exactly one cover is marked as selected. addVideo
 * appends a video and a false flag. A click on a cover clears the flags, marks that cover, redraws
 * every row and then reports the cover view and position to the listener. The flag list is filled
 * in the constructor before any video arrives, so it always holds one entry more than the video
 * list.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoCoverAdapter extends RecyclerView.Adapter {

    private List<VideoEditInfo> videos = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private int coverWidth;

    /**
     * Field initializers run before this body, so selectedFlags already exists even though it is
     * declared at the bottom of the class. The true flag added here is the one the first added
     * video ends up at, so that video starts selected.
     */
    public SelectVideoCoverAdapter(Context context, int coverWidth) {
        this.context = context;
        selectedFlags.add(true);
        inflater = LayoutInflater.from(context);
        this.coverWidth = coverWidth;
    }


    /**
     * After n calls there are n videos and n + 1 flags. For example, after two calls the videos
     * are [v0, v1] and the flags are [true, false, false].
     */
    public void addVideo(VideoEditInfo videoInfo){
        videos.add(videoInfo);
        selectedFlags.add(false);
        notifyItemInserted(videos.size() - 1);
        // The full refresh rebinds every row, so each cover's click handler captures its current
        // position.
        notifyDataSetChanged();
    }

    public void setOnCoverSelectListener(OnCoverSelectListener onCoverSelectListener) {
        this.listener = onCoverSelectListener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CoverViewHolder holder = (CoverViewHolder) viewHolder;

        GlideImageLoader.loadImage(context, R.mipmap.default_image,"file://" + videos.get(position).path,
                holder.coverView);

        if(selectedFlags.get(position)){
            holder.selectedView.setVisibility(View.VISIBLE);
        }else{
            holder.selectedView.setVisibility(View.GONE);
        }
        holder.coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first videos.size() flags are cleared, which covers every visible row.
                for (int i = 0; i < videos.size(); i ++) {
                    selectedFlags.set(i, false);
                }
                selectedFlags.set(position, true);
                notifyDataSetChanged();
                // The listener is called without a null check, so it must be set before any cover
                // can be clicked.
                listener.onCoverSelected(holder.coverView, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_image, group, false);
        CoverViewHolder holder = new CoverViewHolder(view);
        return holder;
    }

    /**
     * The holder is an inner class so it can read the adapter's coverWidth. The cast requires the
     * cover's parent in item_video_image to be a RelativeLayout.
     */
    private final class CoverViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView, selectedView;

        CoverViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_select_cover);
            selectedView = itemView.findViewById(R.id.iv_selected);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
            layoutParams.width = coverWidth;
            coverView.setLayoutParams(layoutParams);
        }
    }

    public interface OnCoverSelectListener {
        void onCoverSelected(View coverView, int position);
    }

    private OnCoverSelectListener listener;
    ArrayList<Boolean> selectedFlags = new ArrayList<>();
}
