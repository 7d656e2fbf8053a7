package com.dorvavo.magclonerbase.purchasing

import com.dorvavo.models.Issue
import com.dorvavo.models.v5.SubsInfoAppData

class SubscriptionPricing {

    /**
     * Whole percent saved against buying singly the issues the subscription brings: frequency
     * issues a year, over its months, at the issue's price. 0 when there is nothing to compare.
     */
    fun getSavingPercent(subscription: SubsInfoAppData, issue: Issue, frequency: Int): Int {
        val singlesPrice = issue.Price * frequency * subscription.numberOfMonths / 12
        if (singlesPrice <= 0) {
            return 0
        }
        return ((singlesPrice - subscription.price) * 100 / singlesPrice).toInt()
    }
}
