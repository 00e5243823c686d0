/*
 * Provides the pay router settings, combining a suspending experiment lookup with Configurable
 * delegates. isEnabled asks the experimentation data source for an assignment, passing a local
 * override, and reduces the outcome to a Boolean. The other settings come either from the same
 * experiment, for account types, or from dynamic content, for the agreement link and legal text.
 */
package com.ralvorio.configvars.unifiedpayrouter

import com.ralvorio.core.Try
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class UnifiedPayRouterConfigVarsImpl(private val experimentationServiceDataSource: ExperimentationServiceDataSource) : UnifiedPayRouterConfigVars {
    /**
     * Its isEnabled result is passed as overrideAssignment; in this code it always returns null.
     */
    private val testOverride = UnifiedPayRouterTestOverride()

    /**
     * A Failure maps to false, and a Success counts only when variableValue equals exactly "true",
     * so "TRUE" or "1" also give false.
     */
    override suspend fun isEnabled(): Boolean = when (val result = experimentationServiceDataSource
        .fetchAssignmentWithOverride(
            experimentKey = "early-bets-payrouter-mvp",
            analysisUnit = "enabled",
            overrideAssignment = testOverride.isEnabled(),
            attributes = emptyMap()
        )) {
        is Try.Failure -> false
        is Try.Success -> result.value.variableValue == "true"
    }

    /**
     * Uses the same experiment key as isEnabled. The TypeToken keeps the generic List<String>
     * type, which a plain class reference would lose to erasure.
     */
    override val supportedBankAccountTypes: List<String> by
    Configurable(
            listOf("Savings", "Checking"),
            "paycheck_router_supported_bank_account_types",
            ConfigurationSourceType.ABTesting("early-bets-payrouter-mvp", true),
            object : TypeToken<List<String>>() {}.type
    )

    /**
     * This setting and the legal text below come from DynamicContent rather than an A/B test.
     */
    override val preauthorizedEftAgreementUrl: String by
    Configurable(
            "https://www.payapp.example/card-and-account-agreements/card-agreements/funds-transfer-authorization",
            "paycheck_router_preauthorized_eft_agreement_url",
            ConfigurationSourceType.DynamicContent
    )

    override val editSaveAcknowledgmentLegalText: String by
    Configurable(
            "By clicking Save, I acknowledge that I have read and agree to PayApp's Preauthorized EFT Authorization Agreement.",
            "paycheck_router_edit_save_acknowledgment_legal_text",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * An empty companion object with no members.
     */
    companion object
}
