/*
 * Carries the work-email verification status and tooltip flag across a Parcel with hand-written
 * code. writeToParcel writes the status as its enum name and then the flag as an int, and CREATOR
 * reads them back in that same order.
 */
package com.landemex.models.viewmodel.home

import android.os.Parcel
import android.os.Parcelable
import com.landemex.features.workemailverification.data.WevStatus

data class WevViewState(var wevStatus: WevStatus = WevStatus.None, var showWevTooltips: Boolean = false) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(wevStatus.name)
            // The flag is written as 1 or 0, and any non-zero value reads back as true.
            writeInt(if (showWevTooltips) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WevViewState> {
            override fun createFromParcel(parcel: Parcel): WevViewState {
                // A null string throws here, and valueOf throws if the name matches no WevStatus
                // constant.
                val wevStatus = parcel.readString()!!
                val showTooltips = parcel.readInt() != 0

                return WevViewState(WevStatus.valueOf(wevStatus), showTooltips)
            }

            override fun newArray(size: Int) = arrayOfNulls<WevViewState>(size)
        }
    }
}
