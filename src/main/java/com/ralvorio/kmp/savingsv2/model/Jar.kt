package com.ralvorio.kmp.savingsv2.model

import com.ralvorio.kmp.savingsv2.common.model.Money

data class Jar(
    val id: String,
    val name: String,
    val balance: Money.Cents,
    val pendingBalance: Money.Cents,
    val isPendingClose: Boolean = false,
    val autoSaveOn: Boolean = false,
    val autoSaveAmount: Money.Cents? = null
)

/**
 * Pending funds count toward the total: 1250 + 300 cents gives 1550, and hasFractionalCents is
 * true because 1550 % 100 is 50.
 */
val Jar.totalBalance: Money.Cents get() = balance.plus(pendingBalance)

// True when the combined balance is not a whole number of dollars
val Jar.hasFractionalCents: Boolean get() = totalBalance.value % 100 != 0
