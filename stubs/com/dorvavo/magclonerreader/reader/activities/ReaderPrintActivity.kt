// Stands in for the reader engine's base activity (the page renderer is not rebuilt here): it reads
// the issue and page it is opened at, shows getContentView() and then calls initUi().
package com.dorvavo.magclonerreader.reader.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.dorvavo.models.Issue

open class ReaderPrintActivity : Activity() {

    var issue: Issue? = null
    var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        issue = intent.getParcelableExtra("issue")
        page = intent.getIntExtra("page", 0)
        setContentView(getContentView())
        initUi()
    }

    open fun getContentView(): View = View(this)

    open fun initUi() {}

    open fun shouldShowAllControls(): Boolean = true
}
