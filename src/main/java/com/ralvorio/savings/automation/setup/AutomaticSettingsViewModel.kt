/*
 * Drives the automatic savings setup flow: each handler does its work, usually in viewModelScope,
 * then posts AutomaticSettingsEvent values wrapped in SingleEvent to one LiveData the screen
 * observes. The flow type and optional tip jar come in through the assisted factory and fix the
 * onboarding flag and the tip jar id carried by confirmation events. Remote steps bracket their
 * calls with ShowLoading and HideLoading, and HideLoading is posted before the resulting
 * navigation or error event. Shared funnel data decides whether the paycheck path needs an
 * employer and records that the jar name step is done.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.getValueOrNull
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.network.nativeapi.model.EmployerNameData
import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.ui.util.extensions.toResultOrFailure
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class AutomaticSettingsViewModel @AssistedInject constructor(
    @Assisted internal val type: AutomaticSettingsType,
    @Assisted internal val tipJar: TipJar?,
    private val depositBlockUseCase: DepositBlockUseCase,
    internal val funnelDataRepo: SavingsFunnelDataRepository,
    private val settingsEmployerRepo: UserEmployerRepository,
    private val userModelPrefs: UserModelPrefs
) : ViewModel() {

    init {
        // The returned LiveData is not kept
        funnelDataRepo.dataFlow.asLiveData()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            type: AutomaticSettingsType,
            tipJar: TipJar?
        ): AutomaticSettingsViewModel
    }

    private val _events = MutableLiveData<SingleEvent<AutomaticSettingsEvent>>()
    val events: LiveData<SingleEvent<AutomaticSettingsEvent>> = _events
    /**
     * eventSource exposes the same mutable LiveData as events, so code holding it within the
     * module can post into the same stream.
     */
    internal val eventSource: MutableLiveData<SingleEvent<AutomaticSettingsEvent>> get() = _events

    internal val isOnboarding = type == AutomaticSettingsType.Onboarding

    fun onEmployerSelected(employerId: Int?, employerName: String) {
        // Loading is posted synchronously before the coroutine starts, so the screen gets it ahead
        // of the repository call.
        _events.setSingleEventValue(AutomaticSettingsEvent.ShowLoading)

        viewModelScope.launch {
            val employerNameData = EmployerNameData(employerName)
            // A null employerId is passed to the repository as isEmployerSelected = false.
            val isEmployerSelected = employerId != null

            when (
                val result = settingsEmployerRepo
                    .updateEmployerName(employerNameData, isEmployerSelected)
                    .toResultOrFailure()
            ) {
                is Try.Success -> {
                    // On success loading is hidden first, then the employer is stored: a null
                    // employerId with a response value of 42.0 stores 42, and a value that is not
                    // a Double stores 0.
                    _events.setSingleEventValue(AutomaticSettingsEvent.HideLoading)
                    // Without a selected id, the id is taken from the response value
                    userModelPrefs.employerId = employerId ?: ((result.value as? Double)?.toInt() ?: 0)
                    userModelPrefs.employerName = employerName

                    val tipJarId = tipJar?.tipJarId
                    _events.setSingleEventValue(
                        AutomaticSettingsEvent.ShowConfirmationPage(type = type, tipJarId = tipJarId),
                    )
                }

                is Try.Failure -> {
                    _events.setSingleEventValue(AutomaticSettingsEvent.HideLoading)
                    // The error is mapped with toSavingsError(false) and shown after loading is
                    // hidden; preferences stay unchanged on failure.
                    _events.setSingleEventValue(
                        AutomaticSettingsEvent.ShowError(result.exception.toSavingsError(false))
                    )
                }
            }
        }
    }

    fun onAutoSaveOptionSelected() {
        viewModelScope.launch {
            // Reads the funnel data's current value once instead of collecting it; missing data
            // gives a null schedule and falls to the else branch.
            when (funnelDataRepo.dataFlow.value.getValueOrNull()?.scheduleType) {
                ScheduleType.PAYCHECK -> {
                    _events.setSingleEventValue(AutomaticSettingsEvent.ShowLoading)
                    // If the lookup yields no employer, the null-or-blank check below treats it
                    // like a blank name.
                    val employer = settingsEmployerRepo.getUserEmployer().getOrNull()
                    _events.setSingleEventValue(AutomaticSettingsEvent.HideLoading)
                    // Paycheck saving needs an employer, so a missing name sends the user to the
                    // employer intro and skips the confirmation page.
                    if (employer?.employerName.isNullOrBlank()) {
                        _events.setSingleEventValue(AutomaticSettingsEvent.ShowEmployerSelectionIntro)
                        return@launch
                    }
                }

                else -> {
                    // No-op
                }
            }

            val tipJarId = tipJar?.tipJarId
            _events.setSingleEventValue(
                AutomaticSettingsEvent.ShowConfirmationPage(type = type, tipJarId = tipJarId)
            )
        }
    }

    fun onTipJarSetupCompleted() {
        _events.setSingleEventValue(
            if (isOnboarding) AutomaticSettingsEvent.ShowOnboardingCompletion else AutomaticSettingsEvent.ShowCompletion
        )
    }

    fun onExitAutoSaveSuccess() {
        _events.setSingleEventValue(AutomaticSettingsEvent.ExitFromSuccess)
    }

    fun onEmployerIntroNextClicked() {
        _events.setSingleEventValue(AutomaticSettingsEvent.ShowEmployerSelectionBrowse)
    }

    fun onJarNameUpdated() {
        viewModelScope.launch {
            _events.setSingleEventValue(AutomaticSettingsEvent.ShowLoading)
            val shouldShowKycIntercept = depositBlockUseCase.shouldShowKycIntercept(refresh = true)
            _events.setSingleEventValue(AutomaticSettingsEvent.HideLoading)

            // When the KYC intercept applies, the name step is saved as completed in the funnel
            // data before the confirmation page is shown; otherwise the settings page opens
            // without a tip jar id.
            if (shouldShowKycIntercept) {
                val request = FunnelDataUpdateRequest(
                    hasCompletedTipJarNameStep = true,
                )

                funnelDataRepo.update(request)
                val tipJarId = tipJar?.tipJarId
                _events.setSingleEventValue(
                    AutomaticSettingsEvent.ShowConfirmationPage(type = type, tipJarId = tipJarId),
                )
            } else {
                _events.setSingleEventValue(
                    AutomaticSettingsEvent.ShowSettingsPage(
                        isOnboarding = isOnboarding,
                        type = type,
                    )
                )
            }
        }
    }
}
