/*
 * Loads balance shield settings for one dto and publishes each screen step as a one-time State
 * event through viewState. Creation starts a fetch, and the stay-enrolled sheet flag is set only
 * after that fetch ends. Saving picks one of two update paths from config flags, each of which
 * emits Loading and then UpdateSuccess or Error. Stay-enrolled either reloads the settings or adds
 * an error banner to the last loaded UI state. Screen views, confirm taps and setup steps are sent
 * through trackingManager.
 */
package com.ralvorio.balanceshieldV3.ui

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldV3.StayEnrolledUseCase
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.data.BalanceShieldSettingDto
import com.ralvorio.balanceshieldV3.data.BashTransferMethod
import com.ralvorio.balanceshieldV3.repository.GetBalanceShieldSettingUseCase
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState
import com.ralvorio.data.balanceshield.model.BannerUiState
import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter.SetupStep
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class BalanceShieldSettingViewModel3(
    val getBalanceShieldSettingUseCase: GetBalanceShieldSettingUseCase,
    val updateBalanceShieldUseCase: UpdateBalanceShieldUseCase,
    internal val trackingManager: TrackingManager,
    val updateBalanceShieldUseCaseV3: UpdateBalanceShieldUseCaseV3,
    val stayEnrolledUseCase: StayEnrolledUseCase,
    val bashConfigVars: BashConfigVars,
    val dto: BalanceShieldSettingDto
): ViewModel() {

    companion object

    /**
     * Builds the ViewModel for one dto, which supplies the fetch's defaultDescription and the
     * automatic stay-enrolled sheet flag.
     */
    interface Factory {
        fun create(dto: BalanceShieldSettingDto): BalanceShieldSettingViewModel3
    }

    /**
     * Each value is sent wrapped in a SingleEvent; FetchSuccess keeps the loaded UI state so a
     * later stay-enrolled failure can add a banner to it.
     */
    sealed class State {
        object Loading : State()
        object Error : State()
        object UpdateSuccess : State()
        data class FetchSuccess(
            val uiState: BalanceShieldSettingsUiState
        ) : State()
    }

    // region Properties
    private val _isStayEnrolledSheetVisible = MutableStateFlow(false)
    /**
     * Starts false, takes the dto flag once the first fetch ends, and is forced true when
     * stay-enrolled fails.
     */
    val isStayEnrolledSheetVisible: StateFlow<Boolean> = _isStayEnrolledSheetVisible.asStateFlow()

    /**
     * Observers consume each event once, but trackScreenViewed and onStayEnrolledCtaClicked read
     * the current event's content to recover the latest State.
     */
    private val _viewState = MutableLiveData<SingleEvent<State>>()
    val viewState: LiveData<SingleEvent<State>> = _viewState

    internal val _tipAmountCents = MutableLiveData<Int>()
    val tipAmountCents: LiveData<Int> = _tipAmountCents
    // endregion

    init {
        // fetchBalanceShieldData suspends in this same coroutine, so the sheet flag changes only
        // after Loading and then FetchSuccess or Error have been emitted.
        viewModelScope.launch {
            fetchBalanceShieldData()
            _isStayEnrolledSheetVisible.update { dto.automaticallyShowStayEnrolledBottomSheet }
        }
    }

    // region Public Functions
    fun onStayEnrolledCtaClicked(balanceShieldSettings: BalanceShieldSettings) {
        // Recorded before the coroutine starts, so the tap is tracked whether or not the request
        // succeeds.
        trackUpdateTermsInteraction(stepToTrack = SetupStep.StayEnrolled)

        viewModelScope.launch {
            // Read before Loading is emitted; afterwards the current value would be Loading and
            // the earlier FetchSuccess could not be recovered for the error banner.
            val state = (viewState.value?.content as? State)
            _viewState.setSingleEvent(State.Loading)

            // A null alert threshold is sent as 0, and the transfer method is always LS here.
            val balanceShieldRequest = BalanceShieldRequestModel(
                bashTransferMethod = BashTransferMethod.LS,
                alertsEnabled = balanceShieldSettings.alertsEnabled,
                selectedThresholdInCents = balanceShieldSettings.bankBalanceAlertThresholdInCents ?: 0,
                tipInCents = balanceShieldSettings.tipInCents
            )
            val response = stayEnrolledUseCase(balanceShieldRequest)

            // Any non-null response counts as success; the reload emits Loading again and then a
            // fresh FetchSuccess or Error.
            if (response != null) {
                return@launch fetchBalanceShieldData()
            } else {
                // If the earlier state was not FetchSuccess, for example Error or no event yet,
                // nothing more is emitted and the screen stays on Loading.
                val oldState = state as? State.FetchSuccess
                oldState?.uiState?.let { oldUiState ->
                    val bannerUiState = BannerUiState(
                        title = bashConfigVars.coreBalanceShieldEnrollmentErrorBannerTitle,
                        description = bashConfigVars.coreBalanceShieldEnrollmentErrorBannerDescription,
                        ctaLabel = null
                    )

                    val uiState = oldUiState.copy(
                        bannerUiState = bannerUiState
                    )
                    _viewState.setSingleEvent(State.FetchSuccess(uiState))
                    _isStayEnrolledSheetVisible.update { true }
                    // Runs after the banner state is set, so the tracked alertBanner value is
                    // "error".
                    trackScreenViewed()
                }
            }
        }
    }

    fun trackScreenViewed() {
        val state = (viewState.value?.content as? State)
        val oldState = state as? State.FetchSuccess
        val bannerUiState = oldState?.uiState?.bannerUiState

        // Compares the banner title with config strings: the enrollment error title gives "error",
        // the core title gives "updates terms", and anything else, including no banner, gives the
        // text "null".
        val bannerTitle = when (bannerUiState?.title) {
            bashConfigVars.coreBalanceShieldEnrollmentErrorBannerTitle -> "error"
            bashConfigVars.coreBalanceShieldBannerTitle -> "updates terms"
            else -> "null"
        }

        trackingManager.trackScreen(
            screenName = UserViewedScreenParameters.ScreenName.BalanceShield.name,
            properties = mapOf(
                "alertBanner" to bannerTitle
            )
        )
    }

    fun updateBalanceShieldData(balanceShieldSettings: BalanceShieldSettings) {
        trackingManager.trackInteraction(
            elementName = "Confirm",
            screenName = "Balance Shield"
        )
        viewModelScope.launch {
            _viewState.setSingleEvent(State.Loading)

            // The V3 endpoint is used only when both enabled and callNewEndpointEnabled are true;
            // if either is false, the older repository path runs.
            if (!bashConfigVars.enabled || !bashConfigVars.callNewEndpointEnabled) {
                // When alerts are off, the submitted threshold is replaced with the use case
                // default; for example, alertsEnabled false with a threshold of 5000 sends
                // alertDefaultAmountCents instead.
                val alertDefaultAmountCents =
                    if (!balanceShieldSettings.alertsEnabled)
                        updateBalanceShieldUseCase.alertDefaultAmountCents
                    else
                        balanceShieldSettings.bankBalanceAlertThresholdInCents

                // In the same way, a disabled shield sends the default tip in place of tipInCents.
                val tipDefaultAmountCents =
                    if (!balanceShieldSettings.shieldEnabled)
                        updateBalanceShieldUseCase.tipDefaultAmountCents
                    else
                        balanceShieldSettings.tipInCents

                val updatedBalanceShieldSettings = balanceShieldSettings.copy(
                    bankBalanceAlertThresholdInCents = alertDefaultAmountCents,
                    tipInCents = tipDefaultAmountCents
                )

                // Calls the use case's repository directly; its Boolean result maps to
                // UpdateSuccess or Error.
                val updatedResponse = updateBalanceShieldUseCase.repository.update(updatedBalanceShieldSettings)
                if (updatedResponse) _viewState.setSingleEvent(State.UpdateSuccess)
                else _viewState.setSingleEvent(State.Error)
            } else {
                // Unlike the older path, no defaults are substituted: a null threshold becomes 0
                // and the tip is sent as given, and shieldEnabled is not part of the request.
                val balanceShieldRequest = BalanceShieldRequestModel(
                    bashTransferMethod = BashTransferMethod.LS,
                    alertsEnabled = balanceShieldSettings.alertsEnabled,
                    selectedThresholdInCents = balanceShieldSettings.bankBalanceAlertThresholdInCents ?: 0,
                    tipInCents = balanceShieldSettings.tipInCents
                )
                val response = updateBalanceShieldUseCaseV3(balanceShieldRequest)

                // Success emits only UpdateSuccess and does not reload the settings.
                if (response != null) _viewState.setSingleEvent(State.UpdateSuccess)
                else _viewState.setSingleEvent(State.Error)
            }
        }
    }
    // endregion

    // region Private Functions
    private suspend fun fetchBalanceShieldData() {
        // Loading is emitted here even when the caller has already emitted it, so a successful
        // stay-enrolled emits Loading twice.
        _viewState.setSingleEvent(State.Loading)

        // dto.defaultDescription is passed to the use case, and the resulting Try is mapped to
        // FetchSuccess with its value or to Error.
        when (val response = getBalanceShieldSettingUseCase(dto.defaultDescription)) {
            is Try.Success -> _viewState.setSingleEvent(State.FetchSuccess(response.value))
            is Try.Failure -> _viewState.setSingleEvent(State.Error)
        }
    }

    /**
     * Only the setup step varies between calls; the product is always UpdatesTerms and the other
     * three arguments are fixed at null, null and false.
     */
    private fun trackUpdateTermsInteraction(stepToTrack: SetupStep) {
        val parameters = UserModifiedBalanceShieldSetupParameter(
            BalanceShieldProduct.UpdatesTerms,
            stepToTrack,
            null,
            null,
            false
        )

        // The event name comes from the AnalyticsEvent value, and the parameter object is
        // converted to a map for the tracker.
        trackingManager.trackEvent(
            AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
            parameters.toMap()
        )
    }
    // endregion
}
