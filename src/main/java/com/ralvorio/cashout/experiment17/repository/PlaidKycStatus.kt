/*
 * The two outcomes of the Plaid KYC check: done, or pending with a link token.
 */
package com.ralvorio.cashout.experiment17.repository

sealed class PlaidKycStatus {
    object Completed : PlaidKycStatus()
    data class Pending(val token: String) : PlaidKycStatus()
}
