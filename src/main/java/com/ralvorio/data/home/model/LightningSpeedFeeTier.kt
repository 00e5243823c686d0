/*
 * Describes one fee band, from start to end, with its standard and actual fee, and parcels it as
 * four serialized Cents values in declaration order. It writes no markers, so
 * LightningSpeedFeeInfo can place tiers back to back in its own parcel.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class LightningSpeedFeeTier(
    val start: Cents,
    val end: Cents,
    val standardFeeInCents: Cents,
    val actualFeeInCents: Cents
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LightningSpeedFeeTier> {
        override fun createFromParcel(parcel: Parcel): LightningSpeedFeeTier {
            // Arguments are read by position: start, end, standard fee, actual fee.
            return LightningSpeedFeeTier(
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LightningSpeedFeeTier>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        dest.writeSerializable(standardFeeInCents)
        dest.writeSerializable(actualFeeInCents)
    }
}
