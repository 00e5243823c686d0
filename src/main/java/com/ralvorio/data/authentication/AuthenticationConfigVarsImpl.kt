package com.ralvorio.data.authentication

import com.ralvorio.data.authentication.di.AuthenticationDataScope
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * One instance per authentication data scope. Each property reads through Configurable by key and
 * returns defaultValue when the key has no value.
 */
@AuthenticationDataScope
class AuthenticationConfigVarsImpl @Inject constructor() : AuthenticationConfigVars {

    override val internationalAccessEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "international_access_enabled",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    override val cannotChangeBanks: String by Configurable(
        defaultValue = "You cannot change bank from this geographical location",
        key = "international_access_bank_change_text",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    override val isUslIntensiveLoggingEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_enable_usl_intensive_logging",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isTokenIntensiveLoggingEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_enable_token_intensive_logging",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    private val oidcConfigVersionCode: String by Configurable(
        defaultValue = "0",
        key = "cia_oidc_config_version_code",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    private val isOidcConfigCachingEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_enable_oidc_caching",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isPostLoginIntensiveLoggingEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_enable_post_login_intensive_logging",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * On by default, unlike most switches here, which default to false.
     */
    override val isLoginPerformanceTuningEnabled: Boolean by Configurable(
        defaultValue = true,
        key = "cia_enable_login_performance_tuning",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isPostLoginCacheEnabled: Boolean by Configurable(
        defaultValue = true,
        key = "cia_enable_post_login_cache",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isTokenClockSkewCheckEnabled: Boolean by Configurable(
        defaultValue = true,
        key = "cia_enable_token_clock_skew_check",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The default allows 2 PIN check failures.
     */
    override val pinLoginAttemptsLimit: Int by Configurable(
        defaultValue = 2,
        key = "cia_max_pin_check_failures",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isRefreshTokenLoginEnabled: Boolean by Configurable(
        defaultValue = true,
        key = "cia_enable_refresh_token_login",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isAppLockEnrollmentLimitEnabled: Boolean by Configurable(
        defaultValue = true,
        key = "cia_enable_app_lock_enrollment_limit",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isStepUpAuthenticationEnabled: Boolean by Configurable(
        defaultValue = true,
        key = "cia_enable_step_up_authentication",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The key "enabled" is looked up inside the A/B test named by propertyName, not as a
     * standalone key.
     */
    override val isStepUpExperimentForPciEndpointsEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting(
            propertyName = "cia-e20-step-up-android",
            saveOnSuccess = true
        )
    )

    override val isStepUpRoutingForNonDebitEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_enable_step_up_routing_non_debit",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Kept as a String with default "900". Parse it before any numeric use.
     */
    override val defaultStepUpMaxAge: String by Configurable(
        defaultValue = "900",
        key = "usl_stepup_max_age",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Default "PCIBaseline" applies when the key is not configured.
     */
    override val defaultStepUpAcrValues: String by Configurable(
        defaultValue = "PCIBaseline",
        key = "usl_stepup_acr_values",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Gson needs a TypeToken for a generic List. Erasure would otherwise drop the String element
     * type.
     */
    override val terminalTokenRefreshErrors: List<String> by Configurable(
        defaultValue = listOf("invalid_grant", "login_required"),
        key = "cia_terminal_token_refresh_errors",
        sourceType = ConfigurationSourceType.DynamicContent,
        variableType = object : TypeToken<List<String>>() {}.type
    )

    override val isRequirePinBeforeDisablingPinEnabled: Boolean by Configurable(
        defaultValue = true,
        key = "cia_require_pin_verify_before_disable_pin",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isRequireBiometricsForDisableBiometricsEnabled: Boolean by Configurable(
        defaultValue = true,
        key = "cia_require_biometrics_before_disable_biometrics",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    private val isDPoPSwitchEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_enable_dpop",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Shares the key "enabled" with the step-up experiment. The propertyName keeps the two apart.
     */
    private val isDPoPExperimentEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting(
            propertyName = "cia-e27-dpop-android",
            saveOnSuccess = true
        )
    )

    // DPoP is on only when both the switch and the experiment are on
    override val isDPoPEnabled: Boolean
        get() = isDPoPSwitchEnabled && isDPoPExperimentEnabled

    override val isForceOptimizelyFetchEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_android_enable_force_optimizely_fetch",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Defaults to 2. It works together with isPostLoginRetryEnabled, which defaults to false.
     */
    override val postLoginRetryAttemptsLimit: Int by Configurable(
        defaultValue = 2,
        key = "cia_android_max_post_login_retry_attempts",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Long value in milliseconds, default 1000L.
     */
    override val postLoginBackoffBaseMs: Long by Configurable(
        defaultValue = 1000L,
        key = "cia_android_post_login_retry_backoff_base_ms",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isPostLoginRetryEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_android_enable_post_login_retry",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The three dialog strings fall back to these English defaults when the keys are not
     * configured.
     */
    override val postLoginFailedDialogTitle: String by Configurable(
        defaultValue = "Something went wrong",
        key = "cia_android_post_login_failed_dialog_title",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val postLoginFailedDialogMessage: String by Configurable(
        defaultValue = "We hit a snag getting things ready. Please try again.",
        key = "cia_android_post_login_failed_dialog_message",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val postLoginFailedDialogBtnText: String by Configurable(
        defaultValue = "Try again",
        key = "cia_android_post_login_failed_dialog_btn_text",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isPostLoginUserStatusDiscrepancyLoggingEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "cia_enable_post_login_user_status_discrepancy_logging",
        sourceType = ConfigurationSourceType.DynamicContent
    )

}
