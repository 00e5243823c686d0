/*
 * Lists the one-off events of the change-bank flow as a sealed hierarchy, so a when over them can
 * be exhaustive. Data classes carry payloads such as a Cents amount, a mailing address or bank
 * details, and objects are signals without data.
 */
package com.landemex.savings.changebank

import com.landemex.savings.models.SavingsError
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.models.Cents

sealed class ChangeBankEvent {

    data class ConfirmPaperWithdrawal(
        val amount: Cents,
        val mailingAddress: MailingAddress
    ) : ChangeBankEvent()

    data class ConfirmElectronicWithdrawal(
        val amount: Cents,
        val bankName: String,
        val bankAccountNumber: String
    ) : ChangeBankEvent()

    data class Error(val error: SavingsError) : ChangeBankEvent()

    object Close : ChangeBankEvent()

    object ShowLoading : ChangeBankEvent()

    object HideLoading : ChangeBankEvent()

    data class ShowNameError(val firstName: String?, val lastName: String?) : ChangeBankEvent()

    object BankUnavailableFormError : ChangeBankEvent()

    object BankChanged : ChangeBankEvent()
}
