/*
 * Holds the display state of the cash-out amount screen and implements Parcelable by hand so the
 * state can be placed in an Android Bundle. writeToParcel and CREATOR.createFromParcel must handle
 * the five fields in the same order, or values land in the wrong properties.
 */
package com.ralvorio.cashout.cashout.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class CashOutAmountViewState(val cashoutAmountInCents: Int = 0,
                                  val cashoutAmountText: String = "",
                                  @StringRes val amountContentDescriptionText: Int = 2131953098,
                                  val cashoutEnabled: Boolean = false,
                                  val cashoutPercent: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cashoutAmountInCents)
        parcel.writeString(cashoutAmountText)
        parcel.writeInt(amountContentDescriptionText)
        // The boolean is stored as an int, 1 for true and 0 for false. createFromParcel turns any
        // nonzero int back into true.
        parcel.writeInt(if (cashoutEnabled) 1 else 0)
        parcel.writeInt(cashoutPercent)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashOutAmountViewState> {
        override fun createFromParcel(parcel: Parcel): CashOutAmountViewState {
            // The constructor arguments are read positionally in the order writeToParcel wrote
            // them. The !! throws if the string slot held null.
            return CashOutAmountViewState(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<CashOutAmountViewState?> {
            return arrayOfNulls(size)
        }
    }
}
