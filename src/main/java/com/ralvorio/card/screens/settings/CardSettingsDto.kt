/*
 * Moves a card token and four boolean flags through a Parcel, written by hand rather than with
 * Parcelize. writeToParcel writes the string and then one int per flag in declaration order. The
 * Parcel constructor reads them back in that same order, so both must change together. CREATOR is
 * how Android reaches that constructor.
 */
package com.ralvorio.card.screens.settings

import android.os.Parcel
import android.os.Parcelable

data class CardSettingsDto(
    val cardToken: String,
    val launchSetUpPin: Boolean,
    val isActivatingCard: Boolean,
    val isEnablingAutoPay: Boolean,
    val isClosedCardAccount: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardSettingsDto> {
            override fun createFromParcel(parcel: Parcel): CardSettingsDto {
                return CardSettingsDto(parcel)
            }

            override fun newArray(size: Int): Array<CardSettingsDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each flag is stored as 1 or 0, and any nonzero int reads back as true. readString()!! throws
     * if the token slot is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardToken)
        parcel.writeInt(if (launchSetUpPin) 1 else 0)
        parcel.writeInt(if (isActivatingCard) 1 else 0)
        parcel.writeInt(if (isEnablingAutoPay) 1 else 0)
        parcel.writeInt(if (isClosedCardAccount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
