// Stand-in for the purchasing service's internal id check: only the member RequestIdRegistry calls.
package com.amazon.device.iap.internal.util

object d {

    /** True for an id to refuse: null or empty. */
    @JvmStatic
    fun a(id: String?): Boolean = id.isNullOrEmpty()
}
