package com.landemex.models.datamodel.bank

import com.landemex.models.AHBankConnectionAccount

/**
 * Groups a connection's accounts with the bank's name and ids; accounts default to empty.
 */
data class BankAccountModel(
    val bankAccountList : List<AHBankConnectionAccount> = emptyList(),
    val bankName : String,

    val bankConnectionId: String,
    val bankId : String
)
