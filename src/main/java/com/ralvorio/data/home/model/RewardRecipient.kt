/*
 * Two kinds of reward recipient, each parceling itself. Referrer writes its single user id string,
 * while Referred is a singleton that writes a placeholder 1; its creator reads and discards that
 * int and returns the shared instance.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

sealed class RewardRecipient : Parcelable {
    data class Referrer(val referredPublicUserId: String) : RewardRecipient() {
        companion object CREATOR : Parcelable.Creator<Referrer> {
            override fun createFromParcel(parcel: Parcel): Referrer {
                // readString()!! throws if the id was written as null.
                return Referrer(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Referrer?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(referredPublicUserId)
        }
    }
    /**
     * Having no fields, it still writes and reads one int, so its write and read stay the same
     * size; the value itself carries nothing.
     */
    object Referred : RewardRecipient() {
        @JvmField
        val CREATOR: Parcelable.Creator<Referred> = object : Parcelable.Creator<Referred> {
            override fun createFromParcel(parcel: Parcel): Referred {
                parcel.readInt()
                return Referred
            }
            override fun newArray(size: Int): Array<Referred?> =
                arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

}
