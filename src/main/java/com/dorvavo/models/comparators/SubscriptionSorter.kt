/*
 * Sorts offers by ascending months; equal lengths compare equal, so stable sorts keep their order.
 */
package com.dorvavo.models.comparators

import com.dorvavo.models.v5.SubsInfoAppData

/**
 * Shortest subscription first.
 */
class SubscriptionSorter : Comparator<SubsInfoAppData> {
    override fun compare(first: SubsInfoAppData, second: SubsInfoAppData): Int {
        return first.numberOfMonths.compareTo(second.numberOfMonths)
    }
}
