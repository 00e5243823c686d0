package com.ralvorio.savingsv2.savingsactivity

/**
 * Types of savings transaction
 */
enum class SavingsTransactionType {
    DEPOSIT,
    WITHDRAW,
    OFFERS,
    REFERRALS,
    /**
     * Matches no filter but ALL, so it appears only unfiltered.
     */
    UNKNOWN
}
