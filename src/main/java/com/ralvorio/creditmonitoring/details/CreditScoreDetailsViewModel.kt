/*
 * Loads the credit monitoring dashboard for the details screen and records a screen view for each
 * loaded or failed state. On creation it forces a refresh of the dashboard data source, then
 * collects the use case's dashboard state. Each value is mirrored into state and then sent to
 * analytics. One-shot click events are exposed as SingleEvent LiveData, and the FAQ and dispute
 * links are read from config once.
 */
package com.ralvorio.creditmonitoring.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditFactorType
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreditScoreDetailsViewModel(
    private val dashboardUseCase: CreditMonitoringDashboardUseCase,
    @JvmField internal val analytics: CreditMonitoringAnalytics
) : ViewModel() {

    /**
     * Starts as Loading so collectors have a value before the first emission arrives.
     */
    private val mutableState: MutableStateFlow<Loadable<CreditMonitoringViewState>> = MutableStateFlow(Loadable.Loading())
    val state: StateFlow<Loadable<CreditMonitoringViewState>> = mutableState

    @JvmField internal val mutableStateLiveData = MutableLiveData<SingleEvent<CreditScoreDetailsEvent>>()
    val stateLiveData: LiveData<SingleEvent<CreditScoreDetailsEvent>> = mutableStateLiveData

    /**
     * Alerts in the loaded dashboard; -1 until a dashboard has loaded, as in the failure screen view.
     */
    val creditAlertsCount: Int
        get() = (state.value as? Result.Success)?.data?.creditAlerts?.size ?: -1

    /** Read from config once, when the view model is built. */
    @JvmField val links = Links(
        faqUrl = dashboardUseCase.configVars.creditMonitoringFAQ,
        disputeCenterUrl = dashboardUseCase.configVars.disputeLink,
    )

    data class Links(@JvmField val faqUrl: String, @JvmField val disputeCenterUrl: String)

    /**
     * The click events with no data are objects; the two link events carry the URL to open.
     */
    sealed class CreditScoreDetailsEvent {
        object OnErrorCtaClicked : CreditScoreDetailsEvent()
        object OnPaymentHistoryClicked : CreditScoreDetailsEvent()
        object OnCreditUtilizationClicked : CreditScoreDetailsEvent()
        object OnTotalAccountsClicked : CreditScoreDetailsEvent()
        object OnHardInquiriesClicked : CreditScoreDetailsEvent()
        data class OnDisputeCenterClicked(val url: String) : CreditScoreDetailsEvent()
        data class OnFaqClicked(val url: String) : CreditScoreDetailsEvent()
    }

    @JvmField var hasLoaded = false

    init {
        // Trigger state refresh to get the latest data, followed by initializing data subscription
        viewModelScope.launch {
            // Runs to completion before collection starts, because both calls are sequential in
            // one coroutine.
            dashboardUseCase.dashboardDataSource.refresh(forceRefresh = true)
            // Each Success or Failure that is emitted logs another screen view, so a later reload
            // reports again.
            dashboardUseCase.getCreditMonitoringDashboardState().collect { state ->
                mutableState.value = state

                val screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen
                // Failure reports -1 alerts, the same value creditAlertsCount returns before a
                // dashboard loads.
                when (state) {
                    is Loadable.Initial, is Loadable.Loading -> Unit
                    is Result.Failure -> analytics.trackScreenViewed(screenName, mapOf("noOfCreditsAlerts" to -1))
                    is Result.Success -> {
                        val viewState = state.data
                        val alertsCount = mapOf("noOfCreditsAlerts" to viewState.creditAlerts.size)
                        // find takes the first factor of each type; a missing factor sends null
                        // for its key.
                        val paymentHistoryLabel = viewState.creditFactors.find { it.factorType == CreditFactorType.PaymentHistory }?.description
                        val utilizationLabel = viewState.creditFactors.find { it.factorType == CreditFactorType.Utilization }?.description
                        val creditAgeLabel = viewState.creditFactors.find { it.factorType == CreditFactorType.CreditAge }?.description
                        val hardInquiriesLabel = viewState.creditFactors.find { it.factorType == CreditFactorType.HardInquiries }?.description
                        val creditScore = viewState.score.currentCreditScore
                        // With no previous score the improvement is 0; for example, a current
                        // score of 700 and a previous score of 680 give 20.
                        val creditScoreImprovement = creditScore - (viewState.score.previousCreditScore ?: creditScore)

                        analytics.trackScreenViewed(
                            screenName,
                            alertsCount + mapOf(
                                "creditScore" to creditScore,
                                "creditScoreUpdatedOn" to viewState.score.updatedOnDate,
                                "creditScoreImprovement" to creditScoreImprovement,
                                "paymentHistory" to paymentHistoryLabel,
                                "creditUse" to utilizationLabel,
                                "creditAge" to creditAgeLabel,
                                "hardInquiries" to hardInquiriesLabel
                            )
                        )
                    }
                }
            }
        }
    }
}
