/*
 * Holds the text for a screen with a message and three options (link, explore, switch), each with
 * a title and subtitle. Every property is delegated to Configurable with literal text, a
 * configuration key and the DynamicContent source type, so each read goes through that delegate's
 * getValue.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class UnsupportedBankOLPConfigVars {
    /**
     * %1$s is a positional format slot for the first argument of a String.format-style call; the
     * backslash stops Kotlin from treating $s as a string template.
     */
    val message: String by
        Configurable(
            "Oops! Cash Out doesn't work with %1\$s yet",
            "unsupported_bank_olp_message",
            ConfigurationSourceType.DynamicContent
        )

    val optionLinkTitle: String by
        Configurable(
            "Link your paycheck bank",
            "unsupported_bank_olp_option_link_title",
            ConfigurationSourceType.DynamicContent
        )

    val optionLinkSubtitle: String by
        Configurable(
            "Connect the account where you're paid",
            "unsupported_bank_olp_option_link_subtitle",
            ConfigurationSourceType.DynamicContent
        )

    val optionExploreTitle: String by
        Configurable(
            "Explore other Examplecorp products",
            "unsupported_bank_olp_option_explore_title",
            ConfigurationSourceType.DynamicContent
        )

    val optionExploreSubtitle: String by
        Configurable(
            "Earn rewards, save on insurance and more",
            "unsupported_bank_olp_option_explore_subtitle",
            ConfigurationSourceType.DynamicContent
        )

    val optionSwitchTitle: String by
        Configurable(
            "Switch to a supported bank",
            "unsupported_bank_olp_option_switch_title",
            ConfigurationSourceType.DynamicContent
        )

    /**
     * The backslash escapes the dollar sign, so the text keeps a literal "$300" instead of a
     * template.
     */
    val optionSwitchSubtitle: String by
        Configurable(
            "Open new account, get bonus of up to \$300",
            "unsupported_bank_olp_option_switch_subtitle",
            ConfigurationSourceType.DynamicContent
        )
}
