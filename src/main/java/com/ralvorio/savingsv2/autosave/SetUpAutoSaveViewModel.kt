/*
 * Drives the auto-save setup screen by turning the repository's Result stream into Loading, Loaded
 * or Error states held in a mutable state flow, and by applying selection events to the loaded
 * model. Continue and Turn off read the selected amount and call the use cases to set or disable
 * auto-save for the jar. A success posts a one-shot navigation to the jar view. A failure stores
 * the model and which call failed, so the error modal's dismiss and retry can restore or repeat
 * it. Loading starts through onStart when the state flow is first collected.
 */
package com.ralvorio.savingsv2.autosave

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.savingsv2.SavingsV2Event
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveModel
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmount
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCases
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * jarId, isOnboarding and isCreatingJar are supplied per screen through Factory, and the rest come
 * from injection; the application context is cast to Application for AndroidViewModel.
 */
class SetUpAutoSaveViewModel @AssistedInject constructor(
    private val uiRepo: SetUpAutoSaveUiRepo,
    private val autoSaveUseCases: SetUpAutoSaveUseCases,
    @Assisted jarId: String?,
    @Assisted isOnboarding: Boolean,
    @Assisted isCreatingJar: Boolean,
    context: Context
) : AndroidViewModel(context.applicationContext as Application) {

    @AssistedFactory
    interface Factory {
        fun create(jarId: String?, isOnboarding: Boolean, isCreatingJar: Boolean): SetUpAutoSaveViewModel
    }

    /**
     * Holds the model of the last failed set or disable call and is cleared only when a retry
     * starts; null means the error came from loading, so dismiss and retry reload instead.
     */
    private var lastFailedModel: SetUpAutoSaveModel? = null
    /**
     * Picks which call a retry repeats: true after a disableAutoSave failure, false after a
     * setAutoSave failure.
     */
    private var lastFailedWasTurnOff = false

    /**
     * A Failure with a null message falls back to fixed text, and any Result that is neither
     * Success nor Failure maps to Loading, which is also the value until the first emission.
     */
    val uiState = uiRepo.observeUiState(context, jarId, isOnboarding, isCreatingJar)
        .onStart { uiRepo.loadUiState() }
        .map { viewState ->
            when (viewState) {
                is Result.Success -> SetUpAutoSaveUiState.Loaded(
                    model = viewState.data,
                )

                is Result.Failure -> SetUpAutoSaveUiState.Error(
                    errorDescription = viewState.error.message ?: "Something went wrong."
                )

                else -> SetUpAutoSaveUiState.Loading
            }
        }
        .mutableStateIn(viewModelScope, SetUpAutoSaveUiState.Loading)

    val navigationEvents = MutableLiveData<SingleEvent<SetUpAutoSaveNavigationEvent>>()

    // Replaces the loaded model with the block's result; other states, or a null result, stay as they are.
    private fun MutableStateFlow<SetUpAutoSaveUiState>.updateLoadedModel(
        block: (SetUpAutoSaveModel) -> SetUpAutoSaveModel?,
    ) {
        // In Loading or Error the block never runs and the state is returned unchanged; a null
        // from the block likewise keeps the current Loaded state.
        update { state ->
            (state as? SetUpAutoSaveUiState.Loaded)?.model?.let { block(it) }
                ?.let { model -> SetUpAutoSaveUiState.Loaded(model) }
                ?: state
        }
    }

    /**
     * The screen's events: selections change the loaded model, Continue and Turn off call the jar's
     * auto-save use cases, and the rest become navigation events.
     */
    fun handleEvents(event: Any) {
        // Snapshot taken before the event is handled; it is null unless the state is Loaded, so
        // Continue and Turn off do nothing while loading or showing an error.
        val model = (uiState.value as? SetUpAutoSaveUiState.Loaded)?.model
        when (event) {
            is SetUpAutoSaveInteractionEvent.QuickAmountSelected,
            is SetUpAutoSaveInteractionEvent.CustomAmountSelected ->
                uiState.updateLoadedModel(SetUpAutoSaveModelUpdater(this, event as SetUpAutoSaveInteractionEvent))
            SetUpAutoSaveInteractionEvent.CustomAmountModalDismissed -> uiState.updateLoadedModel {
                // Only the modal flag changes; a null quickAmountModel stays null.
                it.copy(quickAmountModel = it.quickAmountModel?.copy(showCustomAmountModal = false))
            }
            SetUpAutoSaveInteractionEvent.ContinueClicked -> model?.let(::setUpAutoSave)
            SetUpAutoSaveInteractionEvent.TurnOffAutoSaveClicked -> model?.let(::turnOffAutoSave)
            // The error keeps the model that failed: dismissing shows it again, retrying repeats the
            // call that failed with it.
            SetUpAutoSaveInteractionEvent.ErrorModalDismissed ->
                lastFailedModel?.let { uiState.value = SetUpAutoSaveUiState.Loaded(it) } ?: fetchData()
            // The stored model is cleared before repeating the call, so a second failure stores it
            // again rather than leaving a stale one.
            SetUpAutoSaveInteractionEvent.ErrorModalRetryClicked -> lastFailedModel?.let {
                lastFailedModel = null
                if (lastFailedWasTurnOff) turnOffAutoSave(it) else setUpAutoSave(it)
            } ?: fetchData()
            SetUpAutoSaveInteractionEvent.NoAutoSaveClicked ->
                navigationEvents.setSingleEventValue(SetUpAutoSaveNavigationEvent.ContinueWithoutAutoSaveClicked)
            SetUpAutoSaveInteractionEvent.SeeAnIssueClicked ->
                navigationEvents.setSingleEventValue(SetUpAutoSaveNavigationEvent.NavigateToHelpCenter)
            SetUpAutoSaveInteractionEvent.ClosePageRequested ->
                navigationEvents.setSingleEventValue(SetUpAutoSaveNavigationEvent.GoBack)
            SavingsV2Event.OnChangeEmployerClick ->
                navigationEvents.setSingleEventValue(SetUpAutoSaveNavigationEvent.LaunchWorkplaceVerification)
        }
    }

    /**
     * The result of loadUiState is not read here; uiState changes only if the repository's
     * observed stream emits.
     */
    fun fetchData() {
        viewModelScope.launch {
            uiRepo.loadUiState()
        }
    }

    fun setUpAutoSave(model: SetUpAutoSaveModel) {
        viewModelScope.launch {
            // Chooses the selected entry by index. A missing quickAmountModel or an out-of-range
            // index ends the coroutine with no state change and no use-case call; for example,
            // three amounts with index 3 give null.
            val quickAmount =
                model.quickAmountModel?.let { it.allAmounts.getOrNull(it.currentAmountSelectedIndex) }
                    ?: return@launch

            // Amount carries a preset amount and Edit carries the user's custom one; only its
            // value is passed on.
            val amount = when (quickAmount) {
                is QuickAmount.Amount -> quickAmount.amount
                is QuickAmount.Edit -> quickAmount.customAmount
            }

            // Loading is shown only after a valid amount is found, so the early return above never
            // leaves the screen stuck loading.
            uiState.update { SetUpAutoSaveUiState.Loading }

            when (autoSaveUseCases.setAutoSave(amount.value, model.jarId)) {
                is Try.Success -> {
                    // The model is put back as Loaded before navigating away.
                    uiState.update { SetUpAutoSaveUiState.Loaded(model) }
                    navigationEvents.setSingleEventValue(
                        SetUpAutoSaveNavigationEvent.NavigateToViewJar(model.jarId)
                    )
                }

                is Try.Failure -> {
                    lastFailedModel = model
                    lastFailedWasTurnOff = false
                    uiState.update {
                        SetUpAutoSaveUiState.Error(
                            model,
                            getApplication<Application>().getString(com.ralvorio.savingsv2.R.string.savings_common_something_went_wrong_try_again)
                        )
                    }
                }
            }
        }
    }

    fun turnOffAutoSave(model: SetUpAutoSaveModel) {
        viewModelScope.launch {
            // Loading is set before the amount check here, so a missing selection has to restore
            // Loaded itself.
            uiState.value = SetUpAutoSaveUiState.Loading

            val quickAmount =
                model.quickAmountModel?.let { it.allAmounts.getOrNull(it.currentAmountSelectedIndex) }
                    ?: run {
                        uiState.value = SetUpAutoSaveUiState.Loaded(model)
                        return@launch
                    }

            val amount = when (quickAmount) {
                is QuickAmount.Amount -> quickAmount.amount
                is QuickAmount.Edit -> quickAmount.customAmount
            }

            // On success the state stays Loading and only the navigation event is posted.
            when (autoSaveUseCases.disableAutoSave(amount.value, model.jarId)) {
                is Try.Success -> {
                    navigationEvents.setSingleEventValue(
                        SetUpAutoSaveNavigationEvent.NavigateToViewJar(model.jarId)
                    )
                }

                is Try.Failure -> {
                    lastFailedModel = model
                    lastFailedWasTurnOff = true
                    uiState.update {
                        SetUpAutoSaveUiState.Error(
                            model,
                            getApplication<Application>().getString(com.ralvorio.savingsv2.R.string.savings_common_something_went_wrong_try_again)
                        )
                    }
                }
            }
        }
    }
}
