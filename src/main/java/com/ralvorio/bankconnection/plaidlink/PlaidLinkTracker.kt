/*
 * Turns Link event parameters into analytics events sent through TrackingManager. trackLinkEvent
 * dispatches by event name. Bank selections become UserSelectedBank, other listed view events
 * become UserViewedBankLoginScreen, and error or qualifying exit events go through
 * trackConnectionAttempt. Every event map is finished by addCommonParams, which fills in provider,
 * login type, bank name, session and request ids, and match reason, with fallback text for absent
 * values. lastSearchQuery carries state between calls: it is set on search_institution, cleared on
 * a selection and checked on exit.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserSelectedBankParameters
import java.util.Locale

internal class PlaidLinkTracker(
    private val trackingManager: TrackingManager,
    plaidLinkDataModel: PlaidLinkDataModel,
) {
    /**
     * Query from the most recent search_institution event. It is null before any search and again
     * after a bank is selected. An institution_not_found exit is reported only while this holds
     * non-blank text.
     */
    private var lastSearchQuery: String? = null

    enum class BankAccountLinkProviders {
        Plaid,
        Akoya,
    }

    companion object {
        /**
         * Adds the shared keys to the given map in place, and putAll overwrites any same-named
         * keys already there. Missing values become "not_available" or "bank not yet selected".
         * match_reason is matchReason lowercased under the US locale, so "EXACT" becomes "exact".
         * providerName is stored as the enum value itself, not a string.
         */
        private fun addCommonParams(
            baseParams: LinkedHashMap<String, Any?>,
            parameter: PlaidLinkQueryParameter?,
            providers: BankAccountLinkProviders,
        ) {
            val bfpProcessingResult =
                parameter?.unprocessedLinkMetadata?.matchReason?.lowercase(
                    Locale.US,
                ) ?: "not_available"
            baseParams.apply {
                putAll(
                    mapOf("providerName" to providers,
                        buildLoginType(providers),
                        "bankName" to (parameter?.institutionName ?: "bank not yet selected"),
                        "link_session_id" to (parameter?.linkSessionId ?: "not_available"),
                        "request_id" to (parameter?.requestId ?: "not_available"),
                        "match_reason" to bfpProcessingResult),
                )
            }
        }

        /**
         * Maps each provider to its loginType label, giving the ("loginType", label) pair that
         * addCommonParams spreads into the map.
         */
        private fun buildLoginType(providers: BankAccountLinkProviders): Pair<String, String> =
            "loginType" to
                when (providers) {
                    BankAccountLinkProviders.Plaid -> "Plaid Link SDK"
                    BankAccountLinkProviders.Akoya -> "Akoya Web View"
                }

        private fun flowTypeName(mode: ConnectionMode): String =
            when (mode) {
                ConnectionMode.UPDATE -> "updateBank"
                ConnectionMode.CREATE -> "createBank"
            }
    }

    fun trackConnectionAttempt(
        success: Boolean?,
        mode: ConnectionMode,
        parameter: PlaidLinkQueryParameter,
        providers: BankAccountLinkProviders,
    ) {
        // For error, the code has underscores turned to spaces and is lowercased, so
        // "INVALID_CREDENTIALS" becomes "invalid credentials", or "" when there is no code. For
        // exit, the text is fixed whatever exitStatus says. Any other name becomes "event-" plus
        // the formatted name, e.g. "event-open".
        val outcomeDetail =
            when {
                parameter.eventName == "error" -> {
                    parameter.errorCode?.replace("_", " ")?.lowercase() ?: ""
                }
                parameter.eventName == "exit" -> {
                    "institution not found"
                }
                else -> "event-" + parameter.eventName?.replace("_", " ")?.lowercase()
            }
        val baseParams =
            linkedMapOf<String, Any?>(
                "success" to success,
                "outcomeDetail" to outcomeDetail,
                "searchQuery" to parameter.institutionSearchQuery,
                "flowType" to flowTypeName(mode),
            )
        // The raw error code is kept as given, next to the formatted outcomeDetail.
        parameter.errorCode?.let {
            baseParams["bfpOutcomeDetail"] = it
        }
        addCommonParams(baseParams = baseParams, parameter = parameter, providers = providers)

        trackingManager.trackEvent(AnalyticsEvent.UserAttemptedToCreateBankConnection.value, baseParams)
    }

    /**
     * Always reports Akoya as provider. It builds a parameter holding only the bank name, so
     * session id, request id and match reason fall back to "not_available".
     */
    fun trackBankAccountLoginScreenViewed(
        url: String?,
        bankName: String?,
        connectionMode: ConnectionMode,
    ) {
        val baseParams = linkedMapOf<String, Any?>("loginStep" to "bank login", "url" to url)
        addCommonParams(
            baseParams = baseParams,
            parameter = PlaidLinkQueryParameter(institutionName = bankName),
            providers = BankAccountLinkProviders.Akoya,
        )
        baseParams["flowType"] = flowTypeName(connectionMode)
        trackingManager.trackEvent(AnalyticsEvent.UserViewedBankLoginScreen.value, baseParams)
    }

    fun trackLinkEvent(
        screenContext: ScreenContext,
        connectionMode: ConnectionMode,
        params: PlaidLinkQueryParameter,
        providerName: BankAccountLinkProviders,
    ) {
        // Loading views are dropped before the name is read, so even an error or exit sent with
        // viewName "loading" is not tracked.
        if (params.viewName == "loading") return
        val linkEventName = params.eventName ?: return

        // Event names not listed below produce no analytics at all.
        when (linkEventName) {
            "submit_mfa",
            "select_degraded_institution",
            "transition_view",
            "open",
            "handoff",
            "select_institution",
            "select_down_institution",
            "matched_select_institution",
            "submit_credentials",
            "select_filtered_institution",
            ->
                if (params.viewName != "error") {
                    // Of the ten listed events, the five selection variants report a chosen bank
                    // and the other five report a login step. Events arriving on the "error" view
                    // are skipped entirely.
                    when (linkEventName) {
                        "select_degraded_institution",
                        "select_institution",
                        "select_down_institution",
                        "matched_select_institution",
                        "select_filtered_institution",
                        -> {
                            // Clearing here means a later institution_not_found exit, after the
                            // user picked a bank, is not counted as a failed attempt.
                            lastSearchQuery = null
                            val eventName = AnalyticsEvent.UserSelectedBank.value
                            val baseParams =
                                linkedMapOf<String, Any?>(
                                    "screenName" to UserSelectedBankParameters.ScreenName.BankList.value,
                                    "screenContext" to screenContext,
                                    "financialInstitutionName" to params.institutionName,
                                    "financialInstitutionID" to params.institutionId,
                                    "flowType" to flowTypeName(connectionMode),
                                )
                            addCommonParams(
                                baseParams = baseParams,
                                parameter = params,
                                providers = providerName,
                            )
                            trackingManager.trackEvent(eventName, baseParams)
                        }
                        else -> {
                            // The login step is the view name, or the event name when the view
                            // name is blank, plus any MFA type, then formatted. For example,
                            // viewName null, event "submit_mfa" and mfaType "questions" give
                            // "submit mfa questions".
                            var newViewName = if (params.viewName.isNullOrBlank()) {
                                linkEventName
                            } else {
                                params.viewName
                            }
                            params.mfaType?.let {
                                newViewName += " $it"
                            }

                            newViewName = newViewName
                                .replace("_", " ")
                                .lowercase(Locale.US)

                            val baseParams = linkedMapOf<String, Any?>("loginStep" to newViewName)
                            // Provider is fixed to Plaid here regardless of providerName, unlike
                            // the selection branch above.
                            addCommonParams(
                                baseParams = baseParams,
                                parameter = params,
                                providers = BankAccountLinkProviders.Plaid,
                            )

                            baseParams["flowType"] = flowTypeName(connectionMode)
                            trackingManager.trackEvent(
                                AnalyticsEvent.UserViewedBankLoginScreen.value,
                                baseParams,
                            )
                        }
                    }
                }
            "search_institution" -> {
                // Only remembers the query; no event is sent.
                lastSearchQuery = params.institutionSearchQuery
            }
            "error" -> {
                // Every error event counts as a failed connection attempt.
                trackConnectionAttempt(
                    false,
                    connectionMode,
                    params,
                    providerName,
                )
            }
            "exit" -> {
                // An exit counts as a failed attempt only when the user left with
                // institution_not_found after a non-blank search. Its outcomeDetail then reads
                // "institution not found".
                if (params.exitStatus == "institution_not_found" &&
                    lastSearchQuery != null &&
                    lastSearchQuery?.isNotBlank() == true
                ) {
                    trackConnectionAttempt(
                        false,
                        connectionMode,
                        params,
                        providerName,
                    )
                }
            }
        }
    }
}
