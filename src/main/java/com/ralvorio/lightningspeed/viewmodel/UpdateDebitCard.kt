package com.ralvorio.lightningspeed.viewmodel

import com.ralvorio.core.Try
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserAttemptedEnrollLightningSpeedParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.emitSingleEvent
import java.time.Instant
import kotlinx.coroutines.flow.update

internal suspend fun DebitCardViewModel.updateDebitCard(model: DebitCardDataModel) {
    // The card number is encrypted before either endpoint sees it, and the IV goes into the copy
    // with the ciphertext.
    val encrypted = aesEncrypt.encrypt(model.debitCardNumber)
    val encryptedModel = model.copy(debitCardNumber = encrypted.encryptedValue, iv = encrypted.iv)

    // Both endpoints get the same encrypted model; only the repository call differs.
    val result = if (!shouldUseStepUpEndpointUseCase()) {
        lightningSpeedRepository.saveDebitCardData(encryptedModel)
    } else {
        lightningSpeedRepository.submitDebitCardData(encryptedModel)
    }

    // Tracked before branching, so both success and failure attempts are recorded.
    val isSuccess = result is Try.Success
    trackingManager.trackEvent(
        AnalyticsEvent.UserAttemptedEnrollLightningSpeed.create(),
        UserAttemptedEnrollLightningSpeedParameters(isSuccess = isSuccess).toMap()
    )

    when (result) {
        is Try.Success -> {
            homeCacheDataSource.clear()
            trackAppEvent(AppEvent.DebitCardUpdated)
            cashOutPrefs.lastDebitCardStatus = "Processing"
            val timestamp = Instant.now().epochSecond
            actionTracker.lastDebitCardStatusTimestamp = timestamp
            checkLightningSpeedStatus(result.value)
        }

        is Try.Failure -> {
            trackAppEvent(AppEvent.DebitCardUpdated)
            // Failure resets the stored status to an empty string instead of keeping the previous
            // one.
            cashOutPrefs.lastDebitCardStatus = ""
            logger.logException(result.exception, "DebitCardViewModel.updateDebitCard")
            // Only the signup flow goes back to step 0 before the error modal is set.
            if (lightningSpeedSource == LightningSpeedSource.Signup) {
                state.update { it.copy(currentStep = 0) }
            }
            state.update {
                it.copy(modalState = DebitCardModalState.UpdateError)
            }
            events.emitSingleEvent(DebitCardEvent.UpdateError(result.exception))
        }
    }

    // Loading is cleared on both outcomes, after the success path's status check returns.
    state.update { it.copy(isLoading = false) }
}
