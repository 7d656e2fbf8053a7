/*
 * Starts McDReaderActivity from its getActivityIntent with issue 4 and page 3 and checks that both
 * arrive. It then walks the print binding's panels through their shown and hidden states and ends
 * by finishing the activity from the image button.
 */
package com.dorvavo.mcdonalds.ui.reader

import android.view.View
import com.dorvavo.models.Issue
import com.pocketmags.mcdonalds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class McDReaderActivityTest {

    @Test
    fun opensAtThePageAndOpensAndClosesItsPanels() {
        val issue = Issue(4, 7, 2.5)
        val intent = McDReaderActivity.getActivityIntent(RuntimeEnvironment.getApplication(), issue, 3)
        val reader = Robolectric.buildActivity(McDReaderActivity::class.java, intent).setup().get()
        assertEquals(issue, reader.issue)
        assertEquals(3, reader.page)
        val binding = reader.mcdBinding
        // Visibility of the blur, the tooltips, the read-on-device panel and its button.
        fun shown() = listOf(binding.readerBlurView, binding.tooltips, binding.onDevice, binding.buttonReadOnDevice)
            .map { it.visibility == View.VISIBLE }
        assertEquals(listOf(true, true, false, true), shown())

        reader.findViewById<View>(R.id.button_close).performClick()
        // Closing the tooltips hides the blur with them and leaves the read-on-device button.
        assertEquals(listOf(false, false, false, true), shown())
        binding.buttonReadOnDevice.performClick()
        // Opening the panel shows the blur again and hides the button that opened it.
        assertEquals(listOf(true, false, true, false), shown())
        reader.findViewById<View>(R.id.button_close_on_device).performClick()
        assertEquals(listOf(false, false, false, true), shown())
        binding.buttonReadOnDevice.performClick()
        binding.readerBlurView.performClick()
        // A tap on the blur closes the panel just as its close button does.
        assertEquals(listOf(false, false, false, true), shown())

        binding.imageButton.performClick()
        assertTrue(reader.isFinishing)
    }
}
