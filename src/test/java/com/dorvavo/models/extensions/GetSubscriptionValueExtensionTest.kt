/*
 * Tests the GetSubscriptionsValue extensions with Robolectric: validity, expiry, which offers are
 * listed and in what order, the best and longest offer, the button label, the all-access flags and
 * survival through an Intent parcel. offer builds a SubsInfoAppData that defaults to price 10.0,
 * enabled and auto-renewable. value wraps a regular and an all-access offer list with a remaining
 * count, an active flag and an expiry given either as milliseconds or as a yyyy-MM-dd string.
 */
package com.dorvavo.models.extensions

import android.content.Intent
import android.os.Parcel
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.models.GetSubscriptionsValue
import com.dorvavo.models.Issue
import com.dorvavo.models.v5.SubsInfoAppData
import com.triactivemedia.familytree.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GetSubscriptionValueExtensionTest {

    private val now = System.currentTimeMillis()
    /**
     * 24 × 60 × 60 × 1000 milliseconds, one day.
     */
    private val day = 86_400_000L
    /**
     * Builds the expected Date for a yyyy-MM-dd expiry string in the default time zone.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd")

    private fun offer(months: Int, price: Double = 10.0, enabled: Boolean = true, renewable: Boolean = true,
                      allAccess: Boolean = false, trial: String? = null, intro: Double? = null) =
        SubsInfoAppData(enabled, renewable, allAccess, months, price, trial, intro)

    private fun value(offers: List<SubsInfoAppData> = listOf(), allAccess: List<SubsInfoAppData> = listOf(),
                      active: Boolean = false, remaining: Int = 0, google: Long? = null, apple: String? = null) =
        GetSubscriptionsValue(remaining, apple, active, google?.toString(), 12, null,
            ArrayList(offers), ArrayList(allAccess), null, null)

    @Test
    fun offersTheSubscriptionsAndTheirBestDeal() {
        val yearly = offer(12, price = 30.0)
        val halfYearly = offer(6, price = 25.0)
        val value = value(listOf(yearly, halfYearly), remaining = 1)
        // Only remaining differs from the empty value, which is invalid, so a count of 1 is
        // enough.
        assertTrue(value.hasValidSubscription())
        assertEquals(listOf(halfYearly, yearly), value.getAllSubscriptions())
        // getSavingPercent grows as the price per month falls: 30.0 over 12 months is 2.50 a month
        // against 25.0 over 6, about 4.17, so the yearly offer wins.
        assertEquals(yearly, value.getBestSubscription(SubscriptionPricing(), Issue(1, 7, 5.0)))
        // At price 0.0 getSavingPercent gives 0 to both offers, and the half-yearly one, listed
        // first, is returned.
        assertEquals(halfYearly, value.getBestSubscription(SubscriptionPricing(), Issue(1, 7, 0.0)))
        assertEquals(yearly, value.getLongestSubscription())
        assertEquals(R.string.subscriptions_view_offers, value.getSubButtonText())
    }

    @Test
    fun validByActiveFlagOrFutureExpiry() {
        assertTrue(value(active = true).hasValidSubscription())
        assertTrue(value(google = now + day).hasValidSubscription())
        assertFalse(value(google = now - day).hasValidSubscription())
        assertFalse(value().hasValidSubscription())
    }

    @Test
    fun expiryIsTheLaterOfTheGoogleAndAppleDates() {
        assertEquals(Date(now + day), value(google = now + day, apple = "2001-01-01").getExpiryDate())
        assertEquals(format.parse("2001-02-03"), value(apple = "2001-02-03").getExpiryDate())
        assertEquals(format.parse("2001-02-03"),
            value(google = format.parse("2001-01-01")!!.time, apple = "2001-02-03").getExpiryDate())
        // A past millisecond date still beats the older string date: the later date is chosen
        // whether or not it has passed.
        assertEquals(Date(now - day), value(google = now - day, apple = "2001-02-03").getExpiryDate())
        // An unparsable string date makes the result null even beside a usable millisecond date.
        assertNull(value(google = now - day, apple = "soon").getExpiryDate())
    }

    @Test
    fun offeredAreEnabledRenewableAndEnabledAllAccessSubscriptionsShortestFirst() {
        val yearly = offer(12)
        val monthly = offer(1)
        val allAccess = offer(3, renewable = false, allAccess = true)
        // The disabled offers and the non-renewable regular one are dropped. The non-renewable
        // all-access offer stays, and the rest merge shortest first as 1, 3 and 12 months.
        val value = value(listOf(yearly, offer(6, enabled = false), offer(2, renewable = false), monthly),
            listOf(allAccess, offer(4, enabled = false, allAccess = true)))
        assertEquals(listOf(monthly, allAccess, yearly), value.getAllSubscriptions())
        assertNull(value().getLongestSubscription())
    }

    @Test
    fun buttonTextPrefersFreeTrialThenIntroductoryOfferThenTheOfferCount() {
        // A trial on the 12-month offer outranks an introductory price on the 1-month one.
        assertEquals(R.string.subscriptions_free_trial,
            value(listOf(offer(1, intro = 1.0), offer(12, trial = "P1W"))).getSubButtonText())
        assertEquals(R.string.subscriptions_introductory_offer,
            value(listOf(offer(1), offer(12, intro = 1.0))).getSubButtonText())
        assertEquals(R.string.subscriptions_view_offer, value(listOf(offer(1))).getSubButtonText())
    }

    @Test
    fun allAccessAndOnlyAllAccess() {
        val allAccess = offer(12, allAccess = true)
        fun flags(value: GetSubscriptionsValue) = listOf(value.hasAllAccessSubs(), value.hasOnlyAllAccessSubs())
        assertEquals(listOf(false, false), flags(value()))
        assertEquals(listOf(true, false), flags(value(listOf(offer(1)), listOf(allAccess))))
        // With all-access offers and no regular ones, both flags are true.
        assertEquals(listOf(true, true), flags(value(allAccess = listOf(allAccess))))
    }

    @Test
    fun parcelsThroughAnIntent() {
        val value = value(listOf(offer(1, trial = "P1W")), listOf(offer(12, allAccess = true)), google = now)
        val parcel = Parcel.obtain()
        Intent().putExtra("subscriptions", value).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        // Unparceling the custom extra needs a class loader that can see GetSubscriptionsValue.
        intent.setExtrasClassLoader(javaClass.classLoader)
        assertEquals(value, intent.getParcelableExtra<GetSubscriptionsValue>("subscriptions"))
    }
}
