/*
 * Reports authentication steps to RUM as traces and actions, with attributes keyed by
 * AuthRumAttributes and merged over the shared AuthenticationRumGlobalAttributes map.
 * stringifyAttributes turns each key into its wire name and normalises each value before the map
 * is sent. When a step has a result, reportAction starts an "auth" trace named after the action
 * and then records an action whose name ends in that result, while trackAction records only the
 * action. Code-to-token and token-refresh reports add the DPoP outcome taken from
 * DPoPOutcomeHolder, and some steps also set scoped or global attributes. The companion's
 * describeException builds a short error text from an exception's cause chain.
 */
package com.ralvorio.data.authentication.utils

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolder
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenSource
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.tracking.AHTrackingUtil
import java.io.IOException
import java.net.SocketTimeoutException
import net.openid.appauth.AuthorizationException

/**
 * RUM (Real User Monitoring) tracker for V3 authentication flows.
 *
 * Tracks authentication-related events and metrics using the trace monitoring infrastructure.
 */
class AuthenticationRumTracker(
    private val logger: LoggerManager,
    private val actionManager: RumActionManager,
    private val userManager: RumUserManager,
    internal val traceManager: RumTraceManager,
    internal val attributesManager: RumAttributesManager,
    private val dPoPOutcomeHolder: DPoPOutcomeHolder,
) {
    /**
     * Each entry's value is the attribute key as sent; stringifyAttributes swaps the enum for this
     * string, so RESULT goes out as "result".
     */
    enum class AuthRumAttributes(val value: String) {
        RETURNING_USER("returningUser"),
        LOGIN_PREFERENCE("preferredLoginMethod"),
        LOGIN_METHOD("actualLoginMethod"),
        CHALLENGE_TYPE("challengeType"),
        FAILURE_REASON("failureReason"),
        RESULT("result"),
        ELEMENT("element"),
        SCREEN("screen"),
        FLOW("flow"),
        STATE("state"),
        EXPECTED("expected"),
        TOKEN_REFRESH_ON_STARTUP("token_refresh_on_startup"),
        CLIENT_STATE("client_state"),
        INELIGIBILITY_REASON("ineligibilityReason"),
        ERROR("error"),
        DPOP_ENABLED("dpop_enabled"),
        DPOP_PROVIDED("dpop_provided"),
        DPOP_PROOF_DURATION_MS("dpop_proof_duration_ms"),
        DPOP_IAT_MINUS_RESPONSE_DATE_SECONDS("dpop_iat_minus_response_date_seconds"),
        DPOP_HTTP_METHOD("dpop_http_method"),
        DPOP_HTU("dpop_htu"),
        DPOP_HAS_NONCE("dpop_has_nonce"),
        DPOP_HAS_ATH("dpop_has_ath"),
        DPOP_ERROR("dpop_error"),
    }

    /**
     * The name is used twice: as a suffix on recorded action names, such as
     * "TOKEN_REFRESH_FAILURE", and lowercased as the RESULT value, such as "failure".
     */
    enum class AuthActionResult {
        SUCCESS,
        FAILURE,
        CANCELLED,
        SKIP,
    }

    /**
     * stringifyAttributes sends these as their lowercased names, so PIN becomes "pin".
     */
    internal enum class AuthRumCommonValues {
        BIOMETRIC,
        PIN,
        USL,
        NONE,
        FAILURE,
        DECLINED,
    }

    /**
     * The name is the trace name in the "auth" scope and the base of the recorded action name.
     */
    enum class AuthRumAction {
        // Authentication flow actions
        AUTHENTICATION_STARTED,
        OPENID_CONFIG_FETCH,
        INTERACTIVE_LOGIN_STARTED,
        INTERACTIVE_LOGIN_REDIRECT,
        CODE_TO_TOKEN,
        PIN_BIOMETRIC_PROMPT_SHOWN,
        PIN_BIOMETRIC_PROMPT_FAILED,
        TOKEN_REFRESH,
        POST_LOGIN_ORCHESTRATION,
        PIN_BIOMETRIC_ENROLLMENT_SHOWN,
        PIN_BIOMETRIC_ENROLLMENT_COMPLETED,
        AUTHENTICATION_COMPLETED,
        AUTHENTICATION_FAILED_DIALOG_SHOWN,
        TOKEN_REFRESH_LOGIN_INELIGIBLE,
    }

    /**
     * Enum for token refresh ineligibility reasons.
     * Used to track why token refresh was not attempted.
     */
    enum class TokenRefreshIneligibilityReason {
        TEST_MODE,
        FLAG_DISABLED,
        BIOMETRIC_USER,     // User logged in with biometric
        PIN_USER,           // User logged in with PIN
        EXPLICIT_LOGOUT,    // User explicitly logged out
        NO_REFRESH_TOKEN,   // No refresh_token in credentials
        STEP_UP_AUTHENTICATION,
        ELIGIBLE            // User is eligible for refresh
    }

    /**
     * Sets the same flag in both the "trace" and the "platform" scope. Callers here use it after a
     * failed redirect or a failed PIN or biometric prompt.
     */
    internal fun markUserInteractionDelayed() {
        attributesManager.setScopedAttribute("trace", "user_interaction_delayed", true)
        attributesManager.setScopedAttribute("platform", "user_interaction_delayed", true)
    }

    /**
     * Adds nothing when consume() returns null. The proof duration is added only when a proof was
     * provided, and the error reason only when none was. The other fields are added whenever they
     * are non-null.
     */
    private fun addDPoPAttributes(attributes: LinkedHashMap<AuthRumAttributes, Any?>) {
        dPoPOutcomeHolder.consume()?.let { outcome ->
            attributes[AuthRumAttributes.DPOP_ENABLED] = true
            attributes[AuthRumAttributes.DPOP_PROVIDED] = outcome.dpopProvided
            if (outcome.dpopProvided) {
                outcome.proofDurationMs?.let { attributes[AuthRumAttributes.DPOP_PROOF_DURATION_MS] = it }
            }
            outcome.proofIatMinusResponseDateSeconds?.let {
                // It is converted to Long because stringifyAttributes passes Long values through
                // as numbers, whereas other numeric types are turned into strings.
                attributes[AuthRumAttributes.DPOP_IAT_MINUS_RESPONSE_DATE_SECONDS] = it.toLong()
            }
            outcome.proofHttpMethod?.let { attributes[AuthRumAttributes.DPOP_HTTP_METHOD] = it }
            outcome.proofTargetUri?.let { attributes[AuthRumAttributes.DPOP_HTU] = it }
            outcome.proofHasNonce?.let { attributes[AuthRumAttributes.DPOP_HAS_NONCE] = it }
            outcome.proofHasAth?.let { attributes[AuthRumAttributes.DPOP_HAS_ATH] = it }
            if (!outcome.dpopProvided) {
                outcome.errorReason?.let { attributes[AuthRumAttributes.DPOP_ERROR] = it }
            }
        }
    }

    /**
     * Starts two traces: one in the "trace" scope and one in the "platform" scope.
     */
    fun trackAppStartToHomeResumed() {
        traceManager.startTrace("trace", "appstart_to_home_nouserinteraction")
        traceManager.startTrace(
            "platform",
            "app_start_to_home_resumed",
        )
    }

    fun trackPromptCompletedToHome() {
        // Ends the "trace"-scope trace started in trackAppStartToHomeResumed.
        traceManager.stopTrace("trace", "appstart_to_home_nouserinteraction")
        traceManager.stopTraceWithAttributes(
            "platform",
            "prompt_completed_to_home",
            emptyMap(),
        )
    }

    fun trackSplashToAuthPrompt(loginMethod: String?) {
        // This map goes to the trace manager as-is, without stringifyAttributes, so the login
        // method keeps its case and may be null.
        traceManager.startTraceWithAttributes(
            "platform",
            "splash_to_auth_prompt",
            mapOf("auth_method" to loginMethod),
        )
    }

    fun trackCodeToToken(
        result: AuthActionResult,
        errorDescription: String? = null,
    ) {
        val attributes =
            linkedMapOf<AuthRumAttributes, Any?>(
                AuthRumAttributes.RESULT to result.name,
            )
        // The error text is attached only to a non-success result. A SUCCESS with a description is
        // reported without ERROR.
        if (errorDescription != null && result != AuthActionResult.SUCCESS) {
            attributes[AuthRumAttributes.ERROR] = errorDescription
        }
        addDPoPAttributes(attributes)

        // For example, a FAILURE result starts the "CODE_TO_TOKEN" trace and records the action
        // "CODE_TO_TOKEN_FAILURE".
        reportAction(AuthRumAction.CODE_TO_TOKEN, attributes, result)
    }

    fun trackInteractiveLoginRedirect(result: AuthActionResult) {
        val action = AuthRumAction.INTERACTIVE_LOGIN_REDIRECT
        reportAction(action, mapOf(AuthRumAttributes.RESULT to result.name), result)
        if (result == AuthActionResult.FAILURE) {
            markUserInteractionDelayed()
        }
    }

    fun trackPostLogin(
        result: AuthActionResult,
        loginMethod: CredentialType,
        userId: String? = null,
        oAuthError: String? = null,
    ) {
        // The when has no else branch, so it must cover every CredentialType case. A new type will
        // not compile until it is mapped here.
        val loginTypeCommon =
            when (loginMethod) {
                CredentialType.Pin -> AuthRumCommonValues.PIN
                CredentialType.Usl -> AuthRumCommonValues.USL
                CredentialType.Biometric -> AuthRumCommonValues.BIOMETRIC
            }

        val attributes =
            linkedMapOf<AuthRumAttributes, Any?>(
                AuthRumAttributes.RESULT to result.name,
                AuthRumAttributes.LOGIN_METHOD to loginTypeCommon,
            )
        if (oAuthError != null && result != AuthActionResult.SUCCESS) {
            attributes[AuthRumAttributes.ERROR] = oAuthError
        }

        reportAction(AuthRumAction.POST_LOGIN_ORCHESTRATION, attributes, result)

        // The global LOGIN_METHOD and the user attributes are set only when a success comes with a
        // user id.
        if (userId != null && result == AuthActionResult.SUCCESS) {
            addGlobalAttributes(
                mapOf(
                    AuthRumAttributes.LOGIN_METHOD to loginTypeCommon,
                ),
            )
            // attributes is read again here, so setUser receives the map addGlobalAttributes
            // just wrote into.
            userManager.setNestedUserAttributes(userId, AuthenticationRumGlobalAttributes.attributes)
        }

        // For example, CredentialType.Usl gives "usl", which is stored in both the "trace" and
        // "platform" scopes.
        val loginMethodString = loginTypeCommon.name.lowercase()
        attributesManager.setScopedAttribute("trace", "auth_method", loginMethodString)
        attributesManager.setScopedAttribute("platform", "auth_method", loginMethodString)
    }

    fun trackTokenRefresh(
        result: AuthActionResult,
        source: GetAccessTokenSource,
        credentialType: CredentialType? = null,
        errorDescription: String? = null,
    ) {
        // Only PIN and biometric are told apart here. Usl and a null credential type both report
        // NONE.
        val loginTypeCommon =
            when (credentialType) {
                CredentialType.Pin -> AuthRumCommonValues.PIN
                CredentialType.Biometric -> AuthRumCommonValues.BIOMETRIC
                else -> AuthRumCommonValues.NONE
            }

        val isAppStartup = source == GetAccessTokenSource.APP_STARTUP
        val attributes =
            linkedMapOf<AuthRumAttributes, Any?>(
                AuthRumAttributes.RESULT to result.name,
                AuthRumAttributes.CHALLENGE_TYPE to loginTypeCommon,
                AuthRumAttributes.TOKEN_REFRESH_ON_STARTUP to isAppStartup.toString(),
                AuthRumAttributes.CLIENT_STATE to if (AHTrackingUtil.isForeground) "foreground" else "background",
            )
        if (errorDescription != null && result != AuthActionResult.SUCCESS) {
            attributes[AuthRumAttributes.ERROR] = errorDescription
        }
        addDPoPAttributes(attributes)

        reportAction(AuthRumAction.TOKEN_REFRESH, attributes, result)

        // Add global attribute
        val key = AuthRumAttributes.TOKEN_REFRESH_ON_STARTUP.name.lowercase()
        // The key is "token_refresh_on_startup", the lowercased enum name, which here matches the
        // enum's wire value. The value is the string "true" or "false", not a Boolean.
        val value = if (isAppStartup) "true" else "false"
        attributesManager.setGlobalAttribute(value, key)
    }

    fun trackBiometricPromptFailed(loginDeclined: Boolean) {
        // DECLINED separates a prompt the user turned down from one that failed. It is sent as
        // "declined" or "failure".
        val failureType = if (loginDeclined) AuthRumCommonValues.DECLINED else AuthRumCommonValues.FAILURE
        val attributes =
            linkedMapOf<AuthRumAttributes, Any?>(
                AuthRumAttributes.CHALLENGE_TYPE to AuthRumCommonValues.BIOMETRIC,
                AuthRumAttributes.FAILURE_REASON to failureType,
            )

        // This is recorded as a plain action with no trace and no result suffix.
        trackAction(AuthRumAction.PIN_BIOMETRIC_PROMPT_FAILED, attributes)
        markUserInteractionDelayed()
    }

    fun trackPinPromptFailed(loginDeclined: Boolean) {
        // This mirrors trackBiometricPromptFailed but with the PIN challenge type. Both report the
        // same PIN_BIOMETRIC_PROMPT_FAILED action.
        val failureType = if (loginDeclined) AuthRumCommonValues.DECLINED else AuthRumCommonValues.FAILURE
        val attributes =
            linkedMapOf<AuthRumAttributes, Any?>(
                AuthRumAttributes.CHALLENGE_TYPE to AuthRumCommonValues.PIN,
                AuthRumAttributes.FAILURE_REASON to failureType,
            )

        trackAction(AuthRumAction.PIN_BIOMETRIC_PROMPT_FAILED, attributes)
        markUserInteractionDelayed()
    }

    fun trackBiometricEnrollmentCompleted(result: AuthActionResult) {
        val attributes =
            linkedMapOf<AuthRumAttributes, Any?>(
                AuthRumAttributes.CHALLENGE_TYPE to AuthRumCommonValues.BIOMETRIC,
                AuthRumAttributes.RESULT to result.name,
            )

        // The result goes only into the RESULT attribute, because trackAction adds no suffix to
        // the action name.
        trackAction(AuthRumAction.PIN_BIOMETRIC_ENROLLMENT_COMPLETED, attributes)
    }

    fun trackPinEnrollmentCompleted(result: AuthActionResult) {
        val attributes =
            linkedMapOf<AuthRumAttributes, Any?>(
                AuthRumAttributes.CHALLENGE_TYPE to AuthRumCommonValues.PIN,
                AuthRumAttributes.RESULT to result.name,
            )

        trackAction(AuthRumAction.PIN_BIOMETRIC_ENROLLMENT_COMPLETED, attributes)
    }

    fun trackAction(
        action: AuthRumAction,
        attributes: Map<AuthRumAttributes, Any?> = emptyMap(),
    ) {
        trackActionResult(action, attributes, null)
    }

    private fun trackActionResult(
        action: AuthRumAction,
        attributes: Map<AuthRumAttributes, Any?> = emptyMap(),
        result: AuthActionResult?,
    ) {
        // A null result leaves the action name bare, for example "AUTHENTICATION_STARTED". FAILURE
        // gives "AUTHENTICATION_STARTED_FAILURE".
        val resultSuffix = result?.let { "_${it.name}" } ?: ""
        val actionName = "${action.name}$resultSuffix"
        val globalAttributes = AuthenticationRumGlobalAttributes.attributes
        // Map plus map lets the call's own attributes override global ones that have the same key.
        val finalAttributes = globalAttributes + stringifyAttributes(attributes)

        // Use RumActionManager for regular RUM actions
        actionManager.recordAction("auth", actionName, finalAttributes)
    }

    private fun reportAction(
        action: AuthRumAction,
        attributes: Map<AuthRumAttributes, Any?> = emptyMap(),
        result: AuthActionResult?,
    ) {
        val globalAttributes = AuthenticationRumGlobalAttributes.attributes
        val finalAttributes = globalAttributes + stringifyAttributes(attributes)
        // The trace is always started. The action is recorded only when a result is given, and it
        // receives the raw attributes, which trackActionResult stringifies again.
        traceManager.startTraceWithAttributes("auth", action.name, finalAttributes)
        result?.let { trackActionResult(action, attributes, result) }
    }

    /** Records a UI element seen in a state the flow does not expect (attributes name flow, screen, element, state, expected). */
    fun trackUnexpectedElementState(attributes: Map<AuthRumAttributes, Any?>) {
        // Unlike the trace paths, this records only an action, under the fixed name
        // "UNEXPECTED_ELEMENT_STATE".
        val finalAttributes = AuthenticationRumGlobalAttributes.attributes + stringifyAttributes(attributes)
        actionManager.recordAction("auth", "UNEXPECTED_ELEMENT_STATE", finalAttributes)
    }

    /** Starts the action's trace with the global attributes and no result; stopActionTrace ends it. */
    fun sendTraceAction(action: AuthRumAction) = reportAction(action, result = null)

    fun stopActionTrace(
        action: AuthRumAction,
        attributes: Map<AuthRumAttributes, Any?> = emptyMap(),
    ) {
        val globalAttributes = AuthenticationRumGlobalAttributes.attributes
        val finalAttributes = globalAttributes + stringifyAttributes(attributes)
        // The trace is matched by action.name in the "auth" scope. Attributes given here are added
        // when the trace stops, on top of the current global ones.
        traceManager.stopTraceWithAttributes("auth", action.name, finalAttributes)
    }

    /**
     * Writes straight into the attributes map, so later reads see these
     * values.
     */
    fun addGlobalAttributes(attributes: Map<AuthRumAttributes, Any?>) {
        // Values are normalised exactly as for actions, so stored globals use the wire keys and
        // lowercased strings.
        val stringifiedAttributes = stringifyAttributes(attributes)
        for ((key, value) in stringifiedAttributes) {
            // The concurrent map takes no null values, so an unset attribute is left out.
            if (value != null) AuthenticationRumGlobalAttributes.attributes[key] = value
        }
    }

    companion object {
        /**
         * Values are handled by type. Common values become lowercased names. Booleans and Longs
         * stay as they are. DPOP_HTU keeps its case so the URI is not altered. Everything else
         * becomes lowercased text, so "SUCCESS" becomes "success" and a null value becomes the
         * string "null". A LinkedHashMap keeps the caller's key order.
         */
        private fun stringifyAttributes(attributes: Map<AuthRumAttributes, Any?>): LinkedHashMap<String, Any?> =
            attributes.entries
                .associateTo(linkedMapOf()) { (enumKey, value) ->
                    val key = enumKey.value

                    val stringValue: Any? =
                        when (value) {
                            is AuthRumCommonValues -> value.name.lowercase()
                            is Boolean, is Long -> value
                            else ->
                                when (enumKey) {
                                    AuthRumAttributes.DPOP_HTU -> value.toString()
                                    else -> value.toString().lowercase()
                                }
                        }
                    key to stringValue
                }

        /**
         * Success gives null, so callers can attach an error only for the other two cases. A
         * Failure is described only by its result code name.
         */
        fun describeTokenResult(result: GetAccessTokenResult): String? =
            when (result) {
                is GetAccessTokenResult.Exception -> describeException(result.exception)
                is GetAccessTokenResult.Failure -> result.resultCode.name
                is GetAccessTokenResult.Success -> null
            }

        fun describeException(exception: RalvorioException): String {
            // A LinkedHashSet is used, so repeated text is dropped and the first-found order is
            // kept: HTTP code, OAuth error, OAuth description, network error, then the message.
            val parts = mutableSetOf<String>()

            // Extract specific details from RalvorioException
            var current: Throwable? = exception
            var depth = 0
            val visited = mutableSetOf<Throwable>()
            var httpException: HttpException? = null
            // Each of the three walks looks at most at the exception and two levels of causes. The
            // visited set stops a cause cycle from being read twice.
            while (current != null && current !in visited && depth < 3) {
                visited += current
                when (current) {
                    is HttpException -> {
                        httpException = current
                        break
                    }
                }
                current = current.cause
                depth += 1
            }

            // For example, an HttpException with code 401 and the message "Unauthorized" produces
            // "HTTP_401 | Unauthorized".
            httpException?.let { parts.add("HTTP_${it.code}") }

            // Check for OAuth errors
            current = exception
            depth = 0
            visited.clear()
            var oauthException: AuthorizationException? = null
            while (current != null && current !in visited && depth < 3) {
                visited += current
                when (current) {
                    is AuthorizationException -> {
                        oauthException = current
                        break
                    }
                }
                current = current.cause
                depth += 1
            }

            oauthException?.let {
                it.error?.let { desc -> parts.add("OAuth: $desc") }
                it.errorDescription?.let { desc -> parts.add("Description: $desc") }
            }

            // Check for common network errors
            current = exception
            depth = 0
            visited.clear()
            var networkError: String? = null
            while (current != null && current !in visited && depth < 3) {
                visited += current
                val error =
                    when {
                        // SocketTimeoutException is tested first because it is itself an
                        // IOException. Swapping the order would always report "IOException".
                        current is SocketTimeoutException -> "SocketTimeoutException"
                        current is IOException -> "IOException"
                        else -> null
                    }
                if (error != null) {
                    networkError = error
                    break
                }
                current = current.cause
                depth += 1
            }

            networkError?.let { parts.add(it) }

            // Append the exception message; fall back to the class name if nothing was collected
            exception.message?.let { parts.add(it) }
            // This is reached only when nothing was found in the chain and the message is null.
            // The result is then only the class's simple name.
            if (parts.isEmpty()) {
                return exception::class.java.simpleName
            }

            // Parts are joined with " | ", and the text is cut to at most 1000 characters.
            return parts.joinToString(" | ").take(1000)
        }
    }
}
