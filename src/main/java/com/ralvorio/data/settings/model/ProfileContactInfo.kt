/*
 * Holds a user's name, contact details, username, verification flags and address, and writes them
 * to and reads them from an Android Parcel. writeToParcel and CREATOR.createFromParcel must use
 * the same field order, with the address written last by AddressModel's own methods.
 */
package com.ralvorio.data.settings.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileContactInfo(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val username: String,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val address: AddressModel
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly, because a Parcel is read back in
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(username)
        // Booleans are stored as ints, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        dest.writeInt(if (isEmailVerified) 1 else 0)
        dest.writeInt(if (isPhoneVerified) 1 else 0)
        address.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileContactInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileContactInfo {
            return ProfileContactInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                AddressModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}
