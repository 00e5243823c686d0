package com.ralvorio.savings.kyc.success

/**
 * One auto-save rule, with the toggle state it is shown with.
 */
data class AutoSaveRule(
    val id: Long,
    val label: String,
    val description: String,
    val toggleState: Boolean,
)
