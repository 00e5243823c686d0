package com.ralvorio.configvars.onboarding

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * A/B test configuration for the push notification opt-in dialog shown during onboarding,
 * including the dialog's title and button labels.
 */
class OnboardingNotificationOptinConfigVarsImpl : OnboardingNotificationOptinConfigVars {

    /**
     * One source shared by all four values, created without cached = true, unlike the other
     * experiments here.
     */
    private val testing = ConfigurationSourceType.ABTesting("ret-e02-tofu-push-opt-in-android")

    /**
     * Only this variable name lacks the e02_ prefix. Each name must match the experiment's key
     * exactly.
     */
    private val enabledConfig = Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = testing
    )

    /**
     * The default texts are the copy shown when the experiment supplies none.
     */
    val dialogTitleConfig = Configurable(
        defaultValue = "Stay on track with timely updates",
        key = "e02_dialog_title",
        sourceType = testing
    )

    val stayUpdatedButtonLabelConfig = Configurable(
        defaultValue = "Stay updated",
        key = "e02_stay_updated_button_label",
        sourceType = testing
    )

    val skipForNowButtonLabelConfig = Configurable(
        defaultValue = "Skip for now",
        key = "e02_skip_for_now_button_label",
        sourceType = testing
    )

    override val enabled: Boolean by enabledConfig
    override val dialogTitle: String by dialogTitleConfig
    override val stayUpdatedButtonLabel: String by stayUpdatedButtonLabelConfig
    override val skipForNowButtonLabel: String by skipForNowButtonLabelConfig
}
