/*
 * Holds a subscription-status response that Gson fills and that can be passed between Android
 * components as a Parcelable.
 */
package com.dorvavo.models

import com.google.gson.annotations.SerializedName
import com.dorvavo.models.v5.SubsInfoAppData
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class GetSubscriptionsValue(

        @SerializedName(value = "SubsRemaining")
        val subsRemaining: Int,

        val AppleAutoRenewableExpiryDate: String?,
        val HasActiveSubscription: Boolean,
        val AndroidAutorenewableExpiryTime: String?,

        @SerializedName(value = "Frequency")
        val frequency: Int,

        val WindowsExpiryDate: String?,
        val ListSubsInfoAppData: ArrayList<SubsInfoAppData>?,
        val ListAllAccessSubsInfoAppData: ArrayList<SubsInfoAppData>?,
        val AllAccessActive: Boolean?,
        val AllAccessActiveUntil: String?

) : Parcelable
