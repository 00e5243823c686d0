/*
 * Holds a card account's active flag, status text and optional activation requirement.
 */
package com.ralvorio.kmp.unifiedpayrouter.model

data class CardAccountInfo(
    val isAccountActive: Boolean,
    val accountStatus: String,
    val requiresActivation: Boolean?,
)
