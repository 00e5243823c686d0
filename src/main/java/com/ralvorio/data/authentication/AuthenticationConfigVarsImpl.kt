/*
 * Supplies the AuthenticationConfigVars values by delegating each property to Configurable with a
 * default value, a configuration key and a source type. Most settings use DynamicContent. Two use
 * ABTesting experiments, where the key is the experiment variable "enabled". isDPoPEnabled is the
 * only computed value: its getter combines a private DynamicContent switch with a private
 * experiment flag. A new setting needs a declaration in the interface plus a delegate here whose
 * default matches the declared type.
 */
package com.ralvorio.data.authentication

import com.ralvorio.data.authentication.di.AuthenticationDataScope
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

@AuthenticationDataScope
class AuthenticationConfigVarsImpl @Inject constructor() : AuthenticationConfigVars {

    /**
     * Pairs with cannotChangeBanks below: a flag defaulting to false and a message with its own
     * English default, each under a separate key.
     */
    override val internationalAccessEnabled: Boolean by Configurable(
        false,
        "international_access_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    override val cannotChangeBanks: String by Configurable(
        "You cannot change bank from this geographical location",
        "international_access_bank_change_text",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The intensive-logging switches here and for token and post-login both default to false.
     */
    override val isUslIntensiveLoggingEnabled: Boolean by Configurable(
        false,
        "cia_enable_usl_intensive_logging",
        ConfigurationSourceType.DynamicContent
    )

    override val isTokenIntensiveLoggingEnabled: Boolean by Configurable(
        false,
        "cia_enable_token_intensive_logging",
        ConfigurationSourceType.DynamicContent
    )

    private val oidcConfigVersionCode: String by Configurable(
        "0",
        "cia_oidc_config_version_code",
        ConfigurationSourceType.DynamicContent
    )

    private val isOidcConfigCachingEnabled: Boolean by Configurable(
        false,
        "cia_enable_oidc_caching",
        ConfigurationSourceType.DynamicContent
    )

    override val isPostLoginIntensiveLoggingEnabled: Boolean by Configurable(
        false,
        "cia_enable_post_login_intensive_logging",
        ConfigurationSourceType.DynamicContent
    )

    override val isCiaLoggingEnabled: Boolean by Configurable(
        false,
        "cia_enable_login_logging",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Performance tuning, post-login cache and token clock-skew check default to true, unlike the
     * logging switches, so they stay on unless configuration sets them false.
     */
    override val isLoginPerformanceTuningEnabled: Boolean by Configurable(
        true,
        "cia_enable_login_performance_tuning",
        ConfigurationSourceType.DynamicContent
    )

    override val isPostLoginCacheEnabled: Boolean by Configurable(
        true,
        "cia_enable_post_login_cache",
        ConfigurationSourceType.DynamicContent
    )

    override val isTokenClockSkewCheckEnabled: Boolean by Configurable(
        true,
        "cia_enable_token_clock_skew_check",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Int-typed with default 2.
     */
    override val pinLoginAttemptsLimit: Int by Configurable(
        2,
        "cia_max_pin_check_failures",
        ConfigurationSourceType.DynamicContent
    )

    override val isRefreshTokenLoginEnabled: Boolean by Configurable(
        true,
        "cia_enable_refresh_token_login",
        ConfigurationSourceType.DynamicContent
    )

    override val isAppLockEnrollmentLimitEnabled: Boolean by Configurable(
        true,
        "cia_enable_app_lock_enrollment_limit",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Step-up authentication defaults to true, while its experiment flag and the non-debit routing
     * switch below default to false.
     */
    override val isStepUpAuthenticationEnabled: Boolean by Configurable(
        true,
        "cia_enable_step_up_authentication",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Read from the ABTesting source for the named experiment under its variable "enabled", with
     * default false; the DPoP experiment passes the same second argument, true.
     */
    override val isStepUpExperimentForPciEndpointsEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "cia-e20-step-up-android",
            true
        )
    )

    override val isStepUpRoutingForNonDebitEnabled: Boolean by Configurable(
        false,
        "cia_enable_step_up_routing_non_debit",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The step-up max age and acr values defaults are plain strings, "900" and "PCIBaseline",
     * handed through unchanged.
     */
    override val defaultStepUpMaxAge: String by Configurable(
        "900",
        "usl_stepup_max_age",
        ConfigurationSourceType.DynamicContent
    )

    override val defaultStepUpAcrValues: String by Configurable(
        "PCIBaseline",
        "usl_stepup_acr_values",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * List-typed, so the Gson TypeToken passes the full List<String> type, which would otherwise
     * be lost to erasure.
     */
    override val terminalTokenRefreshErrors: List<String> by Configurable(
        listOf("invalid_grant", "login_required"),
        "cia_terminal_token_refresh_errors",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )

    /**
     * Both disable-protection settings, for PIN and for biometrics, default to true.
     */
    override val isRequirePinBeforeDisablingPinEnabled: Boolean by Configurable(
        true,
        "cia_require_pin_verify_before_disable_pin",
        ConfigurationSourceType.DynamicContent
    )

    override val isRequireBiometricsForDisableBiometricsEnabled: Boolean by Configurable(
        true,
        "cia_require_biometrics_before_disable_biometrics",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Private switch feeding isDPoPEnabled together with the experiment flag below.
     */
    private val isDPoPSwitchEnabled: Boolean by Configurable(
        false,
        "cia_enable_dpop",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * isDPoPEnabled's getter has no backing field and reads both delegates on each access, so it
     * is true only when both are true; switch true with experiment false gives false.
     */
    private val isDPoPExperimentEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "cia-e27-dpop-android",
            true
        )
    )

    // DPoP is on only when both the switch and the experiment are on
    override val isDPoPEnabled: Boolean
        get() = isDPoPSwitchEnabled && isDPoPExperimentEnabled

    /**
     * Read from DynamicContent rather than ABTesting, with default false.
     */
    override val isForceOptimizelyFetchEnabled: Boolean by Configurable(
        false,
        "cia_android_enable_force_optimizely_fetch",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Post-login retry settings: attempt limit default 2, and backoff base default 1000L held as a
     * Long.
     */
    override val postLoginRetryAttemptsLimit: Int by Configurable(
        2,
        "cia_android_max_post_login_retry_attempts",
        ConfigurationSourceType.DynamicContent
    )

    override val postLoginBackoffBaseMs: Long by Configurable(
        1000L,
        "cia_android_post_login_retry_backoff_base_ms",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Retry switch defaults to false; the limit and backoff above are separate keys and keep their
     * own values whatever this switch holds.
     */
    override val isPostLoginRetryEnabled: Boolean by Configurable(
        false,
        "cia_android_enable_post_login_retry",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Title, message and button text of the post-login failure dialog, each with an English
     * default passed to Configurable.
     */
    override val postLoginFailedDialogTitle: String by Configurable(
        "Something went wrong",
        "cia_android_post_login_failed_dialog_title",
        ConfigurationSourceType.DynamicContent
    )

    override val postLoginFailedDialogMessage: String by Configurable(
        "We hit a snag getting things ready. Please try again.",
        "cia_android_post_login_failed_dialog_message",
        ConfigurationSourceType.DynamicContent
    )

    override val postLoginFailedDialogBtnText: String by Configurable(
        "Try again",
        "cia_android_post_login_failed_dialog_btn_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This discrepancy-logging switch and shouldSkipPasswordScreen below both default to false.
     */
    override val isPostLoginUserStatusDiscrepancyLoggingEnabled: Boolean by Configurable(
        false,
        "cia_enable_post_login_user_status_discrepancy_logging",
        ConfigurationSourceType.DynamicContent
    )

    override val shouldSkipPasswordScreen: Boolean by Configurable(
        false,
        "cia_android_should_skip_password_screen",
        ConfigurationSourceType.DynamicContent
    )

}
