/*
 * Turns two background requests into events on one LiveData stream for the direct deposit setup
 * screen. Fetching the form info posts a loading event, then either a download event carrying the
 * token, URL and file name, or a network failure event. Searching employers posts a loading event,
 * looks at the first matching payroll provider, and chooses the provider introduction screen, with
 * or without provider details, or the employer search screen. The first provider's confidence
 * score is checked against a floor on the data model, and high or low scores are also sent to
 * analytics.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupEvent
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfo.GetDirectDepositFormInfoResult
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfo.GetDirectDepositFormInfoUseCase
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import kotlinx.coroutines.launch

internal class DirectDepositSetupViewModel(
    private val payrollProviderRepository: PayrollProviderRepository,
    private val userModelPrefs: UserModelPrefs,
    internal val expressDataModel: RalvorioExpressDataModel,
    internal val expressPrefs: RalvorioExpressSharedPrefs,
    private val getDirectDepositFormInfo: GetDirectDepositFormInfoUseCase
) : ViewModel() {

    /**
     * Mutable backing stream is internal so code in the module can post events directly; outside
     * code observes the read-only view below.
     */
    internal val _eventsLiveData = MutableLiveData<SingleEvent<DirectDepositSetupEvent>>()
    val eventsLiveData: LiveData<SingleEvent<DirectDepositSetupEvent>> = _eventsLiveData

    fun fetchDirectDepositForm() {
        viewModelScope.launch {
            // Here the loading event is posted from inside the coroutine, whereas searchEmployers
            // posts it before launching.
            _eventsLiveData.setSingleEvent(DirectDepositSetupEvent.ShowLoading)
            when (val result = getDirectDepositFormInfo.invoke()) {
                is GetDirectDepositFormInfoResult.Success -> {
                    // Only the success branch hands the download details to the observer; failure
                    // carries no error details.
                    _eventsLiveData.setSingleEvent(DirectDepositSetupEvent.DownloadForm(result.accessToken, result.url, result.fileName))
                }
                is GetDirectDepositFormInfoResult.Failure -> {
                    _eventsLiveData.setSingleEvent(DirectDepositSetupEvent.ShowNetworkFail)
                }
            }
        }
    }

    fun searchEmployers(query: String) {
        // Posted synchronously, so the loading event is set before the search coroutine starts.
        _eventsLiveData.setSingleEvent(DirectDepositSetupEvent.ShowLoading)
        viewModelScope.launch {
            payrollProviderRepository.searchEmployer(
                userModelPrefs.userId,
                "SWITCH",
                query
            ).let {
                when (it) {
                    is Try.Success -> {
                        // A success with a null value or null provider list is treated the same as
                        // an empty list.
                        val providers = it.getOrNull()?.providers
                        if (providers.isNullOrEmpty()) {
                            _eventsLiveData.setSingleEvent(DirectDepositSetupEvent.GoToEmployerSearch)
                        } else {
                            // Only the first search result is considered
                            val provider = providers[0]
                            val confidenceScore = provider.confidenceScore
                            when {
                                // A missing score skips analytics and opens the introduction
                                // screen with its default arguments.
                                confidenceScore == null -> {
                                    _eventsLiveData.setSingleEvent(DirectDepositSetupEvent.GoToPayrollProviderIntroductionScreen())
                                }
                                // The comparison is inclusive, so a score equal to the floor
                                // counts as high. Only this branch passes provider details, and
                                // any null field becomes an empty string.
                                confidenceScore >= RalvorioExpressDataModel.employerHighConfidenceFloor -> {
                                    sendTrackingEvent("HIGH")
                                    _eventsLiveData.setSingleEvent(
                                        DirectDepositSetupEvent.GoToPayrollProviderIntroductionScreen(
                                            provider.providerType?.value ?: "",
                                            provider.name ?: "",
                                            provider.id ?: "",
                                        )
                                    )
                                }
                                else -> {
                                    // A score below the floor is tracked as LOW but routes to the
                                    // same default screen as a missing score.
                                    sendTrackingEvent("LOW")
                                    _eventsLiveData.setSingleEvent(DirectDepositSetupEvent.GoToPayrollProviderIntroductionScreen())
                                }
                            }
                        }
                    }

                    is Try.Failure -> {
                        // A failed search does not post a network error; it falls back to the
                        // default introduction screen.
                        _eventsLiveData.setSingleEvent(DirectDepositSetupEvent.GoToPayrollProviderIntroductionScreen())
                    }
                }
            }
        }
    }

    /**
     * Sends the switch-flow confidence event with the level under the "Confidence Level" key.
     */
    private fun sendTrackingEvent(confidenceLevel: String) {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserEnteredEmployerConfidenceDirectDepositSwitchFlow.value,
            mapOf("Confidence Level" to confidenceLevel)
        )
    }

    companion object
}
