/*
 * Carries a label and value pair through an Android Parcel, written and read as two strings in
 * declaration order.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcel
import android.os.Parcelable

data class SubBalanceRow(
        val label: String,
        val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubBalanceRow> = object : Parcelable.Creator<SubBalanceRow> {
            // Reads must stay label then value to mirror writeToParcel, and each is forced
            // non-null because both fields are non-null.
            override fun createFromParcel(parcel: Parcel) = SubBalanceRow(
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SubBalanceRow>(size)
        }
    }
}
