/*
 * Builds the homepage once, in onCreate. onCreate wires the search button, parses issues.json from
 * the files folder with Gson, and for each section from getIssueSections appends a title TextView
 * and a RecyclerView to the sections LinearLayout. Each list gets its own HomepageAdapter with
 * this activity as click listener, so a cover tap in any section arrives at onIssueClick, which
 * opens the reader at page 0.
 */
package com.dorvavo.mcdonalds.ui.homepage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvavo.core.utils.FilePathBuilder
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap
import com.dorvavo.mcdonalds.ui.homepage.adpater.HomepageAdapter
import com.dorvavo.mcdonalds.ui.reader.McDReaderActivity
import com.dorvavo.models.Issue
import com.dorvavo.models.extensions.getIssueSections
import com.dorvavo.models.issues.AppLayoutOrientation
import com.dorvavo.models.v5.GetIssuesValue
import com.dorvavo.pmsearch.ui.search.SearchActivity
import com.google.gson.Gson
import com.pocketmags.mcdonalds.R
import java.io.File

/**
 * Shows one titled row of covers for each layout section of the issues kept in issues.json; with
 * no readable file the homepage stays empty.
 */
class HomepageActivity : Activity(), HomepageAdapter.IssueClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homepage)
        // Wired before the file is read, so search stays reachable when no issues load.
        findViewById<View>(R.id.button_search).setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        // Any exception while reading or parsing, such as a missing file or malformed JSON, leaves
        // issuesValue null and skips the loop below.
        val issuesValue = try {
            Gson().fromJson(File(filesDir, "issues.json").readText(), GetIssuesValue::class.java)
        } catch (e: Exception) {
            null
        }
        val sections = findViewById<LinearLayout>(R.id.sections)
        // Children go after the one already in the layout, title then list for each section, so
        // with two sections the titles land at indexes 1 and 3 and the lists at 2 and 4.
        issuesValue?.getIssueSections(null)?.forEach { section ->
            val title = TextView(this)
            title.text = section.title
            sections.addView(title)
            // Anything other than VERTICAL scrolls horizontally; in the homepage test a section
            // with no Orientation in its JSON gets a horizontal row.
            val orientation =
                if (section.orientation == AppLayoutOrientation.VERTICAL) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
            val adapter = HomepageAdapter(section.issues, layoutInflater, FilePathBuilder(this), BinToBitmap())
            adapter.issueClickListener = this
            val issues = RecyclerView(this)
            issues.layoutManager = LinearLayoutManager(this, orientation, false)
            issues.adapter = adapter
            sections.addView(issues)
        }
    }

    override fun onIssueClick(issue: Issue) {
        startActivity(McDReaderActivity.getActivityIntent(this, issue, 0))
    }
}
