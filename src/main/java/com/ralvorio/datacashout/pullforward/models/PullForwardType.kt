/*
 * Lists three pull-forward variants, each with a string value. Parceling writes only the constant
 * name and restores it with valueOf.
 */
package com.ralvorio.datacashout.pullforward.models

import android.os.Parcel
import android.os.Parcelable

enum class PullForwardType(val value: String) : Parcelable {
    CONTROL("CONTROL"),
    USE_NEXT_DAY_LIMIT("USE_NEXT_DAY_LIMIT"),
    DONT_USE_NEXT_DAY_LIMIT("DONT_USE_NEXT_DAY_LIMIT");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PullForwardType> {
        /**
         * Throws if the parcel holds null or a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) =
            PullForwardType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PullForwardType?> {
            return arrayOfNulls(size)
        }
    }
}
