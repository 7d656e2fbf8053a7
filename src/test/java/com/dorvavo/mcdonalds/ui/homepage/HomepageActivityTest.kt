/*
 * Builds HomepageActivity with Robolectric after writing its input into the app's files folder,
 * then inspects the sections LinearLayout. The first test writes three layout entries and a cover
 * for issue 1. It then checks titles, scroll directions, row counts, cover rebinding and the
 * reader launch. The second test writes no issues.json and expects only the search button, which
 * opens SearchActivity.
 */
package com.dorvavo.mcdonalds.ui.homepage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvavo.mcdonalds.ui.reader.McDReaderActivity
import com.dorvavo.models.Issue
import com.dorvavo.pmsearch.ui.search.SearchActivity
import com.pocketmags.mcdonalds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomepageActivityTest {

    private val filesDir = RuntimeEnvironment.getApplication().filesDir

    /**
     * setup drives the activity through create and resume, so onCreate has filled sections before
     * it returns.
     */
    private fun sections() =
        Robolectric.buildActivity(HomepageActivity::class.java).setup().get().findViewById<LinearLayout>(R.id.sections)

    @Test
    fun showsEachSectionWithItsCoversAndOpensTheReader() {
        // Untyped has no Type and gets no section; only Archive asks for VERTICAL.
        File(filesDir, "issues.json").writeText("""{"Issues": [{"Id": 1, "MagazineId": 7, "Price": 2.5},
            {"Id": 2, "MagazineId": 7, "Price": 2.5}, {"Id": 3, "MagazineId": 8, "Price": 3.0}],
            "AppLayout": [{"Name": "Latest", "Type": "ISSUES", "ProductIds": [2, 1]},
            {"Name": "Untyped", "ProductIds": [3]},
            {"Name": "Archive", "Type": "ISSUES", "ProductIds": [3], "Orientation": "VERTICAL"}]}""")
        // The path PathBuilderBase builds for issue 1, the LOW folder and page 0.
        val cover = File(filesDir, "1/low/0.jpg")
        cover.parentFile!!.mkdirs()
        cover.outputStream().use { Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val sections = sections()
        // Child 0 is the search button, and each section then adds a title and a list, so the
        // titles are at 1 and 3.
        assertEquals(listOf("Latest", "Archive"), listOf(1, 3).map { (sections.getChildAt(it) as TextView).text })
        val latest = sections.getChildAt(2) as RecyclerView
        val archive = sections.getChildAt(4) as RecyclerView
        assertEquals(listOf(RecyclerView.HORIZONTAL, RecyclerView.VERTICAL),
            listOf(latest, archive).map { (it.layoutManager as LinearLayoutManager).orientation })
        assertEquals(listOf(2, 1), listOf(latest, archive).map { it.childCount })
        fun cover(row: Int) = ((latest.getChildAt(row) as ImageView).drawable as BitmapDrawable?)?.bitmap
        // Although Latest's ProductIds are 2, 1, row 0 shows issue 1, the only one with a cover,
        // and row 1 shows issue 2.
        assertNotNull(cover(0))
        // A recycled row bound to an issue with no cover shows none.
        latest.adapter!!.onBindViewHolder(latest.getChildViewHolder(latest.getChildAt(0)), 1)
        // Position 1 is issue 2, which has no file, so issue 1's bitmap must be gone.
        assertNull(cover(0))

        // Row 1 still shows position 1, so the reader must receive Issue(2, 7, 2.5).
        latest.getChildAt(1).performClick()
        val reader = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(McDReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(Issue(2, 7, 2.5), reader.getParcelableExtra<Issue>("issue"))
    }

    @Test
    fun noIssuesGiveAnEmptyHomepageThatOpensSearch() {
        val sections = sections()
        // With no issues.json only the search button remains in sections.
        assertEquals(1, sections.childCount)
        sections.getChildAt(0).performClick()
        val search = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
    }
}
