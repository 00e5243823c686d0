/*
 * Lists the three kinds of transfer and lets them travel in a Parcel by their constant name.
 */
package com.ralvorio.savingsv2.transfersuccess.model

import android.os.Parcel
import android.os.Parcelable

enum class TransferType : Parcelable {
    WITHDRAWAL,
    DEPOSIT,
    LIGHTNING_SPEED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, and createFromParcel maps it back with valueOf, which throws
        // for a name that no constant has.
        dest.writeString(name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferType> {
            override fun createFromParcel(parcel: Parcel): TransferType =
                TransferType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<TransferType?> = arrayOfNulls(size)
        }
    }
}
