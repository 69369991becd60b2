/*
 * Slides RecyclerView rows sideways by moving only itemView.translationX. Added rows start shifted
 * by their own width and animate back to 0, and removed rows animate out to their width. Every
 * clear and reset hook puts the view back at 0 so a reused holder starts unshifted.
 */
package com.torribex.vchat.middleware.widget.recyclerview

import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView

class SlideItemAnimator : BaseItemAnimator() {
    override fun resetItem(holder: RecyclerView.ViewHolder) {
        holder.itemView.translationX = 0f
    }

    override fun prepareAdd(holder: RecyclerView.ViewHolder) {
        // The start offset equals the view width: a 1080 px wide row begins at translationX 1080,
        // fully past its own bounds.
        holder.itemView.translationX = holder.itemView.width.toFloat()
    }

    override fun clearAdd(holder: RecyclerView.ViewHolder) {
        holder.itemView.translationX = 0f
    }

    override fun clearRemove(holder: RecyclerView.ViewHolder) {
        holder.itemView.translationX = 0f
    }

    override fun clearMove(holder: RecyclerView.ViewHolder) {
        holder.itemView.translationX = 0f
    }

    override fun clearChange(holder: RecyclerView.ViewHolder) {
        holder.itemView.translationX = 0f
    }

    override fun setupAddAnimation(holder: RecyclerView.ViewHolder, animator: ViewPropertyAnimatorCompat) {
        animator.translationX(0f)
    }

    override fun cancelAddAnimation(holder: RecyclerView.ViewHolder, animator: ViewPropertyAnimatorCompat) {
        holder.itemView.translationX = 0f
    }

    override fun cancelRemoveAnimation(holder: RecyclerView.ViewHolder, animator: ViewPropertyAnimatorCompat) {
        // Cancelling a removal jumps to the removal's end position (the full width), not back to
        // 0.
        holder.itemView.translationX = holder.itemView.width.toFloat()
    }

    override fun setupRemoveAnimation(holder: RecyclerView.ViewHolder, animator: ViewPropertyAnimatorCompat) {
        animator.translationX(holder.itemView.width.toFloat())
    }
}
