/*
 * Takes the first bank connection from the login repository and fetches that connection's data. It
 * then picks the selected account and posts the terms event. isAchAgreementShown is true only
 * while this runs.
 */
package com.landemex.features.cashouttip.flow

import com.ralvorio.bankconnection.account.toBankConnectionAccount
import com.ralvorio.ui.util.livedata.sendEvent

// Loads the bank connection data and emits the ACH terms and conditions event.
internal suspend fun CashOutFlowViewModel.loadACHAuthorizationAgreement() {
    isAchAgreementShown = true

    // A failed result gives null, so a null id and a null account are passed on.
    val selectedBankConnection = bankLoginRepository.setLoginInProgress(false).map {
        it.first()
    }.getOrNull()

    val bankConnectionData = bankLoginRepository.fetchConnectionData(connectionId = selectedBankConnection?.id).getOrNull()

    val event = CashOutFlowEvent.ShowTermsAndConditionsScreen(
        agreementText = cashOutSuccessStringsDataModel.achAgreementText,
        bankModel = bankConnectionData,
        bankAccount = selectedBankConnection?.accounts?.find { it.selected == true }?.toBankConnectionAccount()
    )

    // Cleared before sending, so the flag is already false when observers get the event.
    isAchAgreementShown = false

    eventLiveData.sendEvent(event)
}
