/*
 * Holds three preset quick-tip amounts and parcels them as serialized Cents in slot order. The
 * private constructor, reached through CREATOR, reads them back in that same order.
 */
package com.ralvorio.savings.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class SavingsTipJarSettings(
    val quickTipAmount1: Cents,
    val quickTipAmount2: Cents,
    val quickTipAmount3: Cents,
) : Parcelable {

    /**
     * Reads must follow the write order in writeToParcel, or the amounts would come back in the
     * wrong slots.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as Cents
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(quickTipAmount1)
        parcel.writeSerializable(quickTipAmount2)
        parcel.writeSerializable(quickTipAmount3)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavingsTipJarSettings> {
        override fun createFromParcel(parcel: Parcel): SavingsTipJarSettings {
            return SavingsTipJarSettings(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<SavingsTipJarSettings?> {
            return arrayOfNulls(size)
        }
    }
}
