/*
 * Lists the kinds of work email verification modal. Each constant is parcelled by writing its name
 * and reading it back with valueOf, so the parcel carries names rather than ordinals.
 */
package com.ralvorio.data.earnings.workemailverification

import android.os.Parcel
import android.os.Parcelable

enum class WevModalType : Parcelable {
    Valid,
    IncorrectEmailFormat,
    PublicEmailDomain,
    DomainTypeNotAccepted,
    DomainNotMatchEmployer,
    UsernameNotMatch,
    ConfirmRemoveEmail,
    AllSet;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WevModalType> = object : Parcelable.Creator<WevModalType> {
            // Throws if the string read is null or names no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<WevModalType>(size)
        }
    }
}
