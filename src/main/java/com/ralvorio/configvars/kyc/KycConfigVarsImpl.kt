package com.ralvorio.configvars.kyc

import com.google.gson.reflect.TypeToken
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

/**
 * The identity-check settings, each read from remote config under its own key and falling back
 * to the default here (KYC off unless KycConfigVars.defaultEnabled says otherwise).
 */
internal class KycConfigVarsImpl : KycConfigVars {

    private val kycEnabled: Boolean by Configurable({ KycConfigVars.defaultEnabled }, "kyc_enabled", DynamicContent)

    private val retryLimitValue: Int by Configurable(3, "kyc_retry_limit", DynamicContent)

    private val documentRequired: Boolean by Configurable(false, "kyc_document_required", DynamicContent)

    private val selfieRequired: Boolean by Configurable(false, "kyc_selfie_required", DynamicContent)

    private val supportedCountriesValue: List<String> by Configurable(
        listOf("US"),
        "kyc_supported_countries",
        DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )

    private val manualReviewEnabled: Boolean by Configurable(false, "kyc_manual_review_enabled", DynamicContent)

    private val loggingEnabled: Boolean by Configurable(false, "kyc_logging_enabled", DynamicContent)

    override fun isKycEnabled(): Boolean = kycEnabled

    override fun getRetryLimit(): Int = retryLimitValue

    override fun isDocumentRequired(): Boolean = documentRequired

    override fun isSelfieRequired(): Boolean = selfieRequired

    override fun getSupportedCountries(): List<String> = supportedCountriesValue

    override fun isManualReviewEnabled(): Boolean = manualReviewEnabled

    override fun isLoggingEnabled(): Boolean = loggingEnabled
}
