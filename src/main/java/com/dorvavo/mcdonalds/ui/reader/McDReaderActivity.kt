/*
 * Adapts a reader activity with its own layout, an on-device reading panel, tooltips and a blurred
 * background. getContentView must run before initUi, because initUi reads mcdBinding, which only
 * getContentView assigns. The blur view is shown beneath either panel, and tapping it hides both.
 * The companion builds the intent that opens this activity for an issue and page.
 */
package com.dorvavo.mcdonalds.ui.reader

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.View
import android.widget.ImageButton
import com.dorvavo.magclonerbase.databinding.ActivityReaderPrintMcdBinding
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity
import com.dorvavo.models.Issue
import com.pocketmags.mcdonalds.R

class McDReaderActivity : ReaderPrintActivity() {

    lateinit var mcdBinding : ActivityReaderPrintMcdBinding

    /**
     * Returning true without adding items leaves the options menu empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun getContentView(): View {

        mcdBinding = ActivityReaderPrintMcdBinding.inflate(layoutInflater)
        return mcdBinding.root
    }

    override fun initUi() {
        super.initUi()

        mcdBinding.imageButton.setOnClickListener { finish() }

        mcdBinding.buttonReadOnDevice.setOnClickListener { showReadOnDevice() }

        mcdBinding.readerBlurView.setOnClickListener { onBackgroundPressed() }

        val close = findViewById<ImageButton>(R.id.button_close)
        close.setOnClickListener {
            hideTooltips()
        }

        val closeOnDevice = findViewById<View>(R.id.button_close_on_device)
        closeOnDevice.setOnClickListener {
            hideReadOnDevice()
        }
    }

    private fun hideReadOnDevice() {
        mcdBinding.readerBlurView.visibility = View.GONE
        mcdBinding.onDevice.visibility = View.GONE
        mcdBinding.buttonReadOnDevice.visibility = View.VISIBLE
    }

    private fun hideTooltips() {
        mcdBinding.readerBlurView.visibility = View.GONE
        mcdBinding.tooltips.visibility = View.GONE
    }

    /**
     * Opening the on-device panel also hides the tooltips and the button that opened it.
     * hideReadOnDevice shows that button again.
     */
    private fun showReadOnDevice() {
        mcdBinding.readerBlurView.visibility = View.VISIBLE
        mcdBinding.onDevice.visibility = View.VISIBLE
        mcdBinding.buttonReadOnDevice.visibility = View.GONE
        mcdBinding.tooltips.visibility = View.GONE
    }

    private fun onBackgroundPressed() {
        hideTooltips()
        hideReadOnDevice()
    }

    override fun shouldShowAllControls(): Boolean {
        return false
    }

    companion object {

        /**
         * Context and issue may be null. The issue is stored under the key issue and the page
         * under the key page.
         */
        fun getActivityIntent(context: Context?, issue: Issue?, page: Int): Intent {
            val intent = Intent(context, McDReaderActivity::class.java)
            intent.putExtra("issue", issue)
            intent.putExtra("page", page)
            return intent
        }
    }
}
