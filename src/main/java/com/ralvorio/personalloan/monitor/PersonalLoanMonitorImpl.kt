/*
 * Reports personal loan load timings to RumTraceManager as two traces under one domain: the
 * landing page load and the web URL load. Each cancel method starts its trace with only the
 * campaign attribute, and the matching record method stops the same domain and name with the full
 * attributes, so a stop must follow its start. The campaign travels as an attribute, not as part
 * of the domain or name. The name properties only prefix fixed keys.
 */
package com.ralvorio.personalloan.monitor

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.personalloan.utils.UrlState
import com.ralvorio.platform.services.rum.RumTraceManager

class PersonalLoanMonitorImpl(
    private val rumTraceManager: RumTraceManager
) : PersonalLoanMonitor {

    /**
     * For example, this returns personal_loan_privacy_policy; each property builds a new string on
     * every read.
     */
    override val privacyPolicyName: String
        get() = "personal_loan_" + PRIVACY_POLICY
    override val featureName: String
        get() = "personal_loan_" + FEATURE
    override val termsOfServiceName: String
        get() = "personal_loan_" + TERMS_OF_SERVICE
    override val nmlsName: String
        get() = "personal_loan_" + NMLS

    override fun recordLandingPageLoad(campaign: String, urlState: UrlState) {
        val traceAttributes = mutableMapOf(
            CAMPAIGN to campaign,
            URL_STATE to when (urlState) {
                // All three UrlState cases are mapped, so the when is exhaustive; Loaded reports
                // only its status, never its URL.
                UrlState.Loading -> STATUS_LOADING
                UrlState.NotLoaded -> STATUS_NOT_LOADED
                is UrlState.Loaded -> STATUS_LOADED
            }
        )
        // Stops the landing page trace that cancelLandingPageLoad started with only the campaign
        // attribute.
        rumTraceManager.stopTraceWithAttributes(
            DOMAIN,
            LANDING_PAGE_LOAD,
            traceAttributes
        )
    }

    /**
     * Start attributes hold just the campaign; the URL state is only known when the trace stops.
     */
    override fun cancelLandingPageLoad(campaign: String) {
        rumTraceManager.startTraceWithAttributes(
            DOMAIN,
            LANDING_PAGE_LOAD,
            mapOf(CAMPAIGN to campaign)
        )
    }

    /**
     * Success and failure stop the same web URL trace and differ only in their status attributes.
     */
    override fun recordWebUrlLoadSuccess(campaign: String) {
        val traceAttributes = mapOf(
            CAMPAIGN to campaign,
            STATUS to STATUS_SUCCESS
        )
        rumTraceManager.stopTraceWithAttributes(
            DOMAIN,
            WEB_URL_LOAD,
            traceAttributes
        )
    }

    override fun recordWebUrlLoadFailure(exception: RalvorioException, campaign: String) {
        // For an HttpException with status 404 and a null message, the error message is 404:
        // unknown. Any other exception with a null message gives unknown, and its error type is
        // unknown_error.
        val traceAttributes = mapOf(
            CAMPAIGN to campaign,
            STATUS to STATUS_FAILURE,
            ERROR_TYPE to when (exception) {
                is HttpException -> ERROR_TYPE_HTTP
                else -> ERROR_TYPE_UNKNOWN
            },
            ERROR_MESSAGE to when (exception) {
                is HttpException -> "${exception.statusCode}: ${exception.message ?: FAILURE_UNKNOWN}"
                else -> exception.message ?: FAILURE_UNKNOWN
            }
        )
        rumTraceManager.stopTraceWithAttributes(
            DOMAIN,
            WEB_URL_LOAD,
            traceAttributes
        )
    }

    /**
     * The datasource calls this before every fetch, so the trace starts with the fetch.
     */
    override fun cancelWebUrlLoad(campaign: String) {
        rumTraceManager.startTraceWithAttributes(
            DOMAIN,
            WEB_URL_LOAD,
            mapOf(CAMPAIGN to campaign)
        )
    }

    /**
     * Calls addTraceEvent once per trace name, landing page first, under the shared domain.
     */
    override fun discardTraces() {
        rumTraceManager.addTraceEvent(DOMAIN, LANDING_PAGE_LOAD)
        rumTraceManager.addTraceEvent(DOMAIN, WEB_URL_LOAD)
    }

    companion object {
        private const val FEATURE = "feature"
        private const val FAILURE_UNKNOWN = "unknown"

        private const val TERMS_OF_SERVICE = "terms_of_service"
        private const val PRIVACY_POLICY = "privacy_policy"
        private const val NMLS = "nmls"

        /**
         * Every start and stop pairs DOMAIN with one of these names, so changing either string
         * splits a start from its stop.
         */
        private const val DOMAIN = "personal_loan"
        private const val LANDING_PAGE_LOAD = "landing_page_load"
        private const val WEB_URL_LOAD = "web_url_load_from_user_action"

        /**
         * Attribute keys shared by the start and stop maps; CAMPAIGN appears in every map.
         */
        private const val CAMPAIGN = "campaign"
        private const val URL_STATE = "url_state"
        private const val STATUS = "status"
        private const val ERROR_TYPE = "error_type"
        private const val ERROR_MESSAGE = "error_message"

        /**
         * The first three describe the landing page URL state, and the last two the web URL
         * outcome.
         */
        private const val STATUS_LOADED = "loaded"
        private const val STATUS_LOADING = "loading"
        private const val STATUS_NOT_LOADED = "not_loaded"
        private const val STATUS_SUCCESS = "success"
        private const val STATUS_FAILURE = "failure"

        private const val ERROR_TYPE_HTTP = "http_error"
        private const val ERROR_TYPE_UNKNOWN = "unknown_error"
    }
}
