/*
 * Default content for the bank explanation screen: a logo drawable, a bottom note, button text, an
 * empty action bar title and three message items. Every field has a default, so a no-argument call
 * yields the whole screen.
 */
package com.landemex.features.funnel.bankexplain

import com.landemex.R

data class BankExplainState(
    val imageResource: Int = R.drawable.bank_explain_logo,
    val bottomMessage: String = "Payloft uses bank level encryption to protect your information.",
    val buttonTitle: String = "CONNECT YOUR BANK",
    val actionBarTitle: String = "",
    val messages: List<BankExplainMessage> = listOf(
        BankExplainMessage("Employment", "We'll confirm where you work"),
        BankExplainMessage("Earnings", "We'll calculate your pay in real time"),
        BankExplainMessage(
            "Free Balance Alerting",
            "We'll message you when we detect you're at risk of overdraft. No fees."
        )
    )
)
