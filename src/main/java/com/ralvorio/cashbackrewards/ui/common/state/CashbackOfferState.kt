/*
 * Lists the states a cashback offer can be in and parcels each state as its constant name.
 */
package com.ralvorio.cashbackrewards.ui.common.state

import android.os.Parcel
import android.os.Parcelable

enum class CashbackOfferState : Parcelable {
    PENDING,
    ACTIVE,
    CHECKED_IN,
    REDEEMED,
    EXPIRED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CashbackOfferState> {
        override fun createFromParcel(parcel: Parcel): CashbackOfferState =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<CashbackOfferState?> = arrayOfNulls(size)
    }
}
