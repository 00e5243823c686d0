/*
 * Holds the cash out success screen's enabled flag and display text. Each property is read through
 * a Configurable delegate from one shared A/B testing source built on the feature key. The given
 * literal is the first argument and the property's own name within that feature is the second.
 */
package com.ralvorio.cashout.cashoutsuccess

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class CashOutSuccessDataModel {
    /**
     * Every property below shares this key through sourceType, so they all resolve under one
     * feature.
     */
    private val FEATURE_KEY = "cashout-e01"
    private val sourceType = ConfigurationSourceType.ABTesting(FEATURE_KEY, true)
    /**
     * The enabled flag reads its default through a lambda on this field. Nothing here reassigns
     * it, so the default stays false.
     */
    private var enabledDefault: Boolean = false
    val enabled: Boolean by Configurable({ enabledDefault }, "enabled", sourceType)
    val headerCopy: String by Configurable("You're all set!", "header", sourceType)
    val headerCopyTransferConfirmed: String by Configurable("Whoa, that was fast!", "headerTransferConfirmed", sourceType)
    val disclaimer: String by Configurable(
        "Availability of funds depends on your bank. If the Cash Out is not in your bank account within 30 mins contact support.",
        "disclaimer",
        sourceType
    )
    /**
     * Tokens in braces such as {cashout_amount} stay literal in these strings; nothing in this
     * class replaces them.
     */
    val subheaderLSCopy: String by Configurable(
        "{cashout_amount} will be in your account any minute. (That’s why we call it Lightning Speed.)",
        "subheaderLS",
        sourceType
    )
    val subheaderLSConfirmedCopy: String by Configurable(
        "{cashout_amount} is already in your account. (That’s why we call it Lightning Speed.)",
        "subheaderLSConfirmed",
        sourceType
    )
    /**
     * The WithBankName variants add a {bank_name} token. The Confirmed variants say the money is
     * already in the account instead of arriving soon.
     */
    val subheaderLSCopyWithBankName: String by Configurable(
        "{cashout_amount} will be in your {bank_name} account any minute. (That’s why we call it Lightning Speed.)",
        "subheaderLS_withBankName",
        sourceType
    )
    val subheaderLSConfirmedCopyWithBankName: String by Configurable(
        "{cashout_amount} is already in your {bank_name} account. (That’s why we call it Lightning Speed.)",
        "subheaderLSConfirmed_withBankName",
        sourceType
    )
    val tipTYMessageCopy: String by Configurable("Thanks for the tip! \uD83D\uDE4C", "tipTYMessage", sourceType)
    val ctaCopy: String by Configurable("Done", "ctaCopy", sourceType)
    /**
     * Unlike the success strings, this one uses three tokens, including {arrival_date}.
     */
    val repaymentCopy: String by Configurable(
        "{cashout_amount} from {bank_name} on {arrival_date}",
        "repaymentMessage",
        sourceType
    )
}
