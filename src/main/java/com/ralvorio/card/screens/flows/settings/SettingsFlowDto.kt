/*
 * Holds a card token and four flags for the settings flow and makes them Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because a Parcel has no
 * field names.
 */
package com.ralvorio.card.screens.flows.settings

import android.os.Parcel
import android.os.Parcelable

data class SettingsFlowDto(
    val cardToken: String,
    val launchSetUpPin: Boolean,
    val isReplacementCard: Boolean,
    val isActivatingCard: Boolean,
    val isEnablingAutoPay: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardToken)
        // Each Boolean is written as an int, 1 for true and 0 for false. The reader treats any
        // nonzero int as true.
        parcel.writeInt(if (launchSetUpPin) 1 else 0)
        parcel.writeInt(if (isReplacementCard) 1 else 0)
        parcel.writeInt(if (isActivatingCard) 1 else 0)
        parcel.writeInt(if (isEnablingAutoPay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back in exactly the order writeToParcel writes. A null token string makes the !!
     * assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<SettingsFlowDto> {

        override fun createFromParcel(parcel: Parcel): SettingsFlowDto {
            return SettingsFlowDto(parcel)
        }

        override fun newArray(size: Int): Array<SettingsFlowDto?> {
            return arrayOfNulls(size)
        }
    }
}
