/*
 * Binds ImageItem entries into a photo grid. An item with a null image id is the camera entry, and
 * every other item shows its image. In multi-select mode each photo gets a select badge with its
 * 1-based order, plus a mask flagged for selected photos, or for all photos once selection is
 * locked.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.model.ImageItem;
import com.torribex.vchat.middleware.R;

public class PhotoListRCAdapter extends BaseAdapterWrapper<ImageItem> {
    /**
     * When true in multi-select mode, every row's mask is flagged, not only the selected ones. It
     * takes effect on the next bind.
     */
    private boolean selectionLocked;
    /**
     * {@code true} for showing multiple select ui
     */
    private boolean multiSelect;
    
    public PhotoListRCAdapter(Context context, boolean multiSelect) {
        super(context);
        this.multiSelect = multiSelect;
        
    }
    
    @Override
    protected int getItemLayoutRes() {
        return R.layout.activity_photo_list_adapter;
    }
    
    @Override
    protected void convertItem(BaseHolderWrapper holder, ImageItem s, int position) {
        String imageId = s.getImageId();
        int selectPersion = s.getSelectPersion();
        //判断显示相机拍照还是加载的图片
        holder.setGone(R.id.photo_list_item_fl, imageId == null);
        //判断uri地址是否为空
        holder.setGone(R.id.photo_list_item_img, imageId != null);
        
        //show check box
        holder.setGone(R.id.tvSelect, multiSelect && imageId != null);
        //show mask view
        holder.setGone(R.id.viewMask, multiSelect && (selectPersion != -1 || selectionLocked));
        //加载图片
        holder.setImageUri(context, R.id.photo_list_item_img, R.mipmap.default_image, s.getImageUri());
        holder.setBackgroundRes(R.id.tvSelect, s.isSelected() ? R.drawable.bg_circle_ff5e98 : R.drawable.bg_circle_33000000_line_ffffff);
        // selectPersion is -1 for an unselected photo and gives an empty badge. Otherwise it is a
        // 0-based order, so 0 shows "1" and 2 shows "3".
        holder.setText(R.id.tvSelect, s.getSelectPersion() != -1 ? String.valueOf(s.getSelectPersion() + 1) : "");
        // Selected photos get the color_80000000 mask. Unselected ones, which are flagged only
        // while locked, get color_80ffffff.
        holder.setBackgroundColor(R.id.viewMask, ContextCompat.getColor(context, selectPersion != -1 ? R.color.color_80000000 : R.color.color_80ffffff));
        
        addChildClick(holder, R.id.tvSelect);
        
    }
    
    public void setSelectionLocked(boolean selectionLocked) {
        this.selectionLocked = selectionLocked;
    }
}
