/*
 * Drives the resend-code button of the SMS verification screen. On creation, a coroutine in
 * viewModelScope counts down 30 seconds, publishing a disabled button each second with the
 * remaining time in its title. It then publishes an enabled button with a fixed title. Observers
 * read viewStateLiveData, and eventLiveData is the read-only view of the ValidateSmsCodeEvent
 * stream. The countdown job is cancelled in onCleared.
 */
package com.ralvorio.onboarding.smsverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.onboarding.R
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.placeholder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class SmsVerificationCodeViewModel(
  internal val trackingManager: TrackingManager,
  internal val logger: LoggerManager,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * This is the base that every emission copies, and the countdown never reassigns it. Each
   * published state therefore differs from it only in the two fields set there, and the
   * placeholder title shows until the first emission.
   */
  var currentViewState: SmsVerificationCodeViewState = SmsVerificationCodeViewState(
    resendButtonTitle = IStyleableText.placeholder(),
    isResendButtonEnabled = false
  )

  private val mutableViewStateLiveData = MutableLiveData<SmsVerificationCodeViewState>()
  val viewStateLiveData: LiveData<SmsVerificationCodeViewState> = mutableViewStateLiveData

  private val mutableEventLiveData = MutableLiveData<ValidateSmsCodeEvent>()
  val eventLiveData: LiveData<ValidateSmsCodeEvent> = mutableEventLiveData

  private var countdownJob: Job? = null

  val hasInteractedWithInputCache = CachedValue(
    savedStateHandle,
    "hasInteractedWithInput",
    false
  )



  init {
    countdownJob?.cancel()
    countdownJob = viewModelScope.launch {
      var secondsRemaining = 30L
      while (secondsRemaining > 0) {
        val initialIndex = DEFAULT_INDEX
        // For example, 30 gives "00:30" and 5 gives "00:05". The loop stops before 0, so "00:00"
        // is never shown.
        val finalWord = String.format(Locale.getDefault(), "00:%02d", secondsRemaining)
        mutableViewStateLiveData.value =
          currentViewState.copy(
            isResendButtonEnabled = false,
            resendButtonTitle = StyleableText.Builder(R.string.sms_check_resend)
              .addArgs(
                finalWord
              )
              .build()
          )
        delay(1000L) // 1초 대기
        // Thirty titles are emitted, for 30 down to 1, before the loop exits.
        secondsRemaining-- // 0초가 되면 재전송 버튼 활성화
      }
      // This is reached only if the coroutine is not cancelled first, for example by onCleared.
      mutableViewStateLiveData.value =
        currentViewState.copy(
          isResendButtonEnabled = true,
          resendButtonTitle = StyleableText.Builder(R.string.sms_check_resend_button_text)
            .build()
        )
    }
  }

  override fun onCleared() {
    super.onCleared()
    countdownJob?.cancel()
  }

  companion object {
    private const val DEFAULT_INDEX = 0
  }

  /**
   * SmsVerificationViewModelFactory gets this from the injector and passes it the
   * SavedStateHandle.
   */
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): SmsVerificationCodeViewModel
  }
}
