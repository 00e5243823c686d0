package com.ralvorio.cashout.experiment17.repository

/**
 * Debug switches for the Plaid KYC experiment. While debugOverride is off, PlaidKycConfigVars reads
 * the user's state and the remote configuration instead of these values.
 */
object DebugPlaidKyc {
    var debugOverride: Boolean = false
    var isEligibleForExperiment: Boolean = false
    var isPrefillEnabled: Boolean = false
}
