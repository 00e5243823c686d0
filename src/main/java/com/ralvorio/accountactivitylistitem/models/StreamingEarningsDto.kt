/*
 * Holds two long values, a start and stop timestamp, and a text color and style as ints, and
 * writes them to a Parcel by hand in a fixed field order.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcel
import android.os.Parcelable

data class StreamingEarningsDto(
    val startValue: Long,
    val valueToBeAdded: Long,
    val tickStartTime: ImmutableLocalDateTime,
    val tickStopTime: ImmutableLocalDateTime,
    val textColor: Int,
    val textStyle: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startValue)
        dest.writeLong(valueToBeAdded)
        // The timestamps write straight into this same parcel rather than through writeParcelable,
        // so createFromParcel must read them back at this exact position with
        // ImmutableLocalDateTime.createFromParcel.
        tickStartTime.writeToParcel(dest, flags)
        tickStopTime.writeToParcel(dest, flags)
        dest.writeInt(textColor)
        dest.writeInt(textStyle)
    }

    companion object CREATOR : Parcelable.Creator<StreamingEarningsDto> {
        override fun createFromParcel(parcel: Parcel): StreamingEarningsDto {
            // Arguments are read in exactly the order writeToParcel wrote them, two longs, two
            // timestamps, then two ints; reordering either side misaligns every later field.
            return StreamingEarningsDto(
                parcel.readLong(),
                parcel.readLong(),
                ImmutableLocalDateTime.createFromParcel(parcel),
                ImmutableLocalDateTime.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StreamingEarningsDto?> {
            return arrayOfNulls(size)
        }
    }
}
