/*
 * Renders the payroll value prop screen in a preview with sample content on a themed surface,
 * passing a handler that ignores every interaction event. The UI state is built with positional
 * arguments in constructor order. Its sample strings use a superscript one to link a benefit line
 * to the disclosure footnote, and non-breaking spaces to keep "Cash Out" on one line.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.cashoutvalueprop.R
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropInteractionEvent
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropUiState
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * The payroll Cash Out value prop screen with sample content, on a themed surface.
 */
@Composable
private fun PayrollCashOutValuePropScreenPreview() {
    themedSurface {
        // Arguments are positional, so they must follow the UI state constructor order. Each link
        // label in the last list appears verbatim in the disclosure string, which is what exact
        // label matching such as findLinkRanges needs to turn it into a link. The empty list and
        // true sit in their constructor slots, and the trailing {} discards all events so taps do
        // nothing in the preview.
        PayrollCashOutValuePropScreen(
            PayrollCashOutValuePropUiState(
                "https://cdn.acme.example/content/mobile/cashout/payroll_cashout_value_prop.svg",
                R.drawable.eidl_ui_illustration_hand_over_money_width202_height219,
                "Transfer your earnings",
                "Make every day payday with Cash\u00a0Out",
                listOf(
                    "direct-deposit-side" to "Tap into up to $150/day\u00b9",
                    "daily-earnings-arrow" to "Get paid as you work, up to $1000/pay period",
                    "check-circle" to "No interest, no credit check. We just need your bank and job info.",
                ),
                "Get started",
                "By tapping Get started below, I confirm I have read and agree to the Cash Out User Agreement.",
                emptyList(),
                true,
                "Disclosures",
                "\u00b9Acme determines your daily and pay period limits (\u201cDaily Max\u201d and \u201cPay Period Max\u201d) based on your income and financial risk factors as outlined in the Cash Out User Agreement. Acme reserves the right to adjust the Daily Max and Pay Period Max at its discretion. Your actual Daily Max will be displayed in your Acme account before each Cash Out. For additional information about your Daily Max and Pay Period Max, please refer to our FAQ. Service may not be available in all states.\n\nAcme does not charge interest on Cash Outs or mandatory fees for standard transfers, which usually take 1\u20132 business days. For faster transfers, you can choose the Lightning Speed option and pay a fee to receive funds within 30 minutes. Lightning Speed may not be available at all times and/or to all customers. See the Fee Table for details. Tips are optional and do not affect the quality or availability of services.",
                listOf(
                    "Cash Out User Agreement" to "https://www.acme.example/privacyandterms/cash-out/terms-of-service",
                    "FAQ" to "https://help.acme.example/hc/en-us/sections/360005337634-Daily-Max-and-Pay-Period-Max",
                    "Fee Table" to "https://www.acme.example/privacyandterms/terms-of-service/fees",
                ),
                "View disclosures",
            ),
            {},
        )
    }
}
