/*
 * Holds one weekday's open and close times as strings and round-trips them through a Parcel as
 * three strings, in order.
 */
package com.ralvorio.data.cashbackrewards.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.graphql.models.type.DayOfWeek

data class LocationDailyHours(
    val day: DayOfWeek,
    val openTime: String,
    val closeTime: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDailyHours> = object : Parcelable.Creator<LocationDailyHours> {
            // The day is restored by constant name with valueOf, which throws if the stored name
            // is no DayOfWeek constant. All three strings must be non-null.
            override fun createFromParcel(source: Parcel): LocationDailyHours{
            	return LocationDailyHours(
                    DayOfWeek.valueOf(
                        source.readString()!!
                    ),
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LocationDailyHours?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Stored by name rather than ordinal, so reordering DayOfWeek constants does not change
        // which day is restored.
        dest.writeString(this.day.name)
        dest.writeString(this.openTime)
        dest.writeString(this.closeTime)
    }
}
