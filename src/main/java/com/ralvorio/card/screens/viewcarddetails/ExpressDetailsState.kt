/*
 * Holds a routing number, account number and bank name, and writes them to a Parcel by hand so the
 * state can be stored in or passed through a Bundle.
 */
package com.ralvorio.card.screens.viewcarddetails

import android.os.Parcel
import android.os.Parcelable

data class ExpressDetailsState(
    val routingNum: String,
    val accountNum: String,
    val bankName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routingNum)
        parcel.writeString(accountNum)
        parcel.writeString(bankName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpressDetailsState> {
            override fun createFromParcel(parcel: Parcel): ExpressDetailsState {
                // Reads the three strings in the same order writeToParcel wrote them, and each !!
                // throws if a read returns null.
                return ExpressDetailsState(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ExpressDetailsState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
