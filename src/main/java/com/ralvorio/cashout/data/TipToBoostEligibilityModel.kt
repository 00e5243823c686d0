/*
 * Holds two tip-boost permission flags, both false by default, and flattens them into a Parcel so
 * Android can pass the model between components, with each Boolean stored as an int.
 */
package com.ralvorio.cashout.data

import android.os.Parcel
import android.os.Parcelable

data class TipToBoostEligibilityModel(
    val allowTipMaxBoostCreation: Boolean = false,
    val allowTipMaxBoostConsumption: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TipToBoostEligibilityModel> {
        /**
         * Reads the ints in the order writeToParcel wrote them, and any nonzero value becomes
         * true.
         */
        override fun createFromParcel(parcel: Parcel): TipToBoostEligibilityModel {
            return TipToBoostEligibilityModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TipToBoostEligibilityModel?> = arrayOfNulls(size)
    }

    /**
     * The creation flag goes first, then the consumption flag; changing this order breaks
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowTipMaxBoostCreation) 1 else 0)
        parcel.writeInt(if (allowTipMaxBoostConsumption) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
