/*
 * Holds one fee tier's amounts and rate and lets Android pass it between components as a Parcel.
 * writeToParcel writes the six fields in declaration order, and CREATOR reads them back in that
 * same order.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class PercentageFeeTier(
        val startCents: Cents,
        val endCents: Cents?,
        val feeBps: Int,
        val minimumFeeCents: Cents?,
        val discountCents: Cents,
        val actualFeeCents: Cents?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PercentageFeeTier> {
        override fun createFromParcel(parcel: Parcel): PercentageFeeTier {
            // Reads must follow the write order in writeToParcel exactly; reordering or adding a
            // field shifts every later read and breaks the casts.
            return PercentageFeeTier(
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents?,
                    parcel.readInt(),
                    parcel.readSerializable() as Cents?,
                    parcel.readSerializable() as Cents,
                    parcel.readSerializable() as Cents?
            )
        }

        override fun newArray(size: Int): Array<PercentageFeeTier?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Nullable Cents fields pass through serialization and come back as null; feeBps is written
     * with writeInt because it cannot be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startCents)
        dest.writeSerializable(endCents)
        dest.writeInt(feeBps)
        dest.writeSerializable(minimumFeeCents)
        dest.writeSerializable(discountCents)
        dest.writeSerializable(actualFeeCents)
    }
}
