/*
 * Parcelable holder for an optional integer id. It is written as a presence flag, followed by the
 * value only when one exists.
 */
package com.ralvorio.bankconnection.plaidlink

import android.os.Parcel
import android.os.Parcelable

data class PlaidConsentDto(
    val ralvorioFiid: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes just 0. An id of 7 writes 1 and then 7. The flag must come first
        // because the reader checks it before deciding whether to read a value.
        if (ralvorioFiid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ralvorioFiid)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlaidConsentDto> {
        override fun createFromParcel(parcel: Parcel): PlaidConsentDto {
            // If the flag is 0, no second int is read, so a null id takes up one int in the
            // parcel.
            return with(parcel) {
                PlaidConsentDto(
                    if (readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<PlaidConsentDto?> {
            return arrayOfNulls(size)
        }
    }

}
