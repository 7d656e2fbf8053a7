// Stands in for the sectioned RecyclerView adapter library's Section: a header, when its parameters
// give a header layout, then its items.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class Section(val sectionParameters: SectionParameters) {

    abstract fun getContentItemsTotal(): Int

    abstract fun getItemViewHolder(view: View?): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int)

    open fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("This section has no header")

    open fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {}
}
