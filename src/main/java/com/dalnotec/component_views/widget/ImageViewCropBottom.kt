package com.dalnotec.component_views.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Scales the image to the view's width and keeps its top edge; what overflows is cropped at the
 * bottom.
 */
class ImageViewCropBottom(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val imageWidth = drawable?.intrinsicWidth ?: 0
        if (imageWidth > 0) {
            val scale = (r - l).toFloat() / imageWidth
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            imageMatrix = matrix
        }
        return super.setFrame(l, t, r, b)
    }
}
