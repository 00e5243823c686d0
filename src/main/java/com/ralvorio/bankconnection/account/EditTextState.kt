/*
 * Describes one text input: whether it is enabled, its text, an error flag and an error message
 * resource. It is written as four Parcel values in a row, with no header, so
 * EditBankAccountNumberViewState can embed three of them inline in its own parcel.
 */
package com.ralvorio.bankconnection.account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.ralvorio.bankconnection.R

data class EditTextState(
    val enabled: Boolean = false,
    val text : String? = null,
    val errorEnabled: Boolean = false,
    @StringRes val errorText: Int = R.string.bank_connection_label_empty
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditTextState> {
            override fun newArray(size: Int) = arrayOfNulls<EditTextState>(size)

            // The read order must mirror writeToParcel. A null text round-trips as null through
            // writeString and readString.
            override fun createFromParcel(parcel: Parcel) = EditTextState(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(text)
        dest.writeInt(if (errorEnabled) 1 else 0)
        dest.writeInt(errorText)
    }

    override fun describeContents() = 0
}
