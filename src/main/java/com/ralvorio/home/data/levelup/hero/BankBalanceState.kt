/*
 * Holds the texts and hidden flag for a bank balance display; headerText defaults to null.
 */
package com.ralvorio.home.data.levelup.hero

data class BankBalanceState(
    val accountBalanceText: String?,
    val bankInfo: String,
    val lastUpdateText: String,
    val isHidden: Boolean,
    val headerText: String? = null
)
