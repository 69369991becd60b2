/*
 * Shows uploaded images in a four-column grid. Each entry is either a real image or, when its id
 * is negative, an add slot with a plus icon. Cells are sized from the screen width when created.
 * Binding picks the scale type, the cover label and the image source from the entry's id and rect
 * flag. Taps on a cell report its position through an optional listener.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.upload.UploadImage;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private Context context;
    private List<UploadImage> images;
    private OnItemClickListener listener;
    /**
     * A value of 1 switches the add slot to the audio plus icon; any other value uses the plain
     * plus icon.
     */
    private int mediaType;

    public PhotoAdapter(Context context, int mediaType, List<UploadImage> images) {
        this.images = images;
        this.context = context;
        this.mediaType = mediaType;
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        UploadImage uploadImage = images.get(position);
        if (uploadImage != null) {
            // FIT_CENTER applies only to a real rect image so it shows whole; add slots and
            // non-rect images are cropped to fill.
            holder.imageView.setScaleType(uploadImage.isRect() && uploadImage.getId() >= 0 ?
                    ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
            // For a real image, a rect entry always gets the large cover label. A non-rect entry
            // gets the cover label only at position 0.
            if (uploadImage.getId() >= 0) {
                GlideImageLoader.loadImage(context, R.mipmap.default_image, uploadImage.getPath(), holder.imageView);
                if (uploadImage.isRect()) {
                    holder.coverText.setVisibility(View.VISIBLE);
                    holder.coverText.setText(R.string.str_large_cover);
                } else {
                    if (position == 0) {
                        holder.coverText.setVisibility(View.VISIBLE);
                        holder.coverText.setText(R.string.str_cover);
                    } else {
                        holder.coverText.setVisibility(View.GONE);
                    }
                }
            } else {
                // Add slots carry the large cover label only when rect; otherwise they show no
                // label.
                if (uploadImage.isRect()) {
                    holder.coverText.setVisibility(View.VISIBLE);
                    holder.coverText.setText(R.string.str_large_cover);
                } else {
                    holder.coverText.setVisibility(View.GONE);
                }
                holder.imageView.setImageResource(mediaType == 1 ? R.mipmap.album_plus_audio : R.mipmap.album_plus);
            }
            // The listener is read at click time, so it can be set after binding. The position
            // passed is the one captured at this bind.
            holder.rootLayout.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // 如果设置了点击监听，则回调
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_item, parent, false);
        // Inflating against the parent takes layout params from the RecyclerView's layout manager,
        // so this cast needs a GridLayoutManager.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // For example, a 1080px screen at density 3 gives (1080 - 12) / 4 = 267 wide and 267 - 12
        // = 255 high.
        params.width = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 4.0f)) / 4;
        params.height = params.width - DensityUtils.dip2px(context, 4.0f);
        view.setLayoutParams(params);
        LogUtils.logError(params.width + " " + params.height);
        return new PhotoViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // images is read without a null check, so the constructor needs a non-null list.
        return images.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootLayout;
        private ImageView imageView;
        private TextView coverText;
        private View leftLayout;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.relative_root);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            coverText = (TextView) itemView.findViewById(R.id.tv_cover);
            leftLayout = itemView.findViewById(R.id.relative_left);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }


}
