/*
 * Holds one issue row and shows a given bitmap, or none, in its image view.
 */
package com.dorvavo.mcdonalds.ui.homepage.adpater

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pocketmags.mcdonalds.R
import com.dalnotec.component_views.widget.ImageViewCropBottom

class IssueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun loadIssue(bitmap: Bitmap?) {

        // Looked up on each call rather than kept in a field.
        val imageView = itemView.findViewById<ImageViewCropBottom>(R.id.image)
        imageView.setImageBitmap(bitmap)
    }

}
