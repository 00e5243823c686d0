/*
 * Loads the credit monitoring dashboard for the score details screen and reports each loaded state
 * to analytics. On creation it refreshes the repository, then collects its dashboard state flow,
 * copying every emission into viewState for the UI and sending a screen-viewed event on failure or
 * success. Screen events are exposed separately through eventState as SingleEvent-wrapped LiveData
 * values.
 */
package com.ralvorio.creditmonitoring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.data.CreditFactorType
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardRepository
import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreditScoreDetailsViewModel @Inject constructor(
    private val creditMonitoringDashboardRepository: CreditMonitoringDashboardRepository,
    private val creditMonitoringAnalytics: CreditMonitoringAnalytics,
    private val creditMonitoringConfigVars: CreditMonitoringConfigVars
) :
    ViewModel() {
    /**
     * Starts as Loading so the UI shows a loading state until the repository emits; every
     * collected emission then overwrites it.
     */
    private val _viewState: MutableStateFlow<Loadable<CreditMonitoringViewState>> =
        MutableStateFlow(Loadable.Loading())
    val viewState: StateFlow<Loadable<CreditMonitoringViewState>> = _viewState

    private val _eventState = MutableLiveData<SingleEvent<CreditScoreDetailsEvent>>()
    val eventState: LiveData<SingleEvent<CreditScoreDetailsEvent>> = _eventState

    private var hasCreditHistoryAnalyticsBeenTracked = false

    init {
        // Runs in viewModelScope, so both the refresh and the collection below are cancelled when
        // that scope is cancelled as the ViewModel is cleared.
        viewModelScope.launch {
            // Awaited before the state flow is fetched, so collection only begins after refresh
            // returns.
            creditMonitoringDashboardRepository.refresh()

            val stateFlow = creditMonitoringDashboardRepository.getCreditMonitoringDashboardState()

            // Analytics fire on every emission, so each new Failure or Success state sends another
            // screen-viewed event, while any other emission, such as Loading, only updates
            // viewState.
            stateFlow.collect {
                _viewState.value = it

                when (it) {
                    is Result.Failure -> {
                        // With no dashboard data, the alert count is sent as -1 instead of a list
                        // size.
                        creditMonitoringAnalytics.trackCreditMonitoringScreenViewed(
                            UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen,
                            extras = mapOf(
                                "subscriptionType" to creditMonitoringConfigVars.subscriptionType,
                                "noOfCreditsAlerts" to -1,
                            )
                        )
                    }
                    is Result.Success -> {
                        creditMonitoringAnalytics.trackCreditMonitoringScreenViewed(
                            UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen,
                            extras = mapOf(
                                "subscriptionType" to creditMonitoringConfigVars.subscriptionType,
                                "noOfCreditsAlerts" to it.data.creditAlerts.size,
                            ) + with(it.data) {
                                // Each lookup takes the first factor of that type and yields null
                                // if there is none or its description is null; the null still goes
                                // into the map under its key.
                                val paymentHistory =
                                    creditFactors.find { it.factorType == CreditFactorType.PaymentHistory }?.description
                                val creditUse =
                                    creditFactors.find { it.factorType == CreditFactorType.Utilization }?.description
                                val creditAge =
                                    creditFactors.find { it.factorType == CreditFactorType.CreditAge }?.description
                                val hardInquiries =
                                    creditFactors.find { it.factorType == CreditFactorType.HardInquiries }?.description
                                // For example, current 720 and previous 700 give 20; with no
                                // previous score it falls back to the current score, giving 0.
                                val creditScoreImprovement =
                                    score.currentCreditScore - (score.previousCreditScore
                                        ?: score.currentCreditScore)
                                // Added to the base map with plus, so these keys sit alongside
                                // subscriptionType and noOfCreditsAlerts in one extras map.
                                mapOf(
                                    "creditScore" to score.currentCreditScore,
                                    "creditScoreUpdatedOn" to score.updatedOnDate,
                                    "creditScoreImprovement" to creditScoreImprovement,
                                    "paymentHistory" to paymentHistory,
                                    "creditUse" to creditUse,
                                    "creditAge" to creditAge,
                                    "hardInquiries" to hardInquiries
                                )
                            }
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Click events the screen can emit through eventState; the dispute center and FAQ events carry
     * the url to open.
     */
    sealed class CreditScoreDetailsEvent {
        object OnErrorCtaClicked : CreditScoreDetailsEvent()
        object OnPaymentHistoryClicked : CreditScoreDetailsEvent()
        object OnCreditUtilizationClicked : CreditScoreDetailsEvent()
        object OnHardInquiriesClicked : CreditScoreDetailsEvent()
        data class OnDisputeCenterClicked(val url: String) : CreditScoreDetailsEvent()
        data class OnFaqClicked(val url: String) : CreditScoreDetailsEvent()
    }
}
