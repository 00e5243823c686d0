package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMaxInfoFactor
import com.ralvorio.payperiodmax.ui.model.MaxDetailsCashOutLinkState

/** Preview content for [MaxInfoCashOutLinkView]. */
internal object PayPeriodMaxCashOutLinkScreenSingletons {
    /**
     * Unlike most previews in this package, this view is called without a themedSurface wrapper.
     * The first three factors pass their text through i5.d, while the last passes its lines as a
     * plain list of strings. Only that last factor sets topTextTextStyle to true. imageLink is
     * null, and the button click does nothing.
     */
    val cashOutLinkScreenPreview: @Composable () -> Unit = {
        MaxInfoCashOutLinkView(
            state = MaxDetailsCashOutLinkState(
                headerText = "How do limits work?",
                imageLink = null,
                cardContent = listOf(
                    CashOutLinkMaxInfoFactor(
                        topText = "Daily Limit",
                        bottomText = listOf("The most you can request in a day."),
                        topTextTextStyle = false,
                    ),
                    CashOutLinkMaxInfoFactor(
                        topText = "Total Limit",
                        bottomText = listOf("The max you can request between income deposits."),
                        topTextTextStyle = false,
                    ),
                    CashOutLinkMaxInfoFactor(
                        topText = "Current Limit",
                        bottomText = listOf("The amount you've accrued so far toward your Total Limit."),
                        topTextTextStyle = false,
                    ),
                    CashOutLinkMaxInfoFactor(
                        topText = "What affects my limits?",
                        bottomText = listOf(
                            "Your bank balance and spending patterns",
                            "Your direct deposit schedule and income details",
                            "Your repayment history",
                        ),
                        topTextTextStyle = true,
                    ),
                ),
                footer = "These help us keep things safe and reliable for everyone.",
            ),
            onCTAButtonClick = {},
        )
    }
}
