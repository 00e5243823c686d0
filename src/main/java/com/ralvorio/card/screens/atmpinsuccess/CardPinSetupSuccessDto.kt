/*
 * Carries one flag that marks a PIN reset rather than a first setup, as a Parcelable so it fits in
 * a fragment's argument Bundle.
 */
package com.ralvorio.card.screens.atmpinsuccess

import android.os.Parcel
import android.os.Parcelable

data class CardPinSetupSuccessDto(@JvmField val isResetPin: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is written as one int (1 or 0), and createFromParcel reads it back by
        // treating any nonzero int as true.
        out.writeInt(if (isResetPin) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CardPinSetupSuccessDto> {
        override fun createFromParcel(parcel: Parcel): CardPinSetupSuccessDto {
            return CardPinSetupSuccessDto(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CardPinSetupSuccessDto?>
        {
            return kotlin.arrayOfNulls(size)
        }
    }
}
