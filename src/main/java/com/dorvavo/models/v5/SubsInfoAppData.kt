/*
 * One subscription offer, read from JSON by Gson under the capitalised keys and parcelable for
 * intents; the two helpers turn its optional fields into flags.
 */
package com.dorvavo.models.v5

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubsInfoAppData(

        @SerializedName(value = "Enabled")
        val enabled: Boolean,

        @SerializedName(value = "IsAutorenewable")
        val isAutorenewable: Boolean,

        @SerializedName(value = "IsAllAccess")
        val isAllAccess: Boolean,

        @SerializedName(value = "NumberOfMonths")
        val numberOfMonths: Int,

        @SerializedName(value = "Price")
        val price: Double,

        @SerializedName(value = "FreeTrialPeriod")
        val freeTrialPeriod: String?,

        @SerializedName(value = "IntroductoryPrice")
        val introductoryPrice: Double?

) : Parcelable {

    /**
     * Both a null and an empty period string mean no trial.
     */
    fun hasFreeTrial(): Boolean = !freeTrialPeriod.isNullOrEmpty()

    /**
     * Any non-null introductory price counts, 0.0 included.
     */
    fun hasIntroductoryOffer(): Boolean = introductoryPrice != null
}
