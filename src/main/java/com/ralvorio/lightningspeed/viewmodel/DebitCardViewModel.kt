package com.ralvorio.lightningspeed.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.livedata.emitSingleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DebitCardViewModel : ViewModel() {
    private suspend fun checkStatusOfLightningSpeedV2(isRetry: Boolean) {
        checkLightningSpeedStatus(isRetry)
    }

    fun deleteDebitCard() {
        viewModelScope.launch {
            val result = if (shouldUseStepUpEndpointUseCase.execute())
                lightningSpeedRepository.getLightningSpeedStatus()
            else
                lightningSpeedRepository.getDebitCardData()

            when (result) {
                is Try.Success -> {
                    trackAppEvent(AppEvent.DebitCardRemoved)
                    cashOutPrefs.save("")
                    state.update { it.copy(cardBrandIconResId = 0, debitCardToDisplay = null) }
                    emitSingleEvent(events, DebitCardEvent.DebitCardDeleted)
                    sharedPrefs.putBoolean("CARD_ENROLLED_IN_REWARDS", false)
                }
                is Try.Failure -> {
                    emitSingleEvent(events, DebitCardEvent.Error(result.exception))
                }
            }
            // Reached after both the success and failure branches, so either outcome resets the
            // silent-delete flag.
            state.update { it.copy(isSilentDeleteDebitRunning = false) }
        }
    }

    fun fetchDebitCard(enrollmentFlow: EnrollmentFlow) {
        viewModelScope.launch {
            processFetchDebitCard(enrollmentFlow)
            // Cleared once processFetchDebitCard returns, whatever its outcome.
            state.update { it.copy(isSilentFetchDebitRunning = false) }
        }
    }


    /**
     * Keeps the modal only outside debit card input mode, or for the learn-more sheet, or for the
     * processing modal when showPendingVerificationModal is set; otherwise takeIf clears it to
     * null.
     */
    private fun mapDebitCardModalState(state: DebitCardViewState): DebitCardViewState {
        val debitModalState = state.debitModalState.takeIf {
            !isDebitCardInput
                    || it is DebitCardModalState.LearnMoreBottomSheet
                    || (it is DebitCardModalState.ProcessingModal && showPendingVerificationModal)
        }
        // Refresh flags clear only after init has started and none of the four non-silent loading
        // flags is set.
        return if (
            initStarted.get() &&
            !state.isFetchDebitRunning &&
            !state.isDeleteDebitRunning &&
            !state.isGetBankDetailRunning &&
            !state.isUpdateDebitCardRunning
        ) {
            state.copy(
                isRefreshDebitCard = false,
                isSilentRefreshDebitCard = false,
                debitModalState = debitModalState
            )
        } else {
            state.copy(isRefreshDebitCard = true, debitModalState = debitModalState)
        }
    }



    fun getBankDetails() {
        viewModelScope.launch {
            loadBankDetails()
        }
    }

 
    /**
     * Every emitted state passes through mapDebitCardModalState.
     */
    private fun mapState(source: Flow<DebitCardViewState>): Flow<DebitCardViewState> = source
        .map(::mapDebitCardModalState)

    @VisibleForTesting
    fun init() {
        viewModelScope.launch {
            // Outside this case, isDebitCardInput keeps its current value.
            if (lightningSpeedSource == LightningSpeedSource.PreActivation && !multiProductOnboarding) {
                isDebitCardInput = isE28DebitCardInputEnabledUseCase.invoke()
            }

            if (isDebitCardInput) {
                // fetchDebitCard launches its own coroutine, so loadBankDetails starts without
                // waiting for the fetch.
                fetchDebitCard(EnrollmentFlow.LoadDebitCardAfterEnrollment)
                loadBankDetails()
            }

            // Runs only after loadBankDetails returns, because both share this coroutine.
            state.update {
                it.copy(
                    showCloseButton = isDebitCardInput && showCloseButton,
                    showContinueButton = !isDebitCardInput,
                    titleTextResId = titleText,
                    buttonTextResId = buttonTitle
                )
            }
        }
    }

    @VisibleForTesting
    fun onDebitCardUploadSuccess(uploadResponse: PostDebitCardResponseModel?) {
        viewModelScope.launch {
            // If tracking throws an RalvorioException, the fetch is skipped and the error is emitted
            // instead.
            try {
                trackingManager.track(AnalyticsEvent.EventDebitCardUploaded)
                processFetchDebitCard(EnrollmentFlow.EnrollInLightningSpeed(uploadResponse))
            } catch (serverException: RalvorioException) {
                emitSingleEvent(events, DebitCardEvent.Error(serverException))
            }
        }
    }
}
