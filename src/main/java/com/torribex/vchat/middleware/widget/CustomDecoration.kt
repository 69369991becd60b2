/*
 * A RecyclerView item decoration for grid layouts that adds gaps between items and can paint them
 * in a color. Each item's row and column are worked out from its adapter position after
 * subtracting the header count of a BaseQuickAdapter, so headers get no gaps. getItemOffsets
 * reserves the space and onDraw fills the same gaps, both using the same rules: a right gap except
 * after the last column, a bottom gap except in the last row, and outer edges only when their
 * flags are set. Gap sizes come from spacing.getStringById() and
 * horizontalSpacing.getStringById().
 */
package com.torribex.vchat.middleware.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torribex.vchat.middleware.context.SdkInitializer
import com.torribex.vchat.middleware.utils.kotlin.getStringById

/**
 *
 * 自定义分割线
 * ----------------------------------------------------------
 * * | 0| 1| 2 | 3|* spanCount  4
 * * -----------------------------------
 * * | 4| 5| 6 | 7|当前索引 position 3
 * * -----------------------------------
 * * | 8| 9| 10| 11|当前行数 row = position / spanCount + 1
 * * ------------------------------------当前列数 column = position % spanCount + 1
 * <p>
 * 行数 rowCount = count / spanCount; (count % spanCount > 0) rowCount += 1
 */
class CustomDecoration @JvmOverloads constructor(
    private val spacing: Int, private val horizontalSpacing: Int = spacing, private val spanCount: Int = 1,
    private val includeRightEdge: Boolean = false, private val includeBottomEdge: Boolean = false,
    private val includeTopEdge: Boolean = false, private val includeLeftEdge: Boolean = false,
    @ColorRes private val color: Int = 0
) :
    RecyclerView.ItemDecoration() {

    /**
     * The paint is built on first use in onDraw, which returns early when color is 0, so with the
     * default color no color lookup takes place.
     */
    private val paintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(SdkInitializer.getContext(), this@CustomDecoration.color)
            style = Paint.Style.FILL
        }
    }

    private val paint by paintLazy

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // With the default color of 0 nothing is drawn and the gaps stay empty.
        if (color == Color.TRANSPARENT) return
        val adapter = parent.adapter
        adapter?.run {
            // 头部个数(除去头部后的位置大于等于0说明不是头部)
            val headerCount = if (this is BaseQuickAdapter<*, *>) headerLayoutCount else 0
            // 数据条数
            val itemCount = this.itemCount - headerCount
            // 一行的列数
            val spanCount = spanCount
            // 行数
            var rowCount = itemCount / spanCount
            if (itemCount % spanCount > 0) rowCount += 1
            val childCount = parent.childCount
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                // Headers come out negative here and are skipped.
                val position = parent.getChildAdapterPosition(child) - headerCount
                if (position >= 0) {
                    // Example with spanCount 4: position 9 is row 3, column 2, so in a 10-item
                    // list it gets a right gap but no bottom gap.
                    val row = position / spanCount + 1
                    val column = position % spanCount + 1
                    // right
                    if (includeRightEdge || column < spanCount) {
                        val left = child.right
                        val top = child.top
                        val right = child.right + horizontalSpacing.getStringById()
                        // The right strip reaches down through the bottom gap so the corner where
                        // right and bottom gaps meet is also filled.
                        val bottom = child.bottom + if (includeBottomEdge || row != rowCount) spacing.getStringById() else 0
                        c.drawRect(Rect(left, top, right, bottom), paint)
                    }
                    // bottom
                    if (includeBottomEdge || row != rowCount) {
                        val left = child.left
                        val top = child.bottom
                        val right = child.right
                        val bottom = child.bottom + spacing.getStringById()
                        c.drawRect(Rect(left, top, right, bottom), paint)
                    }
                    // left
                    if (column == 1 && includeLeftEdge) {
                        val left = child.left - horizontalSpacing.getStringById()
                        val top = child.top
                        val right = child.left
                        // Like the right strip, the left strip covers the corner below the item
                        // when there is a bottom gap.
                        val bottom = child.bottom + if (includeBottomEdge || row != rowCount) spacing.getStringById() else 0
                        c.drawRect(Rect(left, top, right, bottom), paint)
                    }
                    // top
                    if (row == 1 && includeTopEdge) {
                        val left = child.left
                        val top = child.top - spacing.getStringById()
                        val right = child.right
                        val bottom = child.top
                        c.drawRect(Rect(left, top, right, bottom), paint)
                    }
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter
        // Subtracting the header count below makes header positions negative, and so does an
        // unknown position, so neither gets offsets.
        var position = parent.getChildAdapterPosition(view)
        val childCount: Int
        if (adapter is BaseQuickAdapter<*, *>) {
            // 去除头部布局
            position -= adapter.headerLayoutCount
            childCount = adapter.itemCount - adapter.headerLayoutCount
        } else if (adapter != null) childCount = adapter.itemCount
        else childCount = 0
        // The spanCount check keeps the divisions below away from zero.
        if (childCount > 0 && spanCount > 0 && position >= 0) {
            // 当前行数
            var row: Int
            // 当前列数
            var column: Int
            // Rows are counted the same way as in onDraw, so reserved and painted gaps line up.
            var rowCount = childCount / spanCount
            if (childCount % spanCount > 0) rowCount += 1
            row = position / spanCount + 1
            column = position % spanCount + 1
            // right
            if (includeRightEdge || column < spanCount) {
                outRect.right = horizontalSpacing.getStringById()
            }
            // bottom
            if (includeBottomEdge || row != rowCount) outRect.bottom = spacing.getStringById()
            // left
            if (column == 1 && includeLeftEdge) outRect.left = horizontalSpacing.getStringById()
            // top
            if (row == 1 && includeTopEdge) outRect.top = spacing.getStringById()
        }
    }

}
