/*
 * Lists the kinds of direct-deposit upgrade card. For each kind it says whether the user may
 * dismiss the card and which key, if any, names that dismissal.
 */
package com.ralvorio.home.data.levelup.neobankddupgrade

enum class NeobankDDUpgradeCardType {
    WaitingForDirectDeposit,
    CashOutUnlocked,
    DepositBelowThreshold,
    ReconnectDirectDeposit,
    ResumeCashOutSetup,
    ;

    /**
     * Only DepositBelowThreshold cannot be dismissed.
     */
    val isDismissible: Boolean
        get() = when (this) {
            WaitingForDirectDeposit -> true
            CashOutUnlocked -> true
            DepositBelowThreshold -> false
            ReconnectDirectDeposit -> true
            ResumeCashOutSetup -> true
        }

    /**
     * Only CashOutUnlocked has a key. Every other kind returns null, including the dismissible
     * ones.
     */
    val dismissalKey: String?
        get() = when (this) {
            WaitingForDirectDeposit -> null
            CashOutUnlocked -> "neobank_cashout_unlocked_dismissed"
            DepositBelowThreshold -> null
            ReconnectDirectDeposit -> null
            ResumeCashOutSetup -> null
        }
}
