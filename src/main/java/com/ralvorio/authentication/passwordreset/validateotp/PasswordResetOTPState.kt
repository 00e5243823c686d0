/*
 * Holds the state of the password reset code screen and writes its Parcelable form by hand so it
 * can be kept in a SavedStateHandle. writeToParcel and CREATOR.createFromParcel handle the eight
 * fields in the same fixed order, with booleans sent as 1 or 0. plainUsername derives the username
 * that is sent onward.
 */
package com.ralvorio.authentication.passwordreset.validateotp

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ralvorio.core.design.util.extensions.plainPhoneNumber
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

data class PasswordResetOTPState(
    val otpCode: CharSequence = "",
    val username: String = "",
    val title: IStyleableText = IStyleableText.placeholder,
    val isPhoneNumber: Boolean = false,
    val confirmationId: String = "",
    val enableResendCodeButton: Boolean = true,
    val enableSendCodeButton: Boolean = false,
    val resendButtonTitle: IStyleableText = IStyleableText.placeholder,
) : Parcelable {

    /**
     * The username with its phone number formatting removed when it is a phone number
     */
    val plainUsername: String
        get() {
            // A phone number has its formatting stripped by plainPhoneNumber. Any other username
            // is returned as typed.
            return when (isPhoneNumber) {
                true -> username.plainPhoneNumber()
                false -> username
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordResetOTPState> = object : Parcelable.Creator<PasswordResetOTPState> {
            override fun createFromParcel(`in`: Parcel): PasswordResetOTPState {
                // The fields are read by position, so this order must match writeToParcel exactly.
                // Reordering either side restores values into the wrong fields. The !! calls throw
                // if a string or parcelable reads back as null.
                return PasswordResetOTPState(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                    `in`.readString()!!,
                    `in`.readParcelable(PasswordResetOTPState::class.java.classLoader)!!,
                    `in`.readInt() != 0,
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readParcelable(PasswordResetOTPState::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<PasswordResetOTPState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // otpCode goes through TextUtils so a styled CharSequence keeps its spans.
        // CHAR_SEQUENCE_CREATOR reads it back the same way.
        TextUtils.writeToParcel(otpCode, dest, flags)
        dest.writeString(username)
        dest.writeParcelable(title, flags)
        dest.writeInt(if (isPhoneNumber) 1 else 0)
        dest.writeString(confirmationId)
        dest.writeInt(if (enableResendCodeButton) 1 else 0)
        dest.writeInt(if (enableSendCodeButton) 1 else 0)
        dest.writeParcelable(resendButtonTitle, flags)
    }
}
