/*
 * Carries cashout eligibility and two Cents amounts between Android components by writing them to
 * and reading them from a Parcel.
 */
package com.ralvorio.home.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class HomeDeepLinkData(
        val isCashoutEnabled: Boolean,
        val maxAvailable: Cents,
        val accruedEarnings: Cents
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Values are read back by position, so this order must match createFromParcel exactly. The
     * Boolean is stored as 1 or 0, and the Cents values go through Java serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isCashoutEnabled) 1 else 0)
        writeSerializable(maxAvailable)
        writeSerializable(accruedEarnings)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDeepLinkData> = object : Parcelable.Creator<HomeDeepLinkData> {
            override fun createFromParcel(source: Parcel): HomeDeepLinkData = with(source) {
                HomeDeepLinkData(
                        readInt() != 0,
                        readSerializable() as Cents,
                        readSerializable() as Cents
                )
            }

            override fun newArray(size: Int): Array<HomeDeepLinkData?> = arrayOfNulls(size)
        }
    }
}
