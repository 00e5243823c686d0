package com.ralvorio.configvars.lightningspeed

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * Skip-enroll survey settings, each read from dynamic content under its own key, with a built-in
 * default.
 */
class SkipEnrollLightningSpeedConfigVarsImpl : SkipEnrollLightningSpeedConfigVars {

    /**
     * The survey stays off unless dynamic content turns it on.
     */
    override val enabled: Boolean by Configurable(
        defaultValue = false,
        key = "lightning_speed_skip_enroll_survey_enabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val surveyTitle: String by Configurable(
        defaultValue = "Help us improve",
        key = "lightning_speed_skip_enroll_survey_title",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val surveyDescription: String by Configurable(
        defaultValue = "Tell us more about why you didn't add your card",
        key = "lightning_speed_skip_enroll_survey_description",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val surveySubmitButtonText: String by Configurable(
        defaultValue = "Submit",
        key = "lightning_speed_skip_enroll_survey_submit_button_text",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The TypeToken keeps the List<String> element type, which erasure would otherwise drop when
     * the value is parsed with Gson.
     */
    override val surveyOptions: List<String> by Configurable(
        defaultValue = listOf(
            "I don't trust RalvoRio",
            "I don't have it handy",
            "Unsure why I need to add my card",
            "No debit card for this account",
            "Other"
        ),
        key = "lightning_speed_skip_enroll_survey_options",
        sourceType = ConfigurationSourceType.DynamicContent,
        variableType = object : TypeToken<List<String>>() {}.type
    )
}
