/*
 * Holds what an OTP screen shows, namely progress, resend countdown text, an auto-filled code,
 * toast and error messages, and a success flag. It writes these fields to a Parcel and rebuilds
 * them from one in the same fixed order, so the state can be kept in a Bundle.
 */
package com.ralvorio.authentication.login.otp

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.ui.util.style.IStyleableText

data class OtpViewState(
    val isLoading: Boolean,
    val resendTimeRemaining: String?,
    val autoFilledOtp: String?,
    val toastMessage: IStyleableText?,
    val errorMessage: IStyleableText?,
    val isSuccess: Boolean
) : Parcelable {
    /**
     * The field order here must match the read order in createFromParcel exactly. Booleans are
     * written as 1 or 0 ints because they are read back with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeString(resendTimeRemaining)
        parcel.writeString(autoFilledOtp)
        parcel.writeParcelable(toastMessage, flags)
        parcel.writeParcelable(errorMessage, flags)
        parcel.writeInt(if (isSuccess) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpViewState> {
        override fun createFromParcel(parcel: Parcel): OtpViewState {
            // Reads fields in the order writeToParcel wrote them, and any nonzero int becomes
            // true. Both messages load through this class's class loader.
            return OtpViewState(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(OtpViewState::class.java.classLoader),
                parcel.readParcelable(OtpViewState::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        /**
         * Slots start as null until they are filled.
         */
        override fun newArray(size: Int): Array<OtpViewState?> {
            return arrayOfNulls(size)
        }
    }
}
