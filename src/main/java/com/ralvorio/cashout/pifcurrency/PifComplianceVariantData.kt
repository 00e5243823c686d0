/*
 * Carries an asset id and an opacity as an Android Parcelable. writeToParcel and CREATOR must keep
 * the same field order: the int first, then the float.
 */
package com.ralvorio.cashout.pifcurrency

import android.os.Parcel
import android.os.Parcelable

data class PifComplianceVariantData(
        val assetId: Int,
        val opacity: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetId)
        parcel.writeFloat(opacity)
    }

    companion object CREATOR : Parcelable.Creator<PifComplianceVariantData> {
        override fun createFromParcel(parcel: Parcel): PifComplianceVariantData {
            // Kotlin evaluates arguments left to right, so readInt runs before readFloat, matching
            // the write order.
            return PifComplianceVariantData(parcel.readInt(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<PifComplianceVariantData?> {
            return arrayOfNulls(size)
        }
    }
}
