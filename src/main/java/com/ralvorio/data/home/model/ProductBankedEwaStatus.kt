/*
 * Carries a status, optional blocked and ineligible reasons, and an optional error home-state
 * string, and serializes them to a Parcel in a fixed field order. Each optional reason is preceded
 * by an int presence flag, where 0 means null and no name follows. errorHomeState is written
 * directly because writeString accepts null and readString returns it.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class ProductBankedEwaStatus(
    val status: BankedEwaStatus,
    val blockedReason: BankedEwaBlockedReason?,
    val ineligibleReason: BankedEwaIneligibleReason?,
    val errorHomeState: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(status.name)

            if (blockedReason == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(blockedReason.name)
            }

            if (ineligibleReason == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(ineligibleReason.name)
            }

            writeString(errorHomeState)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductBankedEwaStatus> {
        override fun createFromParcel(parcel: Parcel): ProductBankedEwaStatus {
            with(parcel) {
                // These reads must mirror the write order exactly. A reason name that matches no
                // constant in its enum makes valueOf throw.
                return ProductBankedEwaStatus(
                    BankedEwaStatus.valueOf(readString()!!),
                    if (readInt() == 0) null else BankedEwaBlockedReason.valueOf(readString()!!),
                    if (readInt() == 0) null else BankedEwaIneligibleReason.valueOf(readString()!!),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<ProductBankedEwaStatus?> = arrayOfNulls(size)
    }
}
