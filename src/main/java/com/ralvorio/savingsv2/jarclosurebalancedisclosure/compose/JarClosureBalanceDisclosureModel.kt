/*
 * Holds the values the disclosure page shows; legalDisclaimerLinks maps each link's text to the
 * URL sent in LinkClicked.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose

import com.ralvorio.kmp.savingsv2.common.model.Money

data class JarClosureBalanceDisclosureModel(
    val jarName: String,
    val bankName: String,
    val accountNumber: String,
    val totalBalance: Money.Cents,
    val legalDisclaimer: String,
    val legalDisclaimerLinks: Map<String, String>
)
