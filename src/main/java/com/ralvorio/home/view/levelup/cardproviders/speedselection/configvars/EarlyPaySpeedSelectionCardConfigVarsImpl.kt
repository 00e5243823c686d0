package com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Each setting is read from dynamic content under its key, with the default given beside it.
 */
class EarlyPaySpeedSelectionCardConfigVarsImpl : EarlyPaySpeedSelectionCardConfigVars {
    /**
     * Defaults to false, so the card stays off unless its key turns it on.
     */
    override val isEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "early_pay_speed_selection_alert_card_enabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    private val boldedText: String by Configurable(
        defaultValue = "Want your paycheck sooner?",
        key = "early_pay_speed_selection_alert_card_bolded_text",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    private val standardText: String by Configurable(
        defaultValue = "Get paid up to 2 days early",
        key = "early_pay_speed_selection_alert_card_standard_text",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    private val buttonText: String by Configurable(
        defaultValue = "You’re now eligible for Early Pay.",
        key = "early_pay_speed_selection_alert_card_button_text",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The public names only forward to the private delegated values above.
     */
    override val boldedText2: String get() = boldedText
    override val standardText2: String get() = standardText
    override val buttonText2: String get() = buttonText
}
