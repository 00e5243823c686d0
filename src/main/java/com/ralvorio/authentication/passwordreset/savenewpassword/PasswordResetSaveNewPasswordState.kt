/*
 * Holds the password-reset screen's username, reset token and two UI flags, and writes them to a
 * Parcel so they can be stored as saved state. writeToParcel and createFromParcel must keep the
 * same field order and types.
 */
package com.ralvorio.authentication.passwordreset.savenewpassword

import android.os.Parcel
import android.os.Parcelable

data class PasswordResetSaveNewPasswordState(
  val isPhoneNumber: Boolean = false,
  val plainUsername: String = "",
  val resetToken: String = "",
  val isSaveButtonEnabled: Boolean = false,
  val showConfirmInputError: Boolean = false,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Booleans are written as the ints 1 or 0, and reading treats any non-zero int as true.
    dest.writeInt(if (isPhoneNumber) 1 else 0)
    dest.writeString(plainUsername)
    dest.writeString(resetToken)
    dest.writeInt(if (isSaveButtonEnabled) 1 else 0)
    dest.writeInt(if (showConfirmInputError) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<PasswordResetSaveNewPasswordState> {
    override fun createFromParcel(parcel: Parcel): PasswordResetSaveNewPasswordState {
      // Reads must follow the exact order of writeToParcel, because a Parcel carries no field
      // names.
      val isPhoneNumber = parcel.readInt() != 0
      // The `!!` holds for parcels made by writeToParcel, since both strings are non-null
      // properties.
      val plainUsername = parcel.readString()!!
      val resetToken = parcel.readString()!!
      val isSaveButtonEnabled = parcel.readInt() != 0
      val showConfirmInputError = parcel.readInt() != 0
      return PasswordResetSaveNewPasswordState(
        isPhoneNumber,
        plainUsername,
        resetToken,
        isSaveButtonEnabled,
        showConfirmInputError,
      )
    }

    override fun newArray(size: Int): Array<PasswordResetSaveNewPasswordState?> {
      return arrayOfNulls(size)
    }
  }
}
