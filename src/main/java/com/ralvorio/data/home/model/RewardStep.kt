/*
 * Models the stages of a referral reward, each exposing an optional time through the base
 * timestamp. ReferralAttributed always has a time and writes it as a bare long, while
 * EligibleForReward and RewardGranted allow null and so write a 0/1 flag first, with the long only
 * after a 1. Each creator reads back exactly the shape its writeToParcel produced, so the two
 * sides of a subclass must change together.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

sealed class RewardStep(val timestamp: Long?) : Parcelable {

    /**
     * time is private and passed up as the base timestamp; in this step it can never be null.
     */
    data class ReferralAttributed(private val time: Long) : RewardStep(time) {
        companion object CREATOR : Parcelable.Creator<ReferralAttributed> {
            override fun createFromParcel(parcel: Parcel): ReferralAttributed =
                ReferralAttributed(time = parcel.readLong())


            override fun newArray(size: Int): Array<ReferralAttributed?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(time)
        }
    }

    data class EligibleForReward(private val time: Long?) : RewardStep(time) {
        companion object CREATOR : Parcelable.Creator<EligibleForReward> {
            override fun createFromParcel(parcel: Parcel): EligibleForReward =
                EligibleForReward(time = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                })

            override fun newArray(size: Int): Array<EligibleForReward?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (time == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(time)
            }
        }
    }

    data class RewardGranted(private val time: Long?) : RewardStep(time) {
        companion object CREATOR : Parcelable.Creator<RewardGranted> {
            override fun createFromParcel(parcel: Parcel): RewardGranted =
                RewardGranted(
                    time = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
                )


            override fun newArray(size: Int): Array<RewardGranted?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (time == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(time)
            }
        }
    }

}
