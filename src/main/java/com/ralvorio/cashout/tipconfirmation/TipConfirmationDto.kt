/*
 * Carries the cash-out and tip amounts in cents, plus the first cash-out UI state, across Android
 * parcels. The state travels as its enum constant name and is rebuilt with valueOf.
 */
package com.ralvorio.cashout.tipconfirmation

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState

data class TipConfirmationDto(
    val cashOutCents: Int,
    val tipCents: Int,
    val firstCashoutState: FirstCashoutUiState
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cashOutCents)
        parcel.writeInt(tipCents)
        // Writing the name ties the parcel to constant names, so a renamed constant fails valueOf
        // on read.
        parcel.writeString(firstCashoutState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipConfirmationDto> {
        override fun createFromParcel(parcel: Parcel): TipConfirmationDto {
            // Reads must follow the write order in writeToParcel: cash-out, then tip, then state
            // name; the !! throws if the name string is null.
            return TipConfirmationDto(
                cashOutCents = parcel.readInt(),
                tipCents = parcel.readInt(),
                firstCashoutState = FirstCashoutUiState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TipConfirmationDto?> {
            return arrayOfNulls(size)
        }
    }
}
