package com.ralvorio.cashbackrewards.details;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles the result of an activity started from the details fragment. Any result code other than
 * -1 is ignored and leaves the UI state untouched.
 */
public final class CashbackOfferDetailsResultCallback implements ActivityResultCallback {
  public final CashbackOfferDetailsFragment fragment;

  public CashbackOfferDetailsResultCallback(CashbackOfferDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    ActivityResult result = (ActivityResult) obj;
    CashbackOfferDetailsFragment.Companion companion = CashbackOfferDetailsFragment.Companion;
    // -1 is Activity.RESULT_OK: show loading and refresh the debit card state.
    if (result.getResultCode() == -1) {
      CashbackOfferDetailsViewModel viewModel = fragment.getViewModel();
      MutableStateFlow uiState = viewModel.uiState;
      // The value is read before Loading is handed to uiState, so the refresh receives the state
      // from before loading.
      CashbackOfferDetailsUiState value = (CashbackOfferDetailsUiState) uiState.getValue();
      uiState.setValue(CashbackOfferDetailsUiState.Loading.INSTANCE);
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CashbackOfferDetailsViewModel$refreshDebitCardState$1(viewModel, value, null));
    }
  }
}
