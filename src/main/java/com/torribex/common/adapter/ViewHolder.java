/*
 * Caches child views in a SparseArray stored as the row view's tag, so repeated lookups by id skip
 * findViewById.
 */
package com.torribex.common.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 使用SparseArray缓存子视图的视图容器
 */
@SuppressWarnings("unchecked")
public class ViewHolder {

    /**
     * 从convertView的缓存中获取一个子视图，
     * 缓存中没有时通过findViewById查找并存入缓存
     */
    public static <T extends View> T findCachedView(View convertView, int resourceId) {
        // The tag must be null or this SparseArray; any other tag throws ClassCastException.
        SparseArray<View> viewHolder=(SparseArray<View>)convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(resourceId);
        if (childView == null) {
            childView = convertView.findViewById(resourceId);
            // A missing id caches null, which the check above treats as a miss next time.
            viewHolder.put(resourceId, childView);
        }
        return (T) childView;
    }

}
