/*
 * Wraps a deposit balance in cents so it can travel in a Parcel, written as one serializable value
 * and read back by the companion creator.
 */
package com.ralvorio.cashout.bankewa.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class BankedEWAConfiguration(
        val depositAccountBalanceInCents: Cents
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(depositAccountBalanceInCents)
    }

    companion object CREATOR : Parcelable.Creator<BankedEWAConfiguration> {
        override fun createFromParcel(parcel: Parcel): BankedEWAConfiguration {
            // Reads back the single value writeToParcel wrote; the cast fails if the parcel holds
            // anything else.
            return BankedEWAConfiguration(parcel.readSerializable() as Cents)
        }

        override fun newArray(size: Int): Array<BankedEWAConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
