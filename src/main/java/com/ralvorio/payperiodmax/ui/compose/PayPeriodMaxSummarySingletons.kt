/*
 * Supplies a preview lambda that draws the pay-period summary content inside a full-size themed
 * surface. One PayPeriodMaxScreenModel carries the date range and three dollar display strings. It
 * also holds a list of two active extra-max tasks and a list of four base-max influence drivers,
 * each driver with a DSIcons image. The composable also takes a loading flag and four click
 * callbacks, which the preview sets to false and to empty lambdas.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxScreenModel

/** Preview content for [summaryContent]. */
internal object PayPeriodMaxSummarySingletons {
    /**
     * maxTasks holds PayPeriodMaxExtraRowItem.SingleTask rows, the same type the two single-task
     * row previews build. A change to that constructor therefore has to be made in all three
     * places. Both tasks are Active, so neither shows the Completed variant. Task icons are
     * literal resource integers, while driver icons come from DSIcons, so the two lists refer to
     * images in different ways. The driver titles and descriptions match the base-max summary
     * preview word for word, apart from the first title's placeholder. Unlike that preview, every
     * driver here has an icon.
     */
    val summaryPreview: @Composable () -> Unit = {
        themedSurface(Modifier.fillMaxSize(1f)) {
            // Amounts are passed as preformatted strings, not numbers, so nothing here adds them
            // up. The $200 base plus the $250 extra boost matches the $450 total only because the
            // sample values were chosen to agree. Changing one figure will not update the others.
            // The first driver title keeps a %s format placeholder, unlike the bracketed
            // placeholder in the base-max summary preview. isLoading is false, and all four
            // callbacks are no-ops.
            summaryContent(
                model = PayPeriodMaxScreenModel(
                    payPeriodDateDisplay = "May 1 - May 15",
                    baseMaxDollarDisplay = "\$200",
                    totalExtraMaxDollarDisplay = "\$250",
                    totalMaxLimitDollarDisplay = "\$450",
                    maxTasks = listOf(
                        PayPeriodMaxExtraRowItem.SingleTask(
                            state = PayPeriodMaxExtraRowState.Active,
                            title = "Early Pay",
                            description = "Description for Early Pay",
                            iconResId = 2131233159,
                            formatRewardAmount = "\$50",
                            type = PayPeriodMaxExtraTaskType.REFER_A_FRIEND,
                        ),
                        PayPeriodMaxExtraRowItem.SingleTask(
                            state = PayPeriodMaxExtraRowState.Active,
                            title = "Title for Employer Boost",
                            description = "Description for Employer Boost",
                            iconResId = 2131233157,
                            formatRewardAmount = "\$75",
                            type = PayPeriodMaxExtraTaskType.EMPLOYEE_BOOST,
                        ),
                    ),
                    baseMaxInfluenceSummaryList = listOf(
                        PayPeriodMaxInfluenceDriverItem(
                            title = "Your bank balance was below %s recently.",
                            description = "Consistently keeping a positive bank balance.",
                            iconImageData = DSIcons.Finance.piggyBank,
                        ),
                        PayPeriodMaxInfluenceDriverItem(
                            title = "Routed paycheck amount",
                            description = "The higher the paycheck you route, the better.",
                            iconImageData = DSIcons.Finance.routerPaycheck,
                        ),
                        PayPeriodMaxInfluenceDriverItem(
                            title = "Repayments over time",
                            description = "Timely repayments usually lead to a higher Max.",
                            iconImageData = DSIcons.Finance.makePayment,
                        ),
                        PayPeriodMaxInfluenceDriverItem(
                            title = "Using multiple apps",
                            description = "Frequent cash advance app usage may lead to Max decreases.",
                            iconImageData = DSIcons.Navigation.settingsDialSide,
                        ),
                    ),
                ),
                isLoading = false,
                onExtraMaxClick = {},
                onBaseMaxClick = {},
                onHowItWorksClick = {},
                onTaskRowClick = {},
            )
        }
    }
}
