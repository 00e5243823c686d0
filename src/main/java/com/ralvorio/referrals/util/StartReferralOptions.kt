/*
 * Wraps the launch intent and referral tracking data as one parcelable contract input. The intent
 * is written first and the tracker data second, and the parcel constructor reads them back in that
 * same order, so the two must stay in step.
 */
package com.ralvorio.referrals.util

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.referrals.deeplink.ReferralTrackerData

data class StartReferralOptions(
    val intent: Intent,
    val trackerData: ReferralTrackerData
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null intent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(StartReferralOptions::class.java.classLoader)!!,
        ReferralTrackerData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.writeParcelable(intent, flags).also { trackerData.writeToParcel(parcel, flags) }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StartReferralOptions?> {
        override fun createFromParcel(parcel: Parcel): StartReferralOptions = StartReferralOptions(parcel)

        override fun newArray(size: Int): Array<StartReferralOptions?> = arrayOfNulls(size)
    }
}
