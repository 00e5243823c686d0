package com.ralvorio.data.carinsurance.monitor

import com.ralvorio.core.exceptions.RalvorioException

/**
 * This class is responsible for logging/recording metadata of some of our user actions.
 */
interface AutoInsuranceMonitor {
    /**
     * Records the personal details page load and web url load trace events.
     */
    fun trackPageLoadStart()

    /**
     * Gets the trace name for privacy policy-related events.
     * @return The trace identifier for privacy policy.
     */
    fun getPrivacyPolicyTraceName(): String

    /**
     * Gets the trace name for feature-related events.
     * @return The trace identifier for feature tracking.
     */
    fun getFeatureTraceName(): String

    /**
     * Gets the trace name for terms-related events.
     * @return The trace identifier for terms tracking.
     */
    fun getTermsTraceName(): String

    /**
     * Enum representing the status of a trace operation.
     * Encapsulates all possible trace status values.
     */
    enum class TraceStatus {
        /**
         * endPageTrace records status.name lowercased, so Success becomes "success" and Failure
         * becomes "failure". Renaming a constant changes the recorded status value. The web url
         * traces write these same strings as literals.
         */
        Success,
        Failure
    }

    /**
     * Tracks zip code submission events.
     * @param isValid Value recorded as the after_zip_code_submitted attribute.
     */
    fun trackZipCodeSubmitted(isValid: Boolean)

    /**
     * Records the personal details page load trace with the destination page and status.
     *
     * @param destinationPage Where user is navigating to
     * @param status Outcome of the navigation
     * @param errorType Type of error if status is Failure
     */
    fun endPageTrace(
        destinationPage: String,
        status: TraceStatus,
        errorType: String? = null
    )

    /**
     * Start tracking the web url loading trace.
     *
     * @param campaign The campaign identifier for this trace
     */
    fun startWebUrlTrace(campaign: String)

    /**
     * Complete the web url loading trace after a successful operation.
     *
     * @param campaign The campaign identifier for this trace
     */
    fun completeWebUrlTrace(campaign: String)

    /**
     * Fail the web url loading trace after an error operation.
     *
     * @param exception The exception that caused the failure
     * @param campaign The campaign identifier for this trace
     */
    fun failWebUrlTrace(exception: RalvorioException, campaign: String)

    /**
     * Log a general message with optional exception and parameters.
     * The message will be prefixed with "[auto_insurance]".
     *
     * @param exception Optional exception to log
     * @param message The message to log
     * @param params Map of parameters to include in the log
     */
    fun logMessage(
        exception: RalvorioException? = null,
        message: String,
        params: Map<String, Any> = emptyMap()
    )
}
