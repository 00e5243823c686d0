/*
 * Maps four quick cash bottom sheet clicks onto one Function0, chosen by actionId, and each one
 * works through the fragment's QuickCashViewModel. Id 0 starts the view model's URL fetch
 * coroutine. Id 1 tracks a Dismiss confirmation and closes the sheet. Id 2 and any other id track
 * a link click and post an OpenUrl event for the privacy or terms URL. Every branch returns Unit.
 */
package com.ralvorio.quickcash;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of the quick cash sheet's click actions, selected by {@code actionId}.
 */
public final class QuickCashSheetActions implements Function0 {
  public final int actionId;
  public final QuickCashBottomSheetFragment fragment;

  /**
   * actionId is fixed at construction, so one instance always performs the same click action.
   */
  public QuickCashSheetActions(QuickCashBottomSheetFragment fragment, int actionId) {
    this.actionId = actionId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    QuickCashBottomSheetFragment fragment = this.fragment;
    switch (actionId) {
      case 0:
        {
          QuickCashBottomSheetFragment.Companion companion = QuickCashBottomSheetFragment.Companion;
          QuickCashViewModel viewModel = fragment.getViewModel();
          // The fetch is launched in viewModelScope, so it keeps running if the sheet is recreated
          // on a configuration change and stops when the view model is cleared.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuickCashViewModel$fetchUrl$1(viewModel, null));
          return unit;
        }
      case 1:
        {
          QuickCashBottomSheetFragment.Companion companion = QuickCashBottomSheetFragment.Companion;
          fragment.getViewModel().trackConfirmationCta("Dismiss");
          // Dismiss runs after the tracking call, so the Dismiss confirmation is recorded before
          // the sheet starts closing.
          fragment.dismiss();
          return unit;
        }
      case 2:
        {
          QuickCashBottomSheetFragment.Companion companion = QuickCashBottomSheetFragment.Companion;
          QuickCashViewModel viewModel = fragment.getViewModel();
          viewModel.trackLinkClick("FreeCash\u2019s Privacy Policy");
          // The privacy link is delivered as a single event on _events rather than being
          // opened here.
          SingleEventKt.setSingleEventValue(viewModel._events, new QuickCashEvent.OpenUrl(viewModel.configVars.getPrivacyUrl2(), false));
          return unit;
        }
      default:
        {
          QuickCashBottomSheetFragment.Companion companion = QuickCashBottomSheetFragment.Companion;
          QuickCashViewModel viewModel = fragment.getViewModel();
          viewModel.trackLinkClick("Terms of Service");
          // Any id other than 0, 1 or 2 lands here, so an out-of-range id opens the terms link
          // instead of doing nothing.
          SingleEventKt.setSingleEventValue(viewModel._events, new QuickCashEvent.OpenUrl(viewModel.configVars.getTosUrl2(), false));
          return unit;
        }
    }
  }
}
