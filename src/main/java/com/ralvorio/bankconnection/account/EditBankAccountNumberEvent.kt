/*
 * A sealed hierarchy of events for editing a bank account number, so a when over it can be
 * exhaustive. The two loading toggles are singleton objects, and the remaining events carry their
 * data as fields.
 */
package com.ralvorio.bankconnection.account

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.ralvorio.core.exceptions.RalvorioException

sealed class EditBankAccountNumberEvent{
    object ShowLoading: EditBankAccountNumberEvent()
    object HideLoading: EditBankAccountNumberEvent()
    data class IncorrectLastFour(val lastFour: String): EditBankAccountNumberEvent()
    /**
     * The recovery token may be null, while the masked contact strings are always present.
     */
    data class AccountInUse(val maskedEmail: String, val maskedPhoneNumber: String, val accountRecoveryToken: String?): EditBankAccountNumberEvent()
    /**
     * Holds Android resource ids: a view id plus string resources for the message and the button
     * label.
     */
    data class AccountSelectionError(@IdRes val id: Int, @StringRes val message: Int, @StringRes val button: Int): EditBankAccountNumberEvent()
    /**
     * Pairs the connection id with the chosen account once selection finishes.
     */
    data class BankSelectionComplete(val connectionId: String, val account: BankConnectionAccount): EditBankAccountNumberEvent()
    data class GenericError(val error: RalvorioException): EditBankAccountNumberEvent()
}
