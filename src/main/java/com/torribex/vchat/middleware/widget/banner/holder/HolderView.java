package com.torribex.vchat.middleware.widget.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * ViewHolder必须实现此接口
 */

public interface HolderView<T>{
    /**
     * 创建显示View,类似{@link android.widget.Adapter#getView(int, View, ViewGroup) }
     * @param context
     * @return
     */
    View createView(Context context);
    /**
     * 绑定数据,类似{@link android.widget.Adapter#getView(int, View, ViewGroup) }
     * @param context
     * @param position
     * @param data
     */
    void bindView(Context context,int position,T data);
}
