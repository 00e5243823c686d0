/*
 * Holds one auto-save rule: its id, label, description and enabled flag.
 */
package com.ralvorio.savings.kyc.success

data class AutoSaveRule(
    val ruleId: Long,
    val ruleLabel: String,
    val ruleDescription: String,
    val enabled: Boolean,
)
