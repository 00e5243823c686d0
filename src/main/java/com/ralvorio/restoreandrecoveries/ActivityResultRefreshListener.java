package com.ralvorio.restoreandrecoveries;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Refreshes the debit card once the launched activity returns {@code RESULT_OK}.
 */
public final class ActivityResultRefreshListener implements ActivityResultCallback
{
   public ActivityResultRefreshListener(RestoreAndRecoveriesActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result1)
   {
      // Assumes the launcher delivers ActivityResult results; any other type throws
      // ClassCastException.
      handleResult((ActivityResult)result1);
      return;
   }

   private final void handleResult(ActivityResult result)
   {
      RestoreAndRecoveriesActivity.Companion companion = RestoreAndRecoveriesActivity.Companion;
      // Any other code than RESULT_OK, including a cancelled activity, skips the
      // refresh.
      if (result.getResultCode() == Activity.RESULT_OK) {
         RestoreAndRecoveriesViewModel viewModel = activity.getViewModel();
         // The view model is read from the activity at result time, so the refresh targets
         // whichever instance the activity currently holds.
         viewModel.refreshDebitCard();
      }

   }

   public final RestoreAndRecoveriesActivity activity;
}
