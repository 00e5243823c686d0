/*
 * Holds an optional applicable month and a fee type, and parcels them field by field.
 * createFromParcel reads them back in the same order they are written.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

data class DomainCardFeesDetails(
    val monthApplicable: ZonedDateTime?,
    val type: DomainCardFeesType
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // A null month is written as a null serializable; the nullable cast on read restores it as
        // null.
        dest.writeSerializable(monthApplicable)
        // The enum is stored by constant name and rebuilt with valueOf, so renaming a constant
        // makes older parcels fail to read; the non-null read holds because a name is always
        // written.
        dest.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DomainCardFeesDetails> {
        override fun createFromParcel(source: Parcel): DomainCardFeesDetails =
            DomainCardFeesDetails(
                monthApplicable = source.readSerializable() as ZonedDateTime?,
                type = DomainCardFeesType.valueOf(source.readString()!!)
            )

        override fun newArray(size: Int): Array<DomainCardFeesDetails?> = arrayOfNulls(size)
    }
}
