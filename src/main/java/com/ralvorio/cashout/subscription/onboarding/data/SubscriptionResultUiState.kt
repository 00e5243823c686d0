/*
 * Carries the texts, success flag, optional prorated fee and background colour for a result
 * screen, and parcels them by hand. Fields are written in one fixed order that createFromParcel
 * reads back in step, so adding or moving a field means changing both sides together.
 */
package com.ralvorio.cashout.subscription.onboarding.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Unified UI model for both the subscription success and failure result screens.
 */

data class SubscriptionResultUiState(
    val title: String,
    val subtitle: String,
    val primaryCtaText: String,
    val secondaryCtaText: String? = null,
    val isResultSuccess: Boolean,
    val proratedFeeCents: Int? = null,
    val backgroundColor: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(primaryCtaText)
        dest.writeString(secondaryCtaText)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isResultSuccess) 1 else 0)
        // A nullable Int has no direct parcel form, so a presence flag is written first. Null
        // writes only 0, while 250 writes 1 and then 250, and the reader takes the second int only
        // when the flag is nonzero.
        if (proratedFeeCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(proratedFeeCents)
        }
        dest.writeInt(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SubscriptionResultUiState> {
                // Only secondaryCtaText is read without !!, because it may have been written as
                // null; the other three strings throw if they come back null.
                override fun createFromParcel(parcel: Parcel): SubscriptionResultUiState =
                    SubscriptionResultUiState(
                        title = parcel.readString()!!,
                        subtitle = parcel.readString()!!,
                        primaryCtaText = parcel.readString()!!,
                        secondaryCtaText = parcel.readString(),
                        isResultSuccess = parcel.readInt() != 0,
                        proratedFeeCents = if (parcel.readInt() != 0) parcel.readInt() else null,
                        backgroundColor = parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<SubscriptionResultUiState?> = arrayOfNulls(size)
            }
    }
}
