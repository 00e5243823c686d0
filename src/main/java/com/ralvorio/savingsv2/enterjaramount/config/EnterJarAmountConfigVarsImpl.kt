package com.ralvorio.savingsv2.enterjaramount.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Defaults apply as shown. A configured disclaimer should keep the {TERMS} token, where the
 * clickable termsText goes. maxTotalSavings is a dollar string, not cents, so it must be converted
 * before validate, which takes Money.Cents. The templates use the positional placeholders %1$s and
 * %2$s, so a configured value may reorder them.
 */
class EnterJarAmountConfigVarsImpl : EnterJarAmountConfigVars {

    // Disclaimer text with terms link
    override val disclaimerText: String by Configurable(
        "Actual transfer speeds depend on your bank. Restrictions and/or fees may apply, see {TERMS} for details.",
        "enter_jar_amount_disclaimer_text",
        ConfigurationSourceType.DynamicContent
    )

    // Clickable terms text
    override val termsText: String by Configurable(
        "RalvoRio Terms",
        "enter_jar_amount_terms_text",
        ConfigurationSourceType.DynamicContent
    )

    // Maximum total savings limit (in dollars)
    override val maxTotalSavings: String by Configurable(
        "10000.00",
        "enter_jar_amount_max_total_savings",
        ConfigurationSourceType.DynamicContent
    )

    // Balance text template (remains a raw String template)
    override val balanceTextTemplate: String by Configurable(
        "%1\$s saved in %2\$s",
        "enter_jar_amount_balance_text_template",
        ConfigurationSourceType.DynamicContent
    )

    // Withdraw balance text template (remains a raw String template)
    override val withdrawBalanceTextTemplate: String by Configurable(
        "%1\$s available in %2\$s",
        "enter_jar_amount_withdraw_balance_text_template",
        ConfigurationSourceType.DynamicContent
    )
}
