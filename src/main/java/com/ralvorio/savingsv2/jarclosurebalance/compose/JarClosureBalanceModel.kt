/*
 * Immutable inputs for the balance screen: two cent amounts, the bank details used in the
 * disclaimer, and the footer's legal text.
 */
package com.ralvorio.savingsv2.jarclosurebalance.compose

import com.ralvorio.design_system.resources.StringData
import com.ralvorio.kmp.savingsv2.common.model.Money

data class JarClosureBalanceModel(
    val withdrawalAmount: Money.Cents,
    val totalAmount: Money.Cents,
    val bankAccountEnding: String,
    val bankName: String,
    val legalDisclaimer: StringData,
)
