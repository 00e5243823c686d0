/*
 * Enumerates the kinds of money movement a transaction can record, including deposits,
 * withdrawals, transfers between jars, game and incentive payouts, and escheatment.
 */
package com.ralvorio.savings.models

enum class TransactionType {
    Deposit,
    Withdrawal,
    JarTransferWithdrawl,
    JarTransferDeposit,
    ChangeBankWithdrawal,
    PaperCheckWithdrawal,
    AutomatedWithdrawal,
    CashoutDeposit,
    ReferralDeposit,
    GameWinningsDeposit,
    GameWinningsWithdrawal,
    GamePoolWinningsDeposit,
    IncentiveDeposit,
    FullWithdrawal,
    PrivonorPlaytimeDeposit,
    EarlyPayIncentiveDeposit,
    Escheatment,
    CashbackRewardsDeposit
}
