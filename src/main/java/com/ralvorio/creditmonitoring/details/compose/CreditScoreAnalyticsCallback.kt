/*
 * Routes detail-screen UI callbacks to analytics and, for credit-factor taps, to an event on the
 * view model. The kind value chosen at construction fixes the meaning of the untyped argument: 0
 * treats it as the tapped CreditFactorType, 1 as the expanded state of the factors section, and
 * any other value as the expanded state of the history section. Every tracking call uses the view
 * model's analytics and the credit monitoring details screen name. Only kind 0 also writes to
 * mutableStateLiveData, and only for the factors that have an event.
 */
package com.ralvorio.creditmonitoring.details.compose

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditFactorType
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.livedata.setSingleEventValue

class CreditScoreAnalyticsCallback(
    private val viewModel: CreditScoreDetailsViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The cast inside each branch is the only type check, so the caller must pass the type its
     * kind expects or invoke throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                when (value as CreditFactorType) {
                    CreditFactorType.PaymentHistory -> {
                        // Tracking runs before the event is posted in each factor branch, so the
                        // interaction is recorded before any observer reacts to the click.
                        CreditMonitoringAnalytics.trackElementInteractionByName(
                            tracking = viewModel.analytics,
                            screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.value,
                            elementName = "Payment History",
                        )
                        // Posts the click through setSingleEventValue on the view model's live
                        // data, which is how the details screen learns which factor was opened.
                        viewModel.mutableStateLiveData.setSingleEventValue(
                            CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnPaymentHistoryClicked,
                        )
                    }

                    CreditFactorType.TotalAccounts -> {
                        CreditMonitoringAnalytics.trackElementInteractionByName(
                            tracking = viewModel.analytics,
                            screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.value,
                            elementName = "Total Accounts",
                        )
                        viewModel.mutableStateLiveData.setSingleEventValue(
                            CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnTotalAccountsClicked,
                        )
                    }

                    CreditFactorType.CreditAge -> {}
                    CreditFactorType.HardInquiries -> {
                        CreditMonitoringAnalytics.trackElementInteractionByName(
                            tracking = viewModel.analytics,
                            screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.value,
                            elementName = "Hard Inquiries",
                        )
                        viewModel.mutableStateLiveData.setSingleEventValue(
                            CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnHardInquiriesClicked,
                        )
                    }

                    // The element name logged here is the display label "Credit Use", not the enum
                    // name, so reports group this factor under that label.
                    CreditFactorType.Utilization -> {
                        CreditMonitoringAnalytics.trackElementInteractionByName(
                            tracking = viewModel.analytics,
                            screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.value,
                            elementName = "Credit Use",
                        )
                        viewModel.mutableStateLiveData.setSingleEventValue(
                            CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnCreditUtilizationClicked,
                        )
                    }
                }
            }

            // Kind 1 and the else branch both map true to an Expand name and false to a Collapse
            // name. For example, true under kind 1 logs CreditMonitoringFactorsExpand, and false
            // under kind 2 logs CreditHistoryCollapse.
            1 -> CreditMonitoringAnalytics.trackElementInteractionByName(
                tracking = viewModel.analytics,
                screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.value,
                elementName = if (value as Boolean) "CreditMonitoringFactorsExpand" else "CreditMonitoringFactorsCollapse",
            )

            else -> CreditMonitoringAnalytics.trackElementInteractionByName(
                tracking = viewModel.analytics,
                screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.value,
                elementName = if (value as Boolean) "CreditHistoryExpand" else "CreditHistoryCollapse",
            )
        }
    }
}
