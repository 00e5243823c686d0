/*
 * Declares a suspending enabled check plus bank, agreement and legal text settings.
 */
package com.ralvorio.configvars.unifiedpayrouter

interface UnifiedPayRouterConfigVars {
    suspend fun isEnabled(): Boolean
    val supportedBankAccountTypes: List<String>
    val preauthorizedEftAgreementUrl: String
    val editSaveAcknowledgmentLegalText: String
}
