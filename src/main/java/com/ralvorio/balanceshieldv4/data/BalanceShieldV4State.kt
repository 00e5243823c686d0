/*
 * Immutable flags for auto-transfer enrollment and whether back presses are disabled.
 */
package com.ralvorio.balanceshieldv4.data

data class BalanceShieldV4State constructor(
    val isEnrolledInAutoTransfer: Boolean,
    val isBackPressDisabled: Boolean,
)
