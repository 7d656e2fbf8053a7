/*
 * Shows a list of issues as rows. For each position it builds the issue's image path (LOW folder,
 * index 0), decodes that file to a bitmap and hands it to the row's holder. Row taps go to
 * issueClickListener, which has to be assigned before any row is tapped.
 */
package com.dorvavo.mcdonalds.ui.homepage.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvavo.core.utils.FilePathBuilder
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap
import com.dorvavo.models.Issue
import com.dorvavo.models.utils.PathBuilderBase
import com.triactivemedia.familytree.R
import java.io.File

class HomepageAdapter constructor(
    private val issues: ArrayList<Issue>,
    private val layoutInflater: LayoutInflater,
    private val filePathBuilder: FilePathBuilder,
    private val binToBitmap: BinToBitmap
) :
    RecyclerView.Adapter<IssueViewHolder>() {
    /**
     * Set by the owner after construction. A tap before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var issueClickListener: IssueClickListener

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val issue: Issue = issues[position]
        val file = File(filePathBuilder.getImagePath(issue, PathBuilderBase.FOLDER.LOW, 0))
        val bitmap = binToBitmap.decode(file, 1)
        // A null bitmap clears the image a recycled holder showed before.
        holder.loadIssue(bitmap)
        // The listener is replaced on every bind, so a recycled row reports the issue now at its
        // position.
        holder.itemView.setOnClickListener { issueClickListener.onIssueClick(issue) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val view = layoutInflater.inflate(R.layout.mcd_item_issue, parent, false)
        return IssueViewHolder(view)
    }

    override fun getItemCount(): Int {
        return issues.size
    }

    interface IssueClickListener {
        fun onIssueClick(issue: Issue)
    }
}
