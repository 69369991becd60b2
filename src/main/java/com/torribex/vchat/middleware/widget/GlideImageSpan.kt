/*
 * Shows an image downloaded from url inside a TextView's text, sized to targetWidth by
 * targetHeight. Until the download finishes, getDrawable returns whatever the base class supplies.
 * When Glide delivers the bitmap, fitBitmap scales it and reflection stores it as the span's
 * drawable. Reassigning the TextView's text then makes the view fetch the drawable again, and
 * getDrawable redraws any drawable of the wrong size into a bitmap of exactly the target size.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import android.graphics.Canvas
import com.bumptech.glide.Glide
import com.torribex.common.utils.LogUtils
import com.torribex.common.widget.BaseImageSpan
import kotlin.math.max

class GlideImageSpan(
    val context: Context,
    private val url: String,
    val target: TextView,
    verticalAlignment: Int,
    private var targetWidth: Int,
    private var targetHeight: Int
) : BaseImageSpan(context, verticalAlignment, 1) {

    /**
     * Set only after the loaded drawable has been stored in the span. While it is false, every
     * getDrawable call starts another Glide load.
     */
    private var loaded = false

    /**
     * Fills a zero target side from the bitmap's aspect ratio and keeps it in the field. It then
     * scales by the larger of the two ratios, so the result covers the target box. Example: a
     * 200x100 bitmap with targetHeight 50 and targetWidth 0 gives ratio 2, targetWidth 100, scale
     * 0.5 and a 100x50 result.
     */
    fun fitBitmap(bmp: Bitmap): Bitmap {
        val w = bmp.width
        val h = bmp.height
        val ratio = w.toFloat() / h.toFloat()
        if (targetWidth == 0) {
            targetWidth = (targetHeight * ratio).toInt()
        }
        if (targetHeight == 0) {
            targetHeight = (targetWidth / ratio).toInt()
        }
        val scale = max(
            targetWidth.toFloat() / w.toFloat(),
            targetHeight.toFloat() / h.toFloat()
        )
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true)
    }

    override fun getDrawable(): Drawable? {


        if (!loaded) {

            val glideTarget: com.bumptech.glide.request.target.CustomTarget<Bitmap> =
                object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        val bitmap = fitBitmap(resource)
                        val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        try {
                            // Put the loaded drawable into the span and drop its cached reference
                            val mDrawable = ImageSpan::class.java.getDeclaredField("mDrawable")
                            mDrawable.isAccessible = true
                            mDrawable[this@GlideImageSpan] = drawable
                            // Clearing the cached weak reference makes the next draw call
                            // getDrawable again instead of reusing the old drawable.
                            val mDrawableRef = DynamicDrawableSpan::class.java.getDeclaredField("mDrawableRef")
                            mDrawableRef.isAccessible = true
                            mDrawableRef[this@GlideImageSpan] = null
                            loaded = true

                            // Setting the same text again makes the view redraw the span
                            target.text = target.text
                        } catch (e: Exception) {
                            LogUtils.logError(e.message.toString())
                        }
                    }
                }
            // Glide.with ties the request to context; onResourceReady runs once the bitmap is
            // decoded.
            val builder = Glide.with(context)
                .asBitmap().load(url)
            builder.into(glideTarget)
        }

        var drawable: Drawable? = super.getDrawable()
        try {
            if (drawable != null) {
                // A drawable not already at the target size, including the one stored after
                // loading, is stretched into a new ARGB_8888 bitmap of exactly targetWidth by
                // targetHeight. If that throws, the error is logged and the original drawable is
                // returned.
                if (drawable.intrinsicWidth != targetWidth || drawable.intrinsicHeight != targetHeight) {
                    val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                    drawable.setBounds(0, 0, targetWidth, targetHeight)
                    drawable.draw(Canvas(bitmap))
                    drawable = BitmapDrawable(context.resources, bitmap)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                }
            }
        } catch (e: Exception) {
            LogUtils.logError(e.message.toString())
        }

        return drawable
    }


}
