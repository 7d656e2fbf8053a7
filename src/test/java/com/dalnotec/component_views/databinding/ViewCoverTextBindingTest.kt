/*
 * Robolectric tests of ViewCoverTextBinding: inflate must expose the very views its root finds by
 * id, and bind on a root missing a view must name that view.
 */
package com.dalnotec.component_views.databinding

import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnotec.component_views.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewCoverTextBindingTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflateGivesTheFourViews() {
        val binding = ViewCoverTextBinding.inflate(LayoutInflater.from(context))
        val root = binding.root
        // assertSame, so each field must be the inflated view itself, not an equal one.
        assertSame(binding.card, root.findViewById(R.id.card))
        assertSame(binding.image, root.findViewById(R.id.image))
        assertSame(binding.stack1, root.findViewById(R.id.stack1))
        assertSame(binding.text, root.findViewById(R.id.text))
    }

    @Test
    fun bindNamesTheMissingView() {
        val root = ConstraintLayout(context)
        root.addView(CardView(context).apply { id = R.id.card })
        // With only the card present, bind stops at image and reports its full resource name.
        val error = assertThrows(NullPointerException::class.java) { ViewCoverTextBinding.bind(root) }
        assertEquals("Missing required view with ID: com.pocketmags.mcdonalds:id/image", error.message)
    }
}
