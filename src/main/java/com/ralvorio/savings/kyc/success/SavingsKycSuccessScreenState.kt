package com.ralvorio.savings.kyc.success

/**
 * loading defaults to false, so a state built from rules alone shows no loading.
 */
data class SavingsKycSuccessScreenState(
    val autoSaveRules: List<AutoSaveRule>,
    val loading: Boolean = false
)
