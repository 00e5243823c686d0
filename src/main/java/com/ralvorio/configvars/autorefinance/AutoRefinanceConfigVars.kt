/*
 * Contract for the auto refinance switch and its three links.
 */
package com.ralvorio.configvars.autorefinance

interface AutoRefinanceConfigVars {
    val enabled: Boolean
    val autoRefinanceUrl: String
    val privacyLink: String
    val termsLink: String
}
