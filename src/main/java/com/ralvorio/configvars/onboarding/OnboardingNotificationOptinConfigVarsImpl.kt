/*
 * Backs the opt-in dialog settings with four Configurable values that all share one A/B testing
 * source, so the flag and its texts come from the same experiment. Each interface property
 * delegates to its Configurable, so every read goes through that delegate's getValue.
 */
package com.ralvorio.configvars.onboarding

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * A/B test configuration for the push notification opt-in dialog shown during onboarding,
 * including the dialog's title and button labels.
 */
class OnboardingNotificationOptinConfigVarsImpl : OnboardingNotificationOptinConfigVars {

    /**
     * One source instance is shared by all four configs. Unlike the other A/B sources shown, it is
     * built with the experiment name alone.
     */
    private val testing = ConfigurationSourceType.ABTesting("ret-e02-tofu-push-opt-in-android")

    private val enabledConfig = Configurable(
        false,
        "enabled",
        testing
    )

    /**
     * The three label configs are public, so callers can reach the Configurable objects as well as
     * the delegated strings.
     */
    val dialogTitleConfig = Configurable(
        "Stay on track with timely updates",
        "e02_dialog_title",
        testing
    )

    val stayUpdatedButtonLabelConfig = Configurable(
        "Stay updated",
        "e02_stay_updated_button_label",
        testing
    )

    val skipForNowButtonLabelConfig = Configurable(
        "Skip for now",
        "e02_skip_for_now_button_label",
        testing
    )

    /**
     * String literals fix the label configs as Configurable<String>, matching these delegated
     * types.
     */
    override val enabled: Boolean by enabledConfig
    override val dialogTitle: String by dialogTitleConfig
    override val stayUpdatedButtonLabel: String by stayUpdatedButtonLabelConfig
    override val skipForNowButtonLabel: String by skipForNowButtonLabelConfig
}
