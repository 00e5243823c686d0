/*
 * Supplies the minimum transfer amount and four messages shown when a balance falls short, read
 * from DynamicContent rather than an A/B experiment. The default minimum is 1000 cents. Every
 * default text carries a literal ${AMOUNT_PLACEHOLDER} token, and each cashout-link text has its
 * own key, separate from the ordinary transfer text.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class MinimumCashOutWheelAmountConfigVarsImpl : MinimumCashOutWheelAmountConfigVars {
    private val minimumCashOutAmountInCents by Configurable(
        1000,
        "mtz_minimum_cash_out_amount_in_cents",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The backslash stops Kotlin from interpolating, so the string holds the literal characters
     * ${AMOUNT_PLACEHOLDER}; without it, compilation would look for a variable of that name.
     */
    private val heroTileCtaText by Configurable(
        "Transfer out (minimum \${AMOUNT_PLACEHOLDER})",
        "mtz_minimum_cash_out_insufficient_hero_cta_text",
        ConfigurationSourceType.DynamicContent
    )

    private val heroTileCtaTextCashoutLink by Configurable(
        "Transfer (minimum \${AMOUNT_PLACEHOLDER})",
        "mtz_cashout_link_minimum_cash_out_insufficient_hero_cta_text",
        ConfigurationSourceType.DynamicContent
    )

    private val moveMoneyAlertText by Configurable(
        "You need at least \${AMOUNT_PLACEHOLDER} available to " +
                "transfer out. Once your earnings balance meets this " +
                "requirement, you'll be able to complete your transfer.",
        "mtz_minimum_cash_out_insufficient_move_money_alert_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This default names the placeholder twice, so filling only the first occurrence would leave
     * raw token text in the second sentence.
     */
    private val moveMoneyAlertTextCashoutLink by Configurable(
        "Your current limit needs to be at least \${AMOUNT_PLACEHOLDER} " +
                "to request cash. Please try again once it reaches \${AMOUNT_PLACEHOLDER}.",
        "mtz_cashout_link_minimum_cash_out_insufficient_move_money_alert_text",
        ConfigurationSourceType.DynamicContent
    )

    override val minimumCashOutAmountInCents2: Int
        get() = minimumCashOutAmountInCents

    override val heroTileCtaText2: String
        get() = heroTileCtaText

    override val heroTileCtaTextCashoutLink2: String
        get() = heroTileCtaTextCashoutLink

    override val moveMoneyAlertText2: String
        get() = moveMoneyAlertText

    override val moveMoneyAlertTextCashoutLink2: String
        get() = moveMoneyAlertTextCashoutLink

}
