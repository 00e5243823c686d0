/*
 * Exposes the read-only legal disclaimer text for jar closure balance.
 */
package com.ralvorio.savingsv2.jarclosurebalance.config

interface JarClosureBalanceConfigVars {

    val legalDisclaimer: String
}
