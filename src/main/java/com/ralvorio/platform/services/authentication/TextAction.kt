package com.ralvorio.platform.services.authentication

import android.os.Parcel
import android.os.Parcelable

/**
 * A button of a [UserInterceptDialog]: its text and the optional action it starts.
 *
 * @property text The button text
 * @property action The optional action; null when the button only closes the dialog
 */
data class TextAction(
    val text: String,
    val action: Action? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        // 0 marks an absent action, 1 a present one stored by constant name.
        if (action == null) writeInt(0)
        else writeInt(1).also { writeString(action.name) }
    }

    /**
     * The actions a dialog button can start, named as the network model names them.
     */
    enum class Action {
        NoAction,
        NewBankAccountSetup,
        UpdateBankAccountLogin,
        VisitBankAccountWebsite,
        ContactCustomerService,
        UpdateUserProfile,
        SetUpPayroll,
        UpdateWorkLocation,
        UpdateEmployer,
        UpdateBankNumbers,
        DisableAutomagicEarnings,
        ChangeBankAccount,
        UpdateDebitCard,
        SendPayStub,
        ConnectBankAccount,
        CompletePayrollSetup,
        UploadBankTransactions,
    }

    companion object CREATOR : Parcelable.Creator<TextAction> {
        override fun createFromParcel(parcel: Parcel): TextAction =
            TextAction(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Action.valueOf(parcel.readString()!!),
            )

        override fun newArray(size: Int): Array<TextAction?> = arrayOfNulls(size)
    }
}
