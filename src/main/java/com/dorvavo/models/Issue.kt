/*
 * Parcelable issue record; its capitalised property names are the JSON keys Gson maps.
 */
package com.dorvavo.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Issue(
        val Id: Int,
        val MagazineId: Int,
        val Price: Double
) : Parcelable
