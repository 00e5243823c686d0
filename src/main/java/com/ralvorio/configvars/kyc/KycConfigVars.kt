package com.ralvorio.configvars.kyc

interface KycConfigVars {

    fun isKycEnabled(): Boolean

    fun getRetryLimit(): Int

    fun isDocumentRequired(): Boolean
    fun isSelfieRequired(): Boolean

    fun getSupportedCountries(): List<String>

    fun isManualReviewEnabled(): Boolean

    // Whether the KYC flow logs the document capture's steps.
    fun isLoggingEnabled(): Boolean

    /**
     * defaultEnabled is a var on the companion, so a write is visible to every caller.
     */
    companion object {
        val DEFAULT_VERSION = 1
        var defaultEnabled = false
    }
}
