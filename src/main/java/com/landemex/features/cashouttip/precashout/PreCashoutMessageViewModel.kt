/*
 * Builds the pre-cash-out message screen and turns button presses into one-shot navigation events.
 * onViewReadyToRender formats the pay-period usage from the injected CoreCashoutScreen, pulls the
 * copy and the layout flag from the repository, and publishes a single view state. Each press
 * emits on event or on legacyEvent, depending on the new-flow flag, so the screen must observe
 * both. Nothing is saved or restored, so viewState stays empty until onViewReadyToRender runs.
 */
package com.landemex.features.cashouttip.precashout

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.features.cashouttip.cashout.ui.CashoutEvent
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageRepository
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.formatMoney
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.CoreCashoutScreen
import java.math.RoundingMode

internal class PreCashoutMessageViewModel(
  private val coreCashoutScreen: CoreCashoutScreen,
  private val isPendingCashout: Boolean,
  private val repo: PreCashoutMessageRepository
) : StateHandlingBaseViewModel() {

  private val _viewState = MutableLiveData<PreCashoutMessageViewState>()
  val viewState: LiveData<PreCashoutMessageViewState> = _viewState

  // legacy
  private val _legacyEvent = MutableLiveData<SingleEvent<CashoutEvent>>()
  val legacyEvent: LiveData<SingleEvent<CashoutEvent>> = _legacyEvent

  // new flow
  private val _event = MutableLiveData<SingleEvent<PreCashOutMessageEvent>>()
  val event: LiveData<SingleEvent<PreCashOutMessageEvent>> = _event

  fun onViewReadyToRender() {
    // calculate rounded down payperiod used and show that amount
    val payPeriodUsedFormatted = (
      coreCashoutScreen.limits.periodUsed
        .setScale(0, RoundingMode.DOWN)
        .intValueExact() * 100
    ).formatMoney(false)

    // Read once so both gravities and the image visibility follow one value: START alignment with
    // the image shown, or centred alignment with the image gone.
    val imageVersionEnabled = repo.isImageVersionEnabled()
    _viewState.value = PreCashoutMessageViewState(
      titleText = repo.getHeader(payPeriodUsedFormatted, repo.getUserFirstName()),
      titleGravity = if (imageVersionEnabled) Gravity.START else Gravity.CENTER_HORIZONTAL,
      bodyText = repo.getBody(),
      bodyGravity = if (imageVersionEnabled) Gravity.START else Gravity.CENTER_HORIZONTAL,
      imageViewVisibility = if (imageVersionEnabled) View.VISIBLE else View.GONE,
      buttonText = repo.getButtonText()
    )
  }

  fun onUserPressedPrimaryButton() {
    // The flag is read on every press rather than cached, so the stream used follows its current
    // value.
    if (repo.isNewFlowEnabled()) {
      _event.setSingleEvent(PreCashOutMessageEvent.ContinueFlow)
    } else {
      _legacyEvent.setSingleEvent(CashoutEvent.ContinueToCashoutFlow(isPendingCashout))
    }
  }

  fun onUserPressedBackButton() {
    if (repo.isNewFlowEnabled()) {
      _event.setSingleEvent(PreCashOutMessageEvent.BackToPrevious)
    } else {
      _legacyEvent.setSingleEvent(CashoutEvent.ReturnToHomeScreen)
    }
  }

  override fun onRestoreViewModelState(savedInstanceState: Bundle) {
    /* nothing */
  }

  override fun onSaveViewModelState(savedInstanceState: Bundle) {
    /* nothing */
  }
}
