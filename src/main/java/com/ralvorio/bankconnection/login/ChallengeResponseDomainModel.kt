/*
 * Holds one key/value pair and parcels it by hand so it can travel inside other Parcelables,
 * Bundles or Intents.
 */
package com.ralvorio.bankconnection.login

import android.os.Parcel
import android.os.Parcelable

data class ChallengeResponseDomainModel(val key: String, val value: String?) : Parcelable {
    /**
     * Reads key then value, matching the write order. The key is non-null, so a parcel holding
     * null there throws NullPointerException.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeResponseDomainModel> {
        override fun createFromParcel(source: Parcel): ChallengeResponseDomainModel = ChallengeResponseDomainModel(source)
        override fun newArray(size: Int): Array<ChallengeResponseDomainModel?> = arrayOfNulls(size)
    }
}
