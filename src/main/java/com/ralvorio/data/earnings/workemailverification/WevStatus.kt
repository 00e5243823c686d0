/*
 * Lists the work email verification states, parcelled by constant name in the same way as
 * WevModalType.
 */
package com.ralvorio.data.earnings.workemailverification

import android.os.Parcel
import android.os.Parcelable

enum class WevStatus : Parcelable {
    /**
     * Neither mapper in WevStatusMapper produces None.
     */
    None,
    ToBeVerified,
    Pending,
    Verified,
    Error,
    OptOut,
    Blocked;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WevStatus> = object : Parcelable.Creator<WevStatus> {
            // A null string fails at !!, and an unknown name fails in valueOf.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<WevStatus>(size)
        }
    }
}
