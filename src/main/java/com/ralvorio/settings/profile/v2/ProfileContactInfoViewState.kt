/*
 * Holds everything the profile contact-info screen shows for name, email, phone and address,
 * including visibility flags and icon and text resource ids, and lets it cross Android Parcel
 * boundaries. writeToParcel writes the 27 properties in constructor order, with booleans stored as
 * ints. CREATOR reads them back by position in that same order. Adding, removing or reordering a
 * property needs the same change in both places, or later reads shift onto the wrong values.
 */
package com.ralvorio.settings.profile.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvorio.data.settings.model.AddressModel

/**
 * showPrimaryExplainer defaults to false only for direct construction; parceling always writes and
 * reads it explicitly, so a restored copy keeps its real value.
 */
data class ProfileContactInfoViewState(
        val fullName: String,
        val email: String,
        val showAddEmail: Boolean,
        val showEmailPrimary: Boolean,
        val isEmailVerified: Boolean,
        @DrawableRes val emailVerificationStatusIcon: Int,
        val showEmailEditVerifyButton: Boolean,
        @StringRes val emailEditVerifyButtonText: Int,
        val showEmailLabel: Boolean,
        val showEmailText: Boolean,
        val phone: String,
        val phoneText: String,
        val showAddPhone: Boolean,
        val showPhonePrimary: Boolean,
        val isPhoneVerified: Boolean,
        @DrawableRes val phoneVerificationStatusIcon: Int,
        val showPhoneEditVerifyButton: Boolean,
        @StringRes val phoneEditVerifyButtonText: Int,
        val showPhoneLabel: Boolean,
        val showPhoneText: Boolean,
        val address: AddressModel,
        val addressText: String?,
        val showAddAdress: Boolean,
        val showAddressEditButton: Boolean,
        val showAddressLabel: Boolean,
        val showAddressText: Boolean,
        val showPrimaryExplainer: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(email)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (showAddEmail) 1 else 0)
        dest.writeInt(if (showEmailPrimary) 1 else 0)
        dest.writeInt(if (isEmailVerified) 1 else 0)
        // Resource ids are written as plain ints, not resolved drawables or strings.
        dest.writeInt(emailVerificationStatusIcon)
        dest.writeInt(if (showEmailEditVerifyButton) 1 else 0)
        dest.writeInt(emailEditVerifyButtonText)
        dest.writeInt(if (showEmailLabel) 1 else 0)
        dest.writeInt(if (showEmailText) 1 else 0)
        dest.writeString(phone)
        dest.writeString(phoneText)
        dest.writeInt(if (showAddPhone) 1 else 0)
        dest.writeInt(if (showPhonePrimary) 1 else 0)
        dest.writeInt(if (isPhoneVerified) 1 else 0)
        dest.writeInt(phoneVerificationStatusIcon)
        dest.writeInt(if (showPhoneEditVerifyButton) 1 else 0)
        dest.writeInt(phoneEditVerifyButtonText)
        dest.writeInt(if (showPhoneLabel) 1 else 0)
        dest.writeInt(if (showPhoneText) 1 else 0)
        // AddressModel must itself be Parcelable; the reader finds its class through this class's
        // class loader and fails with !! if the stored value comes back null.
        dest.writeParcelable(address, flags)
        // addressText is the only nullable string: writeString accepts null and the reader keeps
        // it nullable, while the other four strings are read with !!.
        dest.writeString(addressText)
        dest.writeInt(if (showAddAdress) 1 else 0)
        dest.writeInt(if (showAddressEditButton) 1 else 0)
        dest.writeInt(if (showAddressLabel) 1 else 0)
        dest.writeInt(if (showAddressText) 1 else 0)
        dest.writeInt(if (showPrimaryExplainer) 1 else 0)
    }

    /**
     * 0 reports that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileContactInfoViewState> = object : Parcelable.Creator<ProfileContactInfoViewState> {

            override fun createFromParcel(source: Parcel): ProfileContactInfoViewState {
                // Arguments are positional and must match writeToParcel exactly: each readInt() !=
                // 0 restores a boolean, and each bare readInt() restores a resource id.
                return ProfileContactInfoViewState(
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readParcelable(ProfileContactInfoViewState::class.java.classLoader)!!,
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0)
            }

            // Gives Parcel an all-null array of the requested size to fill when reading arrays of
            // this type.
            override fun newArray(size: Int): Array<ProfileContactInfoViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
