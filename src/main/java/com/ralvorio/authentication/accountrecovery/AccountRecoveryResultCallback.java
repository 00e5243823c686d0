/*
 * Handles the result returned to AccountRecoveryActivity and turns it into a view-model update.
 * The update is a completion event carrying a code, a recovery failure, or a fatal-error status.
 */
package com.ralvorio.authentication.accountrecovery;

import android.content.Intent;
import android.net.Uri;

import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryEvent;
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryStatus;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountRecoveryResultCallback implements androidx.activity.result.ActivityResultCallback {
  public final AccountRecoveryActivity activity;

  public AccountRecoveryResultCallback(AccountRecoveryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object o) {
    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
    AccountRecoveryActivity.Companion companion = AccountRecoveryActivity.Companion;
    AccountRecoveryActivity recoveryActivity = activity;
    // The Intent in c is inspected only when b is -1; any other value goes straight to
    // OnFatalError.
    if (result.b == -1) {
      AccountRecoveryViewModel viewModel = recoveryActivity.getViewModel();
      Intent data = result.c;
      if (data == null) {
        viewModel.onRecoveryFailed(null);
        return;
      }
      String resultExtra = data.getStringExtra("EXTRA_ACCOUNT_RECOVERY_RESULT");
      Uri uri = resultExtra != null ? Uri.parse(resultExtra) : null;
      // For example, an extra whose query is code=abc yields the code abc and an
      // OnRecoveryCompleted event. A query of error=denied yields onRecoveryFailed("denied"), and
      // an absent extra gives onRecoveryFailed(null).
      String code = uri != null ? uri.getQueryParameter("code") : null;
      if (code == null || code.length() == 0) {
        viewModel.onRecoveryFailed(uri != null ? uri.getQueryParameter("error") : null);
        return;
      }
      MutableStateFlow events = viewModel.eventFlow;
      events.setValue(new AccountRecoveryEvent.OnRecoveryCompleted(code));
      return;
    }
    recoveryActivity.getViewModel().updateStatus(AccountRecoveryStatus.OnFatalError.INSTANCE);
  }
}
