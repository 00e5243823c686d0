package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMaxInfoFactor
import com.ralvorio.payperiodmax.ui.model.MaxDetailsCashOutLinkState

/** Preview content for [MaxInfoCashOutLinkView]. */
internal object PayPeriodMaxCashOutLinkScreenSingletons {
    /**
     * Unlike most previews in this package, this view is called without a themedSurface wrapper.
     * The last factor lists its lines as bullets, the only one with bulleted set. intro is null,
     * and the back click does nothing.
     */
    val cashOutLinkScreenPreview: @Composable () -> Unit = {
        MaxInfoCashOutLinkView(
            uiState = MaxDetailsCashOutLinkState(
                title = "How do limits work?",
                intro = null,
                factors = listOf(
                    CashOutLinkMaxInfoFactor(
                        title = "Daily Limit",
                        descriptions = listOf("The most you can request in a day."),
                        bulleted = false,
                    ),
                    CashOutLinkMaxInfoFactor(
                        title = "Total Limit",
                        descriptions = listOf("The max you can request between income deposits."),
                        bulleted = false,
                    ),
                    CashOutLinkMaxInfoFactor(
                        title = "Current Limit",
                        descriptions = listOf("The amount you've accrued so far toward your Total Limit."),
                        bulleted = false,
                    ),
                    CashOutLinkMaxInfoFactor(
                        title = "What affects my limits?",
                        descriptions = listOf(
                            "Your bank balance and spending patterns",
                            "Your direct deposit schedule and income details",
                            "Your repayment history",
                        ),
                        bulleted = true,
                    ),
                ),
                outro = "These help us keep things safe and reliable for everyone.",
            ),
            onClickBack = {},
        )
    }
}
