/*
 * Holds the state of the screen for editing bank account and routing numbers, and makes it
 * Parcelable so it can be saved and restored. The three EditTextState fields are not written as
 * nested parcelables. They are written by calling EditTextState's own writeToParcel and read back
 * through EditTextState.CREATOR, so the field order in both classes must match between writing and
 * reading.
 */
package com.ralvorio.bankconnection.account

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

data class EditBankAccountNumberViewState(
    val title: IStyleableText = IStyleableText.placeholder,
    val isLearnMoreButtonVisible: Boolean = true,
    val accountNumberState: EditTextState = EditTextState(),
    val routingNumberState: EditTextState = EditTextState(),
    val confirmAccountNumberState: EditTextState = EditTextState(),
    val mainButtonEnabled: Boolean = false,
    val progress: Progress?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditBankAccountNumberViewState> {
            override fun newArray(size: Int) = arrayOfNulls<EditBankAccountNumberViewState>(size)

            // Reads the fields in exactly the order writeToParcel writes them, turning each int
            // back into a boolean where any nonzero value means true. title is asserted to be
            // non-null, while progress may come back as null.
            override fun createFromParcel(parcel: Parcel) = EditBankAccountNumberViewState(
                parcel.readParcelable(EditBankAccountNumberViewState::class.java.classLoader)!!,
                parcel.readInt() != 0,
                EditTextState.CREATOR.createFromParcel(parcel),
                EditTextState.CREATOR.createFromParcel(parcel),
                EditTextState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readParcelable(EditBankAccountNumberViewState::class.java.classLoader)
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(title, flags)
    dest.writeInt(if (isLearnMoreButtonVisible) 1 else 0)
    accountNumberState.writeToParcel(dest, flags)
    routingNumberState.writeToParcel(dest, flags)
    confirmAccountNumberState.writeToParcel(dest, flags)
    dest.writeInt(if (mainButtonEnabled) 1 else 0)
    // progress is nullable, and writeParcelable accepts null, so the read side returns null in
    // that case.
    dest.writeParcelable(progress, flags)
    }

    override fun describeContents() = 0
}
