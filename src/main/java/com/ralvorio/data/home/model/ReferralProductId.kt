/*
 * Lists referral products, each carrying an order value, and makes them Parcelable by writing only
 * the constant's name.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

enum class ReferralProductId(val order: Int) : Parcelable {
    Cashout(0),
    EarlyPay(1);

    // Implementation of Parcelable
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
    companion object CREATOR : Parcelable.Creator<ReferralProductId> {
        /**
         * The order value is never written. It comes back with the constant that valueOf resolves
         * from the stored name.
         */
        override fun createFromParcel(parcel: Parcel): ReferralProductId {
            return ReferralProductId.valueOf(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<ReferralProductId?> {
            return arrayOfNulls(size)
        }
    }
}
