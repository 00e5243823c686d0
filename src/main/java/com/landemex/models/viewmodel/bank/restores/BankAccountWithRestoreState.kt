/*
 * Pairs one of the bank restore view states below with an outstanding amount in cents, which
 * defaults to zero when no amount is given.
 */
package com.landemex.models.viewmodel.bank.restores

data class BankAccountWithRestoreState(val viewState: ViewState, val outstandingAmountInCents: Int = 0) {

    enum class ViewState {
        LOADING,
        TO_ACCOUNT_CONFIRMATION,
        NO_RESTORE_INFO,
        GO_TO_FULL_BANK_EDITION,
        GO_TO_BANK_CREDENTIALS_EDITION,
        GO_TO_BANK_ACCOUNT_EDITION,
        GET_BANK_DATA
    }

}
