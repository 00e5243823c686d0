/*
 * Singleton serving autopay settings. Both switches are fixed to true in code and cannot change at
 * run time. Only the agreement link is read from dynamic content, through delegation.
 */
package com.ralvorio.configvars.autopay

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal object AutoPayConfigVarsImpl : AutoPayConfigVars {
    val autopayEnabled = true // Auto Pay is always enabled
    val agreementRequired = true
    val agreementLinkConfig = Configurable("https://www.examplepay.example/asac_721/card-agreements/auto-pay", "earninCardAutopayTermsAndConditionURLv2", ConfigurationSourceType.DynamicContent)

    override val isAutopayEnabled: Boolean
        get() = autopayEnabled
    override val isAgreementRequired: Boolean
        get() = agreementRequired
    override val autopayAgreementLink by agreementLinkConfig
}
