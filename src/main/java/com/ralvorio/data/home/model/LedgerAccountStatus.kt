/*
 * Enumerates the four states a ledger account can report.
 */
package com.ralvorio.data.home.model

enum class LedgerAccountStatus {
    Uninitialized,
    Created,
    Active,
    Migrating
}
