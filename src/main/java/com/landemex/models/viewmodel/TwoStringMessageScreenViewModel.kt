/*
 * Parcelable carrier for a screen's action bar title, request code and optional headline and
 * subhead. All four are written and read back in the same order.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable

class TwoStringMessageScreenViewModel(val actionBarTitle: String, val requestCode: Int, val headline: String? = null, val subhead: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(actionBarTitle)
            writeInt(requestCode)
            writeString(headline)
            writeString(subhead)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoStringMessageScreenViewModel> = object : Parcelable.Creator<TwoStringMessageScreenViewModel> {
            override fun createFromParcel(parcel: Parcel): TwoStringMessageScreenViewModel =
                TwoStringMessageScreenViewModel(parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<TwoStringMessageScreenViewModel?> = arrayOfNulls(size)
        }
    }
}
