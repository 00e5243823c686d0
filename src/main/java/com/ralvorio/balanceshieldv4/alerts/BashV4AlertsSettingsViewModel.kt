/*
 * Drives the alerts settings screen: enrollment alerts and enrolled products are combined into one
 * loadable UI state, the slider and modal handlers edit that state in place, and saving sends the
 * chosen threshold, stores the result in the status repository and asks the screen to close. Edits
 * go through updateSuccess, so they only apply while the state is a success. initialState keeps
 * the first loaded state and lastSavedState the state at the last save attempt; both feed the
 * unsaved-changes check and error recovery. Navigation reaches the fragment as single events.
 */
package com.ralvorio.balanceshieldv4.alerts

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.balanceshieldv4.alerts.repo.BalanceShieldAlertRequestModel
import com.ralvorio.balanceshieldv4.alerts.repo.UpdateAlertSettingsUseCase
import com.ralvorio.balanceshieldv4.autotransfersettings.data.ExitModalUiState
import com.ralvorio.balanceshieldv4.shared.BashV4ModalAnalyticsTracker
import com.ralvorio.balanceshieldv4.shared.ErrorModalInteractionEvent
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.parseCents
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAlertsModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.ui.util.formatCents
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class BashV4AlertsSettingsViewModel(
    private val updateAlertSettingsUseCase: UpdateAlertSettingsUseCase,
    private val balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository,
    private val bashV4AlertAnalyticsTracker: BashV4AlertAnalyticsTracker,
    private val bashV4ModalAnalyticsTracker: BashV4ModalAnalyticsTracker,
    private val bashConfigVars: BalanceShieldV4ConfigVars,
    private val appEventRepository: AppEventRepository,
    private val productRepository: ProductRepository,
) : ViewModel() {
    /**
     * Set when a save starts, before the request, so it holds the attempted values even if the
     * save fails.
     */
    private var lastSavedState: BashV4AlertsSettingsUiState? = null
    private var initialState: BashV4AlertsSettingsUiState? = null

    /**
     * Set only by onValueChangeFinished and read by onCloseClicked to choose between closing and
     * showing the exit modal.
     */
    private var hasUnsavedChanges = false
    /**
     * Keeps screen-view analytics to one call, though the combine block runs again on each
     * upstream emission.
     */
    private var hasTrackedScreenView = false

    private val mutableUiState: MutableStateFlow<Loadable<BashV4AlertsSettingsUiState>> =
        combine(
            balanceShieldV4StatusRepository.observeEnrollment(),
            productRepository.getLoadableProducts()
        ) { alertsModel, loadableProducts ->
            if (alertsModel == null) {
                // With no alerts model there is no data for the form, so the state becomes a
                // failure.
                return@combine Result.Failure(RalvorioException())
            }

            // Anything but a successful product load, such as loading or failure, counts as not
            // enrolled.
            val isCashOutLinkEnrolled =
                (loadableProducts as? Result.Success<EnrolledProducts>)?.data?.isCashOutLinkEnrolled ?: false

            if (!hasTrackedScreenView) {
                hasTrackedScreenView = true

                val cashOutLinkAnalyticsContext = CashOutLinkAnalyticsContext(isCashOutLinkEnrolled)
                bashV4AlertAnalyticsTracker.trackScreenViewed(
                    defaultThreshold = Cents(bashConfigVars.coreBalanceShieldDefaultThresholdInCents),
                    cashOutLinkAnalyticsContext = cashOutLinkAnalyticsContext
                )
            }

            // The slider runs from zero to the model's maximum; the selected threshold is kept as
            // formatted text while initialThreshold keeps the raw cents.
            BashV4AlertsSettingsUiState(
                pageTitle = R.string.bashv4alert_alerts_title,
                header = R.string.bashv4alert_alerts_subtitle,
                description = R.string.bashv4alert_alerts_changeAlert,
                selectedThreshold = alertsModel.selectedAlertThresholdInCents.formatCents(false),
                minThreshold = 0,
                maxThreshold = alertsModel.maxAlertThresholdsInCents,
                initialThreshold = alertsModel.selectedAlertThresholdInCents,
                ctaLabel = R.string.bashv4alert_alerts_cta,
                alertsEnabled = alertsModel.enabled,
                exitModalUiState = null,
                isEnrolledInCashOutLink = isCashOutLinkEnrolled
            ).let { Result.Success(it) }.also {
                // Only the first successful state becomes the baseline; later emissions leave it
                // alone, so unsaved-change checks compare with what was first loaded.
                if (initialState == null) {
                    initialState = it.data
                }
            }
        }.mutableStateIn(viewModelScope, Loadable.Loading())

    val uiState: StateFlow<Loadable<BashV4AlertsSettingsUiState>> = mutableUiState

    private val mutableEvents = MutableLiveData<SingleEvent<BashV4AlertsSettingsEvents>>()
    val events: LiveData<SingleEvent<BashV4AlertsSettingsEvents>> = mutableEvents

    fun onSaveClicked() {
        // Saving does nothing while loading or after a failure, since there is no form state to
        // send.
        val successUiState = mutableUiState.value as? Result.Success<BashV4AlertsSettingsUiState> ?: return
        val cashOutLinkAnalyticsContext = CashOutLinkAnalyticsContext(isEnrolled = successUiState.data.isEnrolledInCashOutLink)
        viewModelScope.launch {
            lastSavedState = successUiState.data

            bashV4AlertAnalyticsTracker.trackInteraction(
                "Save",
                defaultAlertThreshold = Cents(bashConfigVars.coreBalanceShieldDefaultThresholdInCents),
                selectAlertThreshold = successUiState.data.selectedThreshold.parseCents(),
                cashOutLinkContext = cashOutLinkAnalyticsContext
            )
            // The screen shows loading while the request runs, which also makes updateSuccess drop
            // slider and close-modal edits until a result arrives.
            mutableUiState.value = Loadable.Loading()
            // The threshold is parsed back from the formatted display string, and the request
            // always enables alerts whatever alertsEnabled holds.
            val request = BalanceShieldAlertRequestModel(
                selectedAlertThresholdInCents = successUiState.data.selectedThreshold.parseCents().value,
                alertsEnabled = true
            )
            // A null result counts as a failed save: the state turns to failure and the failure
            // screen is tracked, leaving the error modal handler to restore a form.
            updateAlertSettingsUseCase.execute(model = request).let { updatedAlert ->
                if (updatedAlert == null) {
                    mutableUiState.value = Result.Failure(RalvorioException())
                    bashV4ModalAnalyticsTracker.trackFailureScreenViewed("BalanceShield Settings - Alert", cashOutLinkAnalyticsContext)
                } else {
                    // The server's threshold and enabled flag are cached, while the maximum comes
                    // from the current screen state.
                    balanceShieldV4StatusRepository.setAlerts(
                        updatedAlert.run {
                            BalanceShieldAlertsModel(
                                selectedAlertThresholdInCents = selectedAlertThresholdInCents,
                                maxAlertThresholdsInCents = successUiState.data.maxThreshold,
                                enabled = enabled
                            )
                        }
                    )

                    // The form is rebuilt from the server's reply, so the shown threshold is what
                    // the server returned, not only what the slider held.
                    val updatedSuccessState = Result.Success(
                        successUiState.data.copy(selectedThreshold = updatedAlert.selectedAlertThresholdInCents.formatCents(false), alertsEnabled = updatedAlert.enabled, exitModalUiState = null)
                    )
                    mutableUiState.value = updatedSuccessState

                    // Other listeners learn the settings changed before the screen is told to
                    // close.
                    appEventRepository.publishEvent(event = AppEvent.BashSettingsChanged)
                    mutableEvents.setSingleEventValue(BashV4AlertsSettingsEvents.DismissScreen)
                }
            }
        }
    }

    /** The slider's value while it moves: the row shows it as the selected threshold. */
    fun onValueChange(value: Int) = updateSuccess { it.copy(selectedThreshold = value.formatCents(false)) }

    /** The slider's final value is the selected threshold, unsaved unless it is the one loaded. */
    fun onValueChangeFinished(value: Int) {
        updateSuccess { it.copy(selectedThreshold = value.formatCents(false)) }
        // Example: with 5000 cents loaded, finishing at 7500 marks changes as unsaved, and sliding
        // back to 5000 clears the flag.
        hasUnsavedChanges = value != initialState?.initialThreshold
    }

    /** Close leaves at once without unsaved changes; with them the exit modal asks first. */
    fun onCloseClicked() {
        if (hasUnsavedChanges) {
            // Only shows the modal; whether to leave is then decided in onInteractionEvent.
            updateSuccess { it.copy(exitModalUiState = ExitModalUiState(isVisible = true, titleResourceId = 2131952725)) }
        } else {
            mutableEvents.setSingleEventValue(BashV4AlertsSettingsEvents.DismissScreen)
        }
    }

    fun onInteractionEvent(event: ExitModalInteractionEvent) = when (event) {
        // Keep editing hides the modal but leaves hasUnsavedChanges set, so the next close asks
        // again.
        ExitModalInteractionEvent.KeepEditing -> updateSuccess { it.copy(exitModalUiState = null) }
        ExitModalInteractionEvent.CloseScreen -> mutableEvents.setSingleEventValue(BashV4AlertsSettingsEvents.DismissScreen)
    }

    /** The error modal goes back to the last state sent, or the one loaded. */
    fun onErrorModalInteractionEvent(event: ErrorModalInteractionEvent) {
        (lastSavedState ?: initialState)?.let { mutableUiState.value = Result.Success(it.copy(exitModalUiState = null)) }
    }

    /**
     * Applies a change only to a successful state; during loading or failure the edit is dropped
     * without notice.
     */
    private fun updateSuccess(change: (BashV4AlertsSettingsUiState) -> BashV4AlertsSettingsUiState) {
        val current = (mutableUiState.value as? Result.Success<BashV4AlertsSettingsUiState>)?.data ?: return
        mutableUiState.value = Result.Success(change(current))
    }

    /**
     * Runs the fetch in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun initialize() {
        viewModelScope.launch {
            balanceShieldV4StatusRepository.fetchAutoTransfer()
        }
    }
}
