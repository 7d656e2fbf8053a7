/*
 * Lists past searches under a recent-searches header and records new ones through SearchHistory.
 * onCreate gives SearchHistory the default Realm, then reads the history into a
 * MyRecentSearchesSection, the adapter's single section. Submitting the field and pressing a
 * recent row both end in search, which stores the text, reloads the full list into the section and
 * redraws the adapter.
 */
package com.dorvavo.pmsearch.ui.search

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvavo.core.R
import com.dorvavo.pmsearch.db.SearchHistory
import com.dorvavo.pmsearch.model.SearchHistoryItem
import com.dorvavo.pmsearch.ui.search.sections.MyRecentSearchesSection
import com.dorvavo.pmsearch.ui.search.sections.OnSectionClickListener
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.realm.Realm

class SearchActivity : Activity(), OnSectionClickListener {

    private val searchHistory = SearchHistory()
    private val adapter = SectionedRecyclerViewAdapter()
    private lateinit var recentSearchesSection: MyRecentSearchesSection
    private lateinit var searchField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // The history object gets its Realm here, before the first read on the next line.
        searchHistory.realm = Realm.getDefaultInstance()
        recentSearchesSection = MyRecentSearchesSection(searchHistory.getSearchHistory(), this)
        adapter.addSection(recentSearchesSection)
        val recentSearches = findViewById<RecyclerView>(R.id.recent_searches)
        recentSearches.layoutManager = LinearLayoutManager(this)
        recentSearches.adapter = adapter
        searchField = findViewById(R.id.search_field)
        // The action id and event are ignored, so any editor action on the field runs a search;
        // returning true marks it handled.
        searchField.setOnEditorActionListener { _, _, _ ->
            search(searchField.text.toString())
            true
        }
    }

    /**
     * Blank text is ignored.
     */
    private fun search(searchText: String) {
        if (searchText.isBlank()) {
            return
        }
        searchHistory.addSearchHistory(searchText)
        // The list is fetched again rather than patched, since the history test shows an add can
        // merge a case variant and drop the oldest beyond eight.
        recentSearchesSection.searchHistoryItems = searchHistory.getSearchHistory()
        adapter.notifyDataSetChanged()
    }

    override fun onRecentSearchPress(searchHistoryItem: SearchHistoryItem) {
        // Setting the field first keeps it showing the search being rerun, which puts that entry
        // back at the top of the list.
        searchField.setText(searchHistoryItem.searchText)
        search(searchHistoryItem.searchText)
    }
}
