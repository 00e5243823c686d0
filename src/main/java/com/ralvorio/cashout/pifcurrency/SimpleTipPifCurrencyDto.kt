/*
 * Carries the cash-out amount, two flags and an optional restore date between components by
 * implementing Parcelable by hand. writeToParcel and CREATOR must keep the same field order,
 * because the parcel holds no field names.
 */
package com.ralvorio.cashout.pifcurrency

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class SimpleTipPifCurrencyDto(
    val cashOutAmount: Cents,
    val cmInLightningSpeed: Boolean,
    val isLsFeeModeEnabled: Boolean,
    val upcomingRestoreDate: Long? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Cents must be Serializable for this write and the matching readSerializable to work.
        dest.writeSerializable(cashOutAmount)
        dest.writeInt(if (cmInLightningSpeed) 1 else 0)
        dest.writeInt(if (isLsFeeModeEnabled) 1 else 0)
        // A null date is written as a lone 0 marker, and a non-null date is written as 1 followed
        // by the long.
        upcomingRestoreDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleTipPifCurrencyDto> {
            override fun createFromParcel(parcel: Parcel) = SimpleTipPifCurrencyDto(
                cashOutAmount = parcel.readSerializable() as Cents,
                cmInLightningSpeed = parcel.readInt() != 0,
                isLsFeeModeEnabled = parcel.readInt() != 0,
                upcomingRestoreDate = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<SimpleTipPifCurrencyDto>(size)
        }
    }
}
