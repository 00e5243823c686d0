/*
 * Carries a token and a screen context between Android components as a Parcelable, writing and
 * reading its two fields in one fixed order.
 */
package com.ralvorio.cashout.experiment17.repository

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.experiment17.explainer.PlaidKycScreenContext

data class PlaidKycDto(
    val plaidToken: String,
    val screenContext: PlaidKycScreenContext
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(plaidToken)
        // The enum travels by name and is rebuilt with valueOf, so a name it doesn't know throws
        // IllegalArgumentException on read.
        dest.writeString(screenContext.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaidKycDto> {
        /**
         * Reads in the same order as writeToParcel; a null string throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): PlaidKycDto = PlaidKycDto(
            parcel.readString()!!,
            PlaidKycScreenContext.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<PlaidKycDto?> = arrayOfNulls(size)
    }
}
