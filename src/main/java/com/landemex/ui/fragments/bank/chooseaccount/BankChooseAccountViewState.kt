/*
 * Holds what a bank account chooser screen renders: loading flag, connection and bank identity,
 * and accounts.
 */
package com.landemex.ui.fragments.bank.chooseaccount

import com.landemex.models.AHBankConnectionAccount

data class BankChooseAccountViewState(
    val isLoading: Boolean,
    val bankConnectionId: String,
    val bankName: String,
    val bankId: String,
    val bankAccountList: List<AHBankConnectionAccount>
)
