/*
 * Holds an on or off flag and a list of past employers, each with a name and a workId, and carries
 * them through a Parcel. The outer writer puts the flag, then the list size, then each employer's
 * own two strings. The constructor reads them back in that order, using PastEmployer.CREATOR once
 * per counted entry, so both sides must keep the same layout.
 */
package com.ralvorio.settings.employer

import android.os.Parcel
import android.os.Parcelable

data class PastRalvoRioPayrollEmployerState(
        val isEnabled: Boolean = false,
        val employers: List<PastEmployer> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            List(parcel.readInt()) { PastEmployer.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEnabled) 1 else 0)
        // list size first, then each employer
        parcel.writeInt(employers.size)
        // Each employer is written inline without a class name, which is why the reader calls the
        // creator directly.
        employers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class PastEmployer(
            val name: String,
            val workId: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(workId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PastEmployer> {
            override fun createFromParcel(parcel: Parcel): PastEmployer {
                return PastEmployer(parcel)
            }

            override fun newArray(size: Int): Array<PastEmployer?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PastRalvoRioPayrollEmployerState> {
        override fun createFromParcel(parcel: Parcel): PastRalvoRioPayrollEmployerState {
            return PastRalvoRioPayrollEmployerState(parcel)
        }

        override fun newArray(size: Int): Array<PastRalvoRioPayrollEmployerState?> {
            return arrayOfNulls(size)
        }
    }
}
