/*
 * Sends auto insurance trace events and attributes to the RUM trace manager, and prefixed warnings
 * to the logger. Two traces share the "auto_insurance" source. The personal details page load
 * trace is started by trackZipCodeSubmitted and stopped by endPageTrace. The web URL load trace is
 * started by startWebUrlTrace and stopped by completeWebUrlTrace or failWebUrlTrace.
 * trackPageLoadStart adds an event under each of these two names. The class keeps no state of its
 * own, so pairing each start with a stop is up to the callers.
 */
package com.ralvorio.data.carinsurance.monitor

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.logWarning
import com.ralvorio.platform.services.rum.RumTraceManager

/**
 * Implementation of [AutoInsuranceMonitor] backed by [RumTraceManager] and [LoggerManager].
 */
internal class AutoInsuranceMonitorImpl(
    private val rumTraceManager: RumTraceManager,
    private val loggerManager: LoggerManager
) : AutoInsuranceMonitor {
    /**
     * Each start call and its matching stop call use the same source and trace name constants from
     * here.
     */
    private companion object {
        const val TRACE_NAME = "auto_insurance"
        const val TRACE_PERSONAL_DETAILS_LOAD = "personal_details_page_load"
        const val TRACE_WEB_URL_LOAD_FROM_USER_ACTION = "web_url_load_from_user_action"
        const val ATTRIBUTE_AFTER_ZIP_CODE_SUBMITTED = "after_zip_code_submitted"
        const val ATTRIBUTE_DESTINATION_PAGE = "destination_page"
        const val ATTRIBUTE_STATUS = "status"
        const val ATTRIBUTE_CAMPAIGN = "campaign"
        const val ATTRIBUTE_ERROR_TYPE = "error_type"
        const val ATTRIBUTE_ERROR_MESSAGE = "error_message"
        const val TAG = "[auto_insurance]"
    }

    /**
     * Only adds an event under each of the two trace names; neither trace is started here.
     */
    override fun trackPageLoadStart() {
        rumTraceManager.addTraceEvent(TRACE_NAME, TRACE_PERSONAL_DETAILS_LOAD)
        rumTraceManager.addTraceEvent(TRACE_NAME, TRACE_WEB_URL_LOAD_FROM_USER_ACTION)
    }

    /**
     * Starts the personal details load trace, recording isValid as the after_zip_code_submitted
     * attribute; endPageTrace stops this trace.
     */
    override fun trackZipCodeSubmitted(isValid: Boolean) {
        rumTraceManager.startTraceWithAttributes(
            source = TRACE_NAME,
            traceName = TRACE_PERSONAL_DETAILS_LOAD,
            attributes = mapOf(ATTRIBUTE_AFTER_ZIP_CODE_SUBMITTED to isValid)
        )
    }

    /**
     * Each trace name appends a suffix to TRACE_NAME, giving for example
     * "auto_insurance_privacy_policy".
     */
    override fun getPrivacyPolicyTraceName(): String =
        "${TRACE_NAME}_privacy_policy"

    override fun getFeatureTraceName(): String =
        "${TRACE_NAME}_feature"

    override fun getTermsTraceName(): String =
        "${TRACE_NAME}_terms"

    override fun endPageTrace(
        destinationPage: String,
        status: AutoInsuranceMonitor.TraceStatus,
        errorType: String?
    ) {
        // Status is stored as the lowercased enum name, so Success becomes "success" and Failure
        // becomes "failure", matching the literals used by the web URL methods.
        val attributes = mutableMapOf<String, Any>(
            ATTRIBUTE_DESTINATION_PAGE to destinationPage,
            ATTRIBUTE_STATUS to status.name.lowercase()
        )
        // error_type is added only when errorType is non-null, so the default null leaves it out
        // even when status is Failure.
        errorType?.let {
            attributes[ATTRIBUTE_ERROR_TYPE] = it
        }

        rumTraceManager.stopTraceWithAttributes(
            source = TRACE_NAME,
            traceName = TRACE_PERSONAL_DETAILS_LOAD,
            attributes = attributes
        )
    }

    override fun startWebUrlTrace(campaign: String) {
        rumTraceManager.startTraceWithAttributes(
            source = TRACE_NAME,
            traceName = TRACE_WEB_URL_LOAD_FROM_USER_ACTION,
            attributes = mapOf(
                ATTRIBUTE_CAMPAIGN to campaign
            )
        )
    }

    override fun completeWebUrlTrace(campaign: String) {
        rumTraceManager.stopTraceWithAttributes(
            source = TRACE_NAME,
            traceName = TRACE_WEB_URL_LOAD_FROM_USER_ACTION,
            attributes = mapOf(
                ATTRIBUTE_CAMPAIGN to campaign,
                ATTRIBUTE_STATUS to "success"
            )
        )
    }

    override fun failWebUrlTrace(exception: RalvorioException, campaign: String) {
        // HTTP failures are tagged "http_error" and every other exception "unknown_error".
        val errorType = if (exception is HttpException) "http_error" else "unknown_error"
        val errorMessage = when (exception) {
            is HttpException -> {
                // A missing message falls back to "unknown", so an HttpException with code 404 and
                // a null message gives "404: unknown".
                val responseBody = exception.message ?: "unknown"
                "${exception.code}: $responseBody"
            }
            else -> exception.message ?: "unknown"
        }

        rumTraceManager.stopTraceWithAttributes(
            source = TRACE_NAME,
            traceName = TRACE_WEB_URL_LOAD_FROM_USER_ACTION,
            attributes = mapOf(
                ATTRIBUTE_CAMPAIGN to campaign,
                ATTRIBUTE_STATUS to "failure",
                ATTRIBUTE_ERROR_TYPE to errorType,
                ATTRIBUTE_ERROR_MESSAGE to errorMessage
            )
        )
    }

    override fun logMessage(
        exception: RalvorioException?,
        message: String,
        params: Map<String, Any>
    ) {
        // With message "load failed" the logged text is "[auto_insurance] load failed".
        val fullMessage = "${TAG} $message"
        // A present exception is logged as the warning's cause; otherwise the params variant is
        // called with an empty target list.
        if (exception != null) {
            loggerManager.logWarning(
                cause = exception,
                message = fullMessage,
                params = params
            )
        } else {
            loggerManager.logWarningWithParams(
                message = fullMessage,
                targets = emptyList(),
                params = params
            )
        }
    }
}
