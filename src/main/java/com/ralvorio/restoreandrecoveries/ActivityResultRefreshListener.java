package com.ralvorio.restoreandrecoveries;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Refreshes the debit card once the launched activity returns {@code RESULT_OK}.
 */
public final class ActivityResultRefreshListener implements androidx.activity.result.b
{
   public ActivityResultRefreshListener(RestoreAndRecoveriesActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object result1)
   {
      // Assumes the launcher delivers androidx.activity.result.a results; any other type throws
      // ClassCastException.
      handleResult((androidx.activity.result.a)result1);
      return;
   }

   private final void handleResult(androidx.activity.result.a result)
   {
      RestoreAndRecoveriesActivity.Companion companion = RestoreAndRecoveriesActivity.Companion;
      // -1 is Activity.RESULT_OK. Any other code, including a cancelled activity, skips the
      // refresh.
      if (result.b == -1) {
         RestoreAndRecoveriesViewModel viewModel = (RestoreAndRecoveriesViewModel)activity.viewModelLazy.getValue();
         // The view model is read from the activity at result time, so the refresh targets
         // whichever instance the activity currently holds.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreAndRecoveriesViewModel$refreshDebitCard$1(viewModel, null));
      }

   }

   public final RestoreAndRecoveriesActivity activity;
}
