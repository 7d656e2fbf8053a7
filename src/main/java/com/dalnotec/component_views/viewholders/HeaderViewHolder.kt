/*
 * Holds a RecyclerView header row; each bind finds the title TextView again and sets it from a
 * string resource id.
 */
package com.dalnotec.component_views.viewholders

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.component_views.R

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(@StringRes title: Int) {
        itemView.findViewById<TextView>(R.id.title).setText(title)
    }
}
