/*
 * A placeholder view with three stacked containers for the refresh, error and empty states, each
 * filled with a layout the caller supplies. setStatus makes exactly one container visible.
 * Construction starts in the refresh state, which also forces the lazy binding to inflate.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil

import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.RecyclerviewEmptyLayoutBinding

/**
 * Title: RecyclerViewEmptyView
 * <p>
 * Description:缺省布局
 * <p>
 */
class RecyclerViewEmptyView : FrameLayout {

    private val loadingViewLayoutBinding by lazy { DataBindingUtil.inflate<RecyclerviewEmptyLayoutBinding>(LayoutInflater.from(context), R.layout.recyclerview_empty_layout, this, true) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setStatus(Status.REFRESH)
    }

    /**
     * Throws if no view with viewId exists in this hierarchy, for example before the layout
     * holding it has been added.
     */
    fun findView(viewId: Int): View = findViewById(viewId)!!

    fun setViews(refreshViewId: Int, errorViewId: Int, emptyViewId: Int) {
        setRefreshView(refreshViewId)
        setErrorView(errorViewId)
        setEmptyView(emptyViewId)
    }

    /**
     * Each call adds another child, so calling it twice shows both layouts in the container.
     * Inflating with a null root means the layout's root layout_ attributes are not applied. The
     * same holds for the error and refresh setters.
     */
    fun setEmptyView(@LayoutRes layoutId: Int) {
        loadingViewLayoutBinding.flEmpty.addView(LayoutInflater.from(context).inflate(layoutId, null))
    }

    fun setErrorView(@LayoutRes layoutId: Int) {
        loadingViewLayoutBinding.flError.addView(LayoutInflater.from(context).inflate(layoutId, null))
    }

    fun setRefreshView(@LayoutRes layoutId: Int) {
        loadingViewLayoutBinding.flRefresh.addView(LayoutInflater.from(context).inflate(layoutId, null))
    }

    fun setStatus(status: Status) {
        loadingViewLayoutBinding.flRefresh.visibility = if (status == Status.REFRESH) View.VISIBLE else View.GONE
        loadingViewLayoutBinding.flError.visibility = if (status == Status.ERROR) View.VISIBLE else View.GONE
        loadingViewLayoutBinding.flEmpty.visibility = if (status == Status.EMPTY) View.VISIBLE else View.GONE
    }

    enum class Status {
        REFRESH, EMPTY, ERROR
    }
}
