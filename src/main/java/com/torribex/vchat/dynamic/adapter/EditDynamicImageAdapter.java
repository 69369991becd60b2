/*
 * Backs a draggable image grid for composing a post, where each ImageItem is either a chosen image
 * or an empty slot. A slot counts as empty when it has neither a Uri nor a path. It then shows the
 * add-picture icon and its delete flag is turned off. Clicks on both the image and the delete
 * button are registered for the adapter's child-click listener.
 */
package com.torribex.vchat.dynamic.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.model.ImageItem;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.dynamic.R;

import java.util.List;

public class EditDynamicImageAdapter extends BaseItemDraggableAdapter<ImageItem, BaseHolderWrapper> {
    public EditDynamicImageAdapter(List<ImageItem> data) {
        super(R.layout.item_edit_dynamic_image, data);
    }

    @Override
    protected void convert(BaseHolderWrapper helper, ImageItem item) {
        String imagePath=item.getImagePath();
        Uri imageUri=item.getImageUri();
        if (imageUri==null&& TextUtils.isEmpty(imagePath)){
            helper.setImageResource(R.id.iv, R.mipmap.dynamic_addpictures);
            helper.setGone(R.id.ivDelete,false);
        } else{
            // A Uri wins over a path when both are set. The Uri goes through GlideImageLoader,
            // while the path goes to the holder's URL loader without a placeholder.
            if (imageUri!=null){
                GlideImageLoader.loadUri(mContext,R.mipmap.default_image,imageUri,helper.getImageView(R.id.iv));
            }else {

                helper.setImageUrlNoPlaceholder(mContext,R.id
                        .iv,R.mipmap.default_image,imagePath);
            }
            helper.setGone(R.id.ivDelete,true);
        }
        // Both listeners are added on every bind, the empty slot included, so the click handler
        // must tell an add tap from an image tap by looking at the item's contents.
        helper.addOnClickListener(R.id.ivDelete);
        helper.addOnClickListener(R.id.iv);
    }
}
