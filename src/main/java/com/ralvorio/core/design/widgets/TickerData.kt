package com.ralvorio.core.design.widgets

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class TickerData(
    // Whether or not the start value should be animated
    val isAnimateStartValue: Boolean,
    // The number of digits to appear after the "." decimal point
    val precision: Int = 2,
    // Duration of a single tick animation in milliseconds
    val animationDuration: Long = 2500,
    // Interval between animation cycles
    val animationInterval: Long = 3000,
    // Initial value before the animation begins
    val startValue: Long,
    // The total amount to be added to the start value
    val valueToBeAdded: Long,
    // Time from which the value starts ticking
    val tickStartTime: LocalDateTime,
    // Time after which the final value is shown
    val tickStopTime: LocalDateTime
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; changing either order
     * without the other breaks unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the constructor above
        // treats any non-zero value as true.
        dest.writeInt(if (this.isAnimateStartValue == true) 1 else 0)
        dest.writeInt(precision)
        dest.writeLong(animationDuration)
        dest.writeLong(animationInterval)
        dest.writeLong(startValue)
        dest.writeLong(valueToBeAdded)
        // Both times travel as Serializable and are cast back to LocalDateTime when read.
        dest.writeSerializable(tickStartTime)
        dest.writeSerializable(tickStopTime)
    }

    companion object CREATOR : Parcelable.Creator<TickerData> {
        override fun createFromParcel(parcel: Parcel): TickerData {
            return TickerData(parcel)
        }

        override fun newArray(size: Int): Array<TickerData?> {
            return arrayOfNulls(size)
        }
    }
}
