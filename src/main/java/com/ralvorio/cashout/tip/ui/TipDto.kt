/*
 * Carries the cash-out amount and tip flags between Android components using hand-written
 * Parcelable code. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, or every later field is read wrongly.
 */
package com.ralvorio.cashout.tip.ui

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class TipDto(
    val cashOutAmount: Cents,
    val isCustomizingTip: Boolean,
    val upcomingRestoreDate: Long? = null,
    val isEnrolledInGoPass: Boolean,
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeSerializable(cashOutAmount)
        dest.writeInt(if (isCustomizingTip) 1 else 0)
        // The nullable date is written as a 0/1 presence marker, followed by the long only when
        // the marker is 1. Reading mirrors this, so a null date writes just 0.
        if (upcomingRestoreDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(upcomingRestoreDate)
        }
        dest.writeInt(if (isEnrolledInGoPass) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TipDto> {
        override fun createFromParcel(source: Parcel) = TipDto(
            source.readSerializable() as Cents,
            source.readInt() != 0,
            if (source.readInt() == 0) null else source.readLong(),
            source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<TipDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipDto> = Creator()
    }
}
