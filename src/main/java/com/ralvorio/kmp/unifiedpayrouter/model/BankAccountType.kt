/*
 * Lists savings, checking and an unspecified bank account type; its companion object is empty.
 */
package com.ralvorio.kmp.unifiedpayrouter.model

enum class BankAccountType {
    BANK_ACCOUNT_TYPE_UNSPECIFIED,
    BANK_ACCOUNT_TYPE_SAVINGS,
    BANK_ACCOUNT_TYPE_CHECKING,
    ;

    companion object
}
