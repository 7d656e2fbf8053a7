/*
 * Shows the search history as one section of a sectioned RecyclerView: a header with the
 * recent-searches title, then one row per entry in searchHistoryItems. The library sizes the
 * section with getContentItemsTotal, then creates and binds view holders. Tapping a row passes
 * that row's history item to the listener.
 */
package com.dorvavo.pmsearch.ui.search.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.component_views.viewholders.HeaderViewHolder
import com.dalnotec.component_views.viewholders.RecentSearchesViewHolder
import com.dorvavo.core.R
import com.dorvavo.pmsearch.model.SearchHistoryItem
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class MyRecentSearchesSection (
	var searchHistoryItems: ArrayList<SearchHistoryItem>,
	private val onSectionClickListener: OnSectionClickListener
) :
	Section(
		SectionParameters.builder()
			.itemResourceId(R.layout.view_recent_searches)
			.headerResourceId(R.layout.view_header)
			.build()
	) {

	override fun getContentItemsTotal(): Int {
		return searchHistoryItems.size
	}

	override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
		return HeaderViewHolder(view!!)
	}

	override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
		return RecentSearchesViewHolder(view!!)
	}

	override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
		(holder as? HeaderViewHolder)?.bind(com.triactivemedia.familytree.R.string.search_header_recent)
	}

	override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
		// The list is read at bind time, so assigning a new searchHistoryItems changes rows only
		// when they are rebound.
		val searchHistoryItem = searchHistoryItems[position]
		(holder as? RecentSearchesViewHolder)?.bind(searchHistoryItem.searchText)
		(holder as? RecentSearchesViewHolder)?.itemView?.setOnClickListener {
			// The item captured at bind time is passed, so the listener gets the entry shown in
			// the row that was tapped.
			onSectionClickListener.onRecentSearchPress(searchHistoryItem)
		}
	}
}
