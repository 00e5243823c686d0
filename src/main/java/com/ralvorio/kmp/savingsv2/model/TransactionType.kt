/*
 * Five transaction kinds that a transaction detail can carry, including autosave, offer and
 * referral.
 */
package com.ralvorio.kmp.savingsv2.model

enum class TransactionType {
    WITHDRAWAL,
    DEPOSIT,
    AUTOSAVE,
    OFFER,
    REFERRAL
}
