/*
 * Holds three quick-tip amounts as Cents and makes them Parcelable. writeToParcel and CREATOR must
 * stay in step: each amount is written as a Serializable in the order 1, 2, 3 and read back in
 * that same order.
 */
package com.landemex.savings.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class StandardTipJarSettings(
    val quickTipAmount1: Cents,
    val quickTipAmount2: Cents,
    val quickTipAmount3: Cents
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(quickTipAmount1)
        dest.writeSerializable(quickTipAmount2)
        dest.writeSerializable(quickTipAmount3)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StandardTipJarSettings> {
            override fun createFromParcel(source: Parcel) =
                StandardTipJarSettings(
                    source.readSerializable() as Cents,
                    source.readSerializable() as Cents,
                    source.readSerializable() as Cents
                )

            override fun newArray(size: Int): Array<StandardTipJarSettings?> = arrayOfNulls(size)
        }
    }
}
