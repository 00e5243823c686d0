/*
 * The three states a transaction detail can report: pending, complete or failed.
 */
package com.ralvorio.kmp.savingsv2.model

enum class TransactionStatus {
    PENDING,
    COMPLETE,
    FAILED
}
