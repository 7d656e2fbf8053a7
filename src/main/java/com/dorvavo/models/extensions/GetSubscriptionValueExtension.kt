/*
 * Works out subscription state and offers from a subscriptions response. getAllSubscriptions
 * builds the offer list from enabled auto-renewable plans plus enabled all-access plans, sorted by
 * SubscriptionSorter. Each offer query below rebuilds that list on every call instead of keeping
 * it. Validity combines the active flag, the remaining count and the later of the Google and Apple
 * expiry dates.
 */
package com.dorvavo.models.extensions

import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.models.GetSubscriptionsValue
import com.dorvavo.models.Issue
import com.dorvavo.models.comparators.SubscriptionSorter
import com.dorvavo.models.v5.SubsInfoAppData
import com.triactivemedia.familytree.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

fun GetSubscriptionsValue.hasValidSubscription(): Boolean {
    return hasValidSubscription(this, Date())
}

/**
 * Valid if the active flag is set, the remaining count is positive, or the expiry date is strictly
 * after now; a null expiry counts as expired.
 */
private fun hasValidSubscription(getSubscriptionsValue: GetSubscriptionsValue, now: Date): Boolean {
    if (getSubscriptionsValue.HasActiveSubscription || getSubscriptionsValue.subsRemaining > 0) {
        return true
    }
    val expiryDate = getSubscriptionsValue.getExpiryDate()
    return expiryDate?.after(now) == true
}

fun GetSubscriptionsValue.getAllSubscriptions(): ArrayList<SubsInfoAppData> {
    val allSubscriptions = ArrayList<SubsInfoAppData>()
    ListSubsInfoAppData?.filter { it.enabled && it.isAutorenewable }?.let {
        allSubscriptions.addAll(it)
    }
    ListAllAccessSubsInfoAppData?.filter { it.enabled }?.let {
        allSubscriptions.addAll(it)
    }
    Collections.sort(allSubscriptions, SubscriptionSorter())
    return allSubscriptions
}

fun GetSubscriptionsValue.getBestSubscription(
    subscriptionPricing: SubscriptionPricing,
    issue: Issue?
): SubsInfoAppData? {
    var bestDeal: SubsInfoAppData? = null
    var lastSavings = 0
    // The first offer is taken whatever its saving, and later ones replace it only with a strictly
    // higher percent. Ties keep the earlier sorted offer, so savings of 10, 25, 25 pick the
    // second. issue must be non-null whenever any offer exists.
    for (subs in this.getAllSubscriptions()) {
        subs?.let {
            if (bestDeal == null || subscriptionPricing.getSavingPercent(it, issue!!, this.frequency) > lastSavings) {
                lastSavings = subscriptionPricing.getSavingPercent(it, issue!!, this.frequency)
                bestDeal = it
            }
        }
    }
    return bestDeal
}

fun GetSubscriptionsValue.getExpiryDate(): Date? {
    // AndroidAutorenewableExpiryTime is read as epoch milliseconds, as Date(Long) expects.
    val googleExpiryDate = AndroidAutorenewableExpiryTime?.toLong()?.let {
        Date(it)
    }
    var appleExpiryDate: Date? = null
    // The Apple date is parsed only when the Google date is missing or already past, so a future
    // Google date is returned without looking at Apple.
    if (googleExpiryDate == null || googleExpiryDate.before(Date())) {
        if (AppleAutoRenewableExpiryDate != null) {
            var format: SimpleDateFormat? = null
            try {
                // The pattern yields midnight in the default time zone; a parse failure returns
                // null even when a past Google date exists.
                format = SimpleDateFormat("yyyy-MM-dd")
                appleExpiryDate = format.parse(AppleAutoRenewableExpiryDate)
            } catch (e: ParseException) {
                return null
            }
        }
    }
    //return latest date
    if (googleExpiryDate == null || appleExpiryDate == null) {
        return googleExpiryDate ?: appleExpiryDate
    } else {
        // Both dates are set only when the Google date was already past, so this returns the Apple
        // date unless it is even earlier.
        if (googleExpiryDate.after(appleExpiryDate)) {
            return googleExpiryDate
        }
        return appleExpiryDate
    }
}

fun GetSubscriptionsValue.getLongestSubscription(): SubsInfoAppData? {
    if (this.getAllSubscriptions() != null) {
        // With no offers this stays null and the loop never runs. Otherwise the first offer with
        // the most months wins, so 1, 12, 12 months picks the second.
        var longestSub: SubsInfoAppData? = getAllSubscriptions().firstOrNull()
        for (subsInfoAppData in this.getAllSubscriptions()) {
            if (subsInfoAppData.numberOfMonths > longestSub!!.numberOfMonths) {
                longestSub = subsInfoAppData
            }
        }
        return longestSub
    }
    return null
}

fun GetSubscriptionsValue.getSubButtonText(): Int {
    // Returns a string resource id by priority: free trial, then introductory offer, then plural
    // or singular wording by offer count.
    return if (this.hasFreeTrial()) {
        R.string.subscriptions_free_trial
    } else if (this.hasIntroductoryOffer()) {
        R.string.subscriptions_introductory_offer
    } else if (this.getAllSubscriptions().size > 1) {
        R.string.subscriptions_view_offers
    } else {
        R.string.subscriptions_view_offer
    }
}

fun GetSubscriptionsValue.hasAllAccessSubs(): Boolean {
    var hasAllAccessSubs = false
    if (this.getAllSubscriptions().isNotEmpty()) {

        for (subsInfoAppData in this.getAllSubscriptions()) {
            if (subsInfoAppData.isAllAccess) {
                hasAllAccessSubs = true
            }
        }
    }
    return hasAllAccessSubs
}

fun GetSubscriptionsValue.hasFreeTrial(): Boolean {
    for (subsInfoAppData in this.getAllSubscriptions()) {
        if (subsInfoAppData.hasFreeTrial()) {
            return true
        }
    }
    return false
}

fun GetSubscriptionsValue.hasIntroductoryOffer(): Boolean {
    for (subsInfoAppData in this.getAllSubscriptions()) {
        if (subsInfoAppData.hasIntroductoryOffer()) {
            return true
        }
    }
    return false
}

fun GetSubscriptionsValue.hasOnlyAllAccessSubs(): Boolean {
    // True only when at least one offer exists and every offer is all-access; an empty list gives
    // false.
    var hasOnlyAllAccessSubs = false
    if (this.hasAllAccessSubs()) {
        hasOnlyAllAccessSubs = true
        if (this.getAllSubscriptions().isNotEmpty()) {
            for (subsInfoAppData in this.getAllSubscriptions()) {
                if (!subsInfoAppData.isAllAccess) {
                    return false
                }
            }
        }
    }
    return hasOnlyAllAccessSubs
}
