/*
 * Categories for savings activity entries, with UNKNOWN for entries that fit no other category.
 */
package com.ralvorio.kmp.savingsv2.model

enum class SavingsActivityTransactionType {
    DEPOSIT,
    WITHDRAW,
    OFFERS,
    REFERRALS,
    UNKNOWN
}
