/*
 * Supplies the card's settings from dynamic content through Configurable delegates, each given a
 * literal value, a key and the DynamicContent source type. The three texts are held in private
 * fields and exposed through the interface's getters, which read the delegate again on every
 * access.
 */
package com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class EarlyPaySpeedSelectionCardConfigVarsImpl : EarlyPaySpeedSelectionCardConfigVars {
    /**
     * Its literal value is false, unlike the three texts, which carry readable strings.
     */
    override val isEnabled: Boolean by Configurable(
        false,
        "early_pay_speed_selection_alert_card_enabled",
        ConfigurationSourceType.DynamicContent
    )

    private val boldedText: String by Configurable(
        "Want your paycheck sooner?",
        "early_pay_speed_selection_alert_card_bolded_text",
        ConfigurationSourceType.DynamicContent
    )

    private val standardText: String by Configurable(
        "Get paid up to 2 days early",
        "early_pay_speed_selection_alert_card_standard_text",
        ConfigurationSourceType.DynamicContent
    )

    private val buttonText: String by Configurable(
        "You’re now eligible for Early Pay.",
        "early_pay_speed_selection_alert_card_button_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Public getters forward to the private delegated fields, so the interface names can differ
     * from the field names and keys.
     */
    override val boldedText2: String get() = boldedText
    override val standardText2: String get() = standardText
    override val buttonText2: String get() = buttonText
}
