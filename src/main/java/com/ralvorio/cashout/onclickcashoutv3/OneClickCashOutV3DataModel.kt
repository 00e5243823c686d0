/*
 * Holds the texts and threshold for the one-click cash-out offer. The strings come from dynamic
 * content, and the threshold comes from an A/B test.
 */
package com.ralvorio.cashout.onclickcashoutv3

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object OneClickCashOutV3DataModel {
    /**
     * {cashoutAmount} is left unfilled in this template.
     */
    val headerV3 by Configurable(
        "Want to transfer {cashoutAmount} again?",
        "mtz_oneClickCashOutV3_android",
        ConfigurationSourceType.DynamicContent)

    val subHeaderV3 by Configurable(
        "Make it easy: we’ll apply {tipAmount} and {feeAmount} Lightning Speed fee to get your money even faster.",
        "one_click_cashout_v3_body",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * GetCashOutForOneClickV3UseCase compares this value against tip divided by cash-out times
     * 100. With the default 2.0, a 40-cent tip on a 2000-cent cash-out gives 2.0 and qualifies,
     * while 39 cents gives 1.95 and does not.
     */
    val tipRateThreshold by Configurable(
        2.0,
        "tipRateThreshold",
        ConfigurationSourceType.ABTesting("cashout-e09", true)
    )

    val confirmButtonTextV3 by Configurable(
        "Yes, Please",
        "one_click_cashout_v3_primarycta",
        ConfigurationSourceType.DynamicContent
    )

    val denyButtonTextV3 by Configurable(
        "CHANGE TRANSFER OUT",
        "one_click_cashout_v3_secondarycta",
        ConfigurationSourceType.DynamicContent
    )
}
