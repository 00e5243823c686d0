/*
 * Wraps a LocalDateTime so it can travel in a Parcel by writing it as a Serializable and casting
 * it back on read.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class ImmutableLocalDateTime(
    val localDateTime: LocalDateTime
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(localDateTime)
    }

    companion object CREATOR : Parcelable.Creator<ImmutableLocalDateTime> {
        override fun createFromParcel(parcel: Parcel): ImmutableLocalDateTime {
            // The read must mirror writeToParcel's single writeSerializable call, since the cast
            // fails if the parcel position holds anything other than a LocalDateTime.
            return ImmutableLocalDateTime(parcel.readSerializable() as LocalDateTime)
        }

        override fun newArray(size: Int): Array<ImmutableLocalDateTime?> {
            return arrayOfNulls(size)
        }
    }
}
