/*
 * Holds one transfer speed choice: its title, subtitle, standard and actual fee, whether it can be
 * picked, and an optional extras value, and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must stay in the same field order: two strings, two serialized Cents, two
 * booleans as ints, then a presence flag with extras written only when the flag is 1.
 */
package com.ralvorio.cashout.redesign.transfermethods

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class TransferSpeedOption(
    val title: String,
    val subtitle: String,
    val standardFee: Cents,
    val actualFee: Cents,
    val enabled: Boolean,
    val shouldShowDiscountedFeeText: Boolean = false,
    val extras: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferSpeedOption> =
            object : Parcelable.Creator<TransferSpeedOption> {
                // Reads fields back in write order, so changing one side alone shifts every later
                // field; a null string here throws from the non-null assertion.
                override fun createFromParcel(`in`: Parcel): TransferSpeedOption {
                    return TransferSpeedOption(
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readSerializable() as Cents,
                        `in`.readSerializable() as Cents,
                        `in`.readInt() != 0,
                        `in`.readInt() != 0,
                        if (`in`.readInt() == 0) null else `in`.readInt()
                    )
                }

                override fun newArray(size: Int): Array<TransferSpeedOption?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeSerializable(standardFee)
        dest.writeSerializable(actualFee)
        // Booleans travel as 1 or 0 and come back true for any non-zero int.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (shouldShowDiscountedFeeText) 1 else 0)
        // A leading flag marks whether the optional extras value follows
        if (extras == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extras)
        }
    }
}
