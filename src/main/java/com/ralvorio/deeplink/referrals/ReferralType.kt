/*
 * Defines three referral kinds, each paired with a lowercase string value, and lets them travel
 * through a Parcel.
 */
package com.ralvorio.deeplink.referrals

import android.os.Parcel
import android.os.Parcelable

enum class ReferralType(val value: String) : Parcelable {
    Cashout("cashout"),
    MaxBoost("max_boost"),
    IncentiveJars("incentive_jars");

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralType> {
            override fun createFromParcel(parcel: Parcel): ReferralType =
                ReferralType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<out ReferralType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name rather than value because createFromParcel restores it with
        // valueOf, which would throw on a value such as "cashout".
        dest.writeString(name)
    }
}
