/*
 * Lists the kinds of savings transaction: deposits, withdrawals and transfers between jars.
 */
package com.landemex.savings.models

enum class SavingsTransactionType {
    Deposit,
    Withdrawal,
    JarTransferWithdrawl,
    JarTransferDeposit,
    ChangeBankWithdrawal,
    PaperCheckWithdrawal,
    AutomatedWithdrawal,
    CashoutDeposit,
    ReferralDeposit
}
