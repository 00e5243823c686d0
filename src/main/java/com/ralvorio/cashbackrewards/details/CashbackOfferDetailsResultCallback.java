package com.ralvorio.cashbackrewards.details;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Handles the result of an activity started from the details fragment. Any result code other than
 * RESULT_OK is ignored and leaves the UI state untouched.
 */
public final class CashbackOfferDetailsResultCallback implements ActivityResultCallback<ActivityResult> {
  public final CashbackOfferDetailsFragment fragment;

  public CashbackOfferDetailsResultCallback(CashbackOfferDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(ActivityResult result) {
    // RESULT_OK: show loading and refresh the debit card state. The state from
    // before loading is the one the refresh receives.
    if (result.getResultCode() == Activity.RESULT_OK) {
      fragment.getViewModel().refreshDebitCardState();
    }
  }
}
