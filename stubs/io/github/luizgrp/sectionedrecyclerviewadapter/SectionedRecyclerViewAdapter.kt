// Stands in for the sectioned RecyclerView adapter library's adapter: shows each added section in
// turn, its header first when it has a header layout.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sections = ArrayList<Section>()

    fun addSection(section: Section) {
        sections.add(section)
    }

    override fun getItemCount() = sections.sumOf { headerRows(it) + it.getContentItemsTotal() }

    // Even types are a section's header, odd ones its items.
    override fun getItemViewType(position: Int): Int {
        val (index, row) = locate(position)
        return index * 2 + if (row < 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections[viewType / 2]
        val parameters = section.sectionParameters
        val header = viewType % 2 == 0
        val layout = if (header) parameters.headerResourceId!! else parameters.itemResourceId
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return if (header) section.getHeaderViewHolder(view) else section.getItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (index, row) = locate(position)
        if (row < 0) sections[index].onBindHeaderViewHolder(holder)
        else sections[index].onBindItemViewHolder(holder, row)
    }

    private fun headerRows(section: Section) = if (section.sectionParameters.headerResourceId != null) 1 else 0

    // The section index at an adapter position, and the item's position within it (-1: its header).
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        sections.forEachIndexed { index, section ->
            val rows = headerRows(section) + section.getContentItemsTotal()
            if (position < start + rows) return index to position - start - headerRows(section)
            start += rows
        }
        throw IndexOutOfBoundsException("No row at $position")
    }
}
