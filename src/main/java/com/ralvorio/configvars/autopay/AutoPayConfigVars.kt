/*
 * Contract for the autopay switches and the agreement link.
 */
package com.ralvorio.configvars.autopay

interface AutoPayConfigVars {
    val isAutopayEnabled: Boolean
    val autopayAgreementLink: String
    val isAgreementRequired: Boolean
}
