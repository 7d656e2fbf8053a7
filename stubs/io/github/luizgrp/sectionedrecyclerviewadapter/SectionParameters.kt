// Stands in for the sectioned RecyclerView adapter library's SectionParameters: a section's layouts.
package io.github.luizgrp.sectionedrecyclerviewadapter

class SectionParameters private constructor(val itemResourceId: Int, val headerResourceId: Int?) {

    /**
     * Only item and header layouts can be set here; the library's builder also takes footer,
     * loading, failed and empty layouts.
     */
    class Builder {
        private var itemResourceId = 0
        private var headerResourceId: Int? = null

        fun itemResourceId(id: Int) = apply { itemResourceId = id }

        fun headerResourceId(id: Int) = apply { headerResourceId = id }

        fun build() = SectionParameters(itemResourceId, headerResourceId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
