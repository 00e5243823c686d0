/*
 * Carries one pricing tier read by Gson, with start and end bounds, a fee in cents and a discount
 * label, and is Parcelable through @Parcelize.
 */
package com.ralvorio.datacashout.gopass.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoPassTierMapping(
        @SerializedName("start")
        val start: Int,
        @SerializedName("end")
        val end: Int,
        @SerializedName("subscriptionFeeCents")
        val subscriptionFeeCents: Int,
        @SerializedName("discountText")
        val discountText: String
) : Parcelable
