/*
 * Drives SearchActivity through its search field and reads back the recent-searches list. A blank
 * search adds nothing, rows follow a header newest first, and pressing a row fills the field and
 * moves that search to the top.
 */
package com.dorvavo.pmsearch.ui.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvavo.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun showsRecentSearchesNewestFirstAndSearchesAPressedOneAgain() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.search_field)
        val list = activity.findViewById<RecyclerView>(R.id.recent_searches)
        fun search(text: String) {
            field.setText(text)
            // Fires the field's editor-action listener, as the keyboard's search key would.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            Thread.sleep(5)
        }
        fun rows(): List<String> {
            // Idling the main looper lets the list lay out after notifyDataSetChanged.
            shadowOf(Looper.getMainLooper()).idle()
            return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        }

        search("cats")
        search("dogs")
        search("  ")
        assertEquals(listOf("Recent searches", "dogs", "cats"), rows())
        // Child 2 is the cats row, below the header and dogs.
        list.getChildAt(2).performClick()
        assertEquals("cats", field.text.toString())
        assertEquals(listOf("Recent searches", "cats", "dogs"), rows())
    }
}
