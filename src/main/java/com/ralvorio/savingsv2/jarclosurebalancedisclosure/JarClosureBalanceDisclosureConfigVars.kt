/*
 * Declares disclosure disclaimer text and a string-to-string map that goes with it.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

interface JarClosureBalanceDisclosureConfigVars {

    val legalDisclaimer: String

    val legalDisclaimerLinkMap: Map<String, String>
}
