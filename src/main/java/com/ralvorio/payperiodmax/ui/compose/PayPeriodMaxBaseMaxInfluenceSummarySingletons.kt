/*
 * Supplies a preview lambda that draws the base-max influence summary in a full-size themed
 * surface. It passes a fixed list of four sample drivers. Nothing is loaded, and the list is built
 * anew each time the lambda runs.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem

/** Preview content for [PayPeriodMaxBaseMaxInfluenceSummary]. */
internal object PayPeriodMaxBaseMaxInfluenceSummarySingletons {
    /**
     * Every driver passes iconImageData = null, so this preview shows the summary with no icons,
     * unlike the summary-screen preview, where each driver has a DSIcons image.
     */
    val baseMaxInfluenceSummaryPreview: @Composable () -> Unit = {
        themedSurface(Modifier.fillMaxSize(1f)) {
            // The first title holds a bracketed [$amount] marker as literal text. The escaped
            // dollar sign stops Kotlin from reading it as a string template, so the marker reaches
            // the composable unfilled. Items appear in the order listed here.
            PayPeriodMaxBaseMaxInfluenceSummary(
                influenceItems = listOf(
                    PayPeriodMaxInfluenceDriverItem(
                        title = "Your bank balance was below [\$amount] recently.",
                        description = "Consistently keeping a positive bank balance.",
                        iconImageData = null,
                    ),
                    PayPeriodMaxInfluenceDriverItem(
                        title = "Routed paycheck amount",
                        description = "The higher the paycheck you route, the better.",
                        iconImageData = null,
                    ),
                    PayPeriodMaxInfluenceDriverItem(
                        title = "Repayments over time",
                        description = "Timely repayments usually lead to a higher Max.",
                        iconImageData = null,
                    ),
                    PayPeriodMaxInfluenceDriverItem(
                        title = "Using multiple apps",
                        description = "Frequent cash advance app usage may lead to Max decreases.",
                        iconImageData = null,
                    ),
                ),
            )
        }
    }
}
