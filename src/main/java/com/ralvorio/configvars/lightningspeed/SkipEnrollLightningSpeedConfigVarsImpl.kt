/*
 * Exposes five dynamic-content settings for a skip-enroll survey: an enabled flag, three strings
 * and a list of answer options. Each is read through the Configurable delegate from a key starting
 * with lightning_speed_skip_enroll_survey_, and the literal first argument is the built-in value.
 */
package com.ralvorio.configvars.lightningspeed

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class SkipEnrollLightningSpeedConfigVarsImpl : SkipEnrollLightningSpeedConfigVars {

    override val enabled: Boolean by Configurable(
        false,
        "lightning_speed_skip_enroll_survey_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val surveyTitle: String by Configurable(
        "Help us improve",
        "lightning_speed_skip_enroll_survey_title",
        ConfigurationSourceType.DynamicContent
    )

    override val surveyDescription: String by Configurable(
        "Tell us more about why you didn't add your card",
        "lightning_speed_skip_enroll_survey_description",
        ConfigurationSourceType.DynamicContent
    )

    override val surveySubmitButtonText: String by Configurable(
        "Submit",
        "lightning_speed_skip_enroll_survey_submit_button_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The anonymous TypeToken subclass keeps the full List<String> type at runtime, which erasure
     * would otherwise remove, and hands it to Configurable; of the five built-in options, Other is
     * the last.
     */
    override val surveyOptions: List<String> by Configurable(
        listOf(
            "I don't trust RalvoRio",
            "I don't have it handy",
            "Unsure why I need to add my card",
            "No debit card for this account",
            "Other"
        ),
        "lightning_speed_skip_enroll_survey_options",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
}
