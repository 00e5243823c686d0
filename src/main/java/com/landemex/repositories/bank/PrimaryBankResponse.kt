/*
 * Holds the name, account id, account type and account number of a primary bank account.
 */
package com.landemex.repositories.bank

import com.welmetor.swagger.model.BankAccount

data class PrimaryBankResponse(val bankName: String, val accountId: String, val accountType: BankAccount.TypeEnum, val accountNumber: String)
