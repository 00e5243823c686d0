package com.ralvorio.cashout.cashout.ui;

import android.os.BaseBundle;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Restores the cash out screen state once per view model, then decides whether to play the
 * return-from-tip animation.
 */
public final class CashOutRestoreStateAction implements Function0<Unit> {

  public final CashOutFragment fragment;

  public CashOutRestoreStateAction(CashOutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    CashOutFragment.Companion companion = CashOutFragment.Companion;
    BaseBundle arguments = fragment.getArguments();
    // With no arguments bundle, the animation is not skipped.
    boolean skipAnimationOnResume = arguments != null ? arguments.getBoolean("SKIP_ANIMATION_ON_RESUME_KEY") : false;

    CashOutWheelViewModel viewModel = fragment.getWheelViewModel();
    SavedStateHandle savedStateHandle = viewModel.getSavedStateHandle();
    MutableStateFlow amountViewState = viewModel.getAmountStateFlow();
    // This flag limits the restore and the two persistence collectors to one run per view model.
    // Without it, every call would launch another pair.
    if (!viewModel.getStatePersistenceStarted()) {
      CashOutViewState savedViewState = (CashOutViewState) savedStateHandle.get("cash_out_view_state");
      CashOutAmountViewState savedAmountViewState = (CashOutAmountViewState) savedStateHandle.get("cash_out_amount_view_state");
      MutableStateFlow viewState = viewModel.getViewStateFlow();
      // Saved states are only used as a pair. If either one is null, the view state starts from
      // currentViewState and the amount state is left alone.
      if (savedViewState != null && savedAmountViewState != null) {
        viewState.setValue(savedViewState);
        amountViewState.setValue(savedAmountViewState);
      } else {
        CashOutViewState initialViewState = viewModel.currentViewState();
        viewState.setValue(initialViewState);
      }

      // Keep both states written to the saved state while the view model lives
      viewModel.startStatePersistence();
      viewModel.setStatePersistenceStarted(true);
    }

    // Animate from the tip only when returning to an existing, not recreated screen
    Boolean isFresh = (Boolean) savedStateHandle.get("cash_out_is_fresh");
    // A missing fresh flag counts as fresh, so no animation fires by default.
    boolean viewModelIsFresh = isFresh != null ? isFresh.booleanValue() : true;
    if (!viewModelIsFresh) {
      Boolean isRecreated = (Boolean) savedStateHandle.get("cash_out_is_recreated");
      boolean viewModelIsRecreated = isRecreated != null ? isRecreated.booleanValue() : false;
      if (!viewModelIsRecreated) {
        // The amount is in cents, for example 2500 for 25.00.
        int cashOutAmount = ((CashOutAmountViewState) amountViewState.getValue()).getCashoutAmountInCents();
        SingleEventKt.setSingleEventValue(viewModel.getEvents(), new CashOutEvent.AnimateFromTip(cashOutAmount, skipAnimationOnResume));
      }
    }
    savedStateHandle.set("cash_out_is_fresh", false);
    savedStateHandle.set("cash_out_is_recreated", false);

    return Unit.INSTANCE;
  }
}
