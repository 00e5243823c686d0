package com.ralvorio.savings.kyc.success

/**
 * isCtaLoading defaults to false, so a state built from rules alone shows no loading.
 */
data class SavingsKycSuccessScreenState(
    val autoSaveRules: List<AutoSaveRule>,
    val isCtaLoading: Boolean = false
)
