/*
 * Abstract popup whose constructor builds the whole window: it hands the given view to PopupWindow
 * as its content, stores the context and items, and passes any extra arguments to setArgs. It then
 * sets up dismissal on outside touches and calls initViews, initListeners and initData in that
 * order. These hooks run inside the superclass constructor, so subclass fields with initialisers
 * are not yet assigned when they run. findView looks up children of that content view.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * 基类 :  所有的弹出窗都可继承此父类
 */
public abstract class BasePopupWindow<E> extends PopupWindow {

    protected Context context;
    protected View anchorView;
    protected ArrayList<E> items;

    protected abstract void setArgs(Object... objects);

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

    public BasePopupWindow(Context context, View anchorView, int width, int height,
                           boolean outTouchTip, ArrayList<E> items) {
        // Supplies an empty argument array, so setArgs is skipped for popups built this way.
        this(context, anchorView, width, height, outTouchTip, items, new Object[]{});
    }

    /**
     * @param anchorView   弹出窗的内容视图
     * @param outTouchTip  弹出窗是否可获取焦点
     * @param objArgs      可变形参, 非空时交给 setArgs 处理
     */
    public BasePopupWindow(Context context, View anchorView, int width, int height,
                           boolean outTouchTip, ArrayList<E> items, Object... objArgs) {
        super(anchorView, width, height, outTouchTip);

        this.anchorView = anchorView;
        this.context = context;
        // A null list leaves items null rather than empty, so subclasses must check it before use.
        if (items != null) {
            this.items = items;
        }

        if (objArgs != null && objArgs.length > 0) {
            setArgs(objArgs);
        }

        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the window closes it and is consumed. Returning false lets every
                // other event reach the content view normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        initViews();

        initListeners();

        initData();
    }

    public View findView(int id) {
        return anchorView.findViewById(id);
    }

}
