/*
 * Adapts a Google Play services task success callback to a ComposeCallback, passing each success
 * result straight to callback.invoke without changing it.
 */
package com.ralvorio.onboarding.smsverification;

import com.ralvorio.maxes.maxreveal.compose.ComposeCallback;
import com.google.android.gms.tasks.OnSuccessListener;


public final class FunctionSuccessListener implements OnSuccessListener {
  public final ComposeCallback callback;

  public FunctionSuccessListener(ComposeCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    callback.invoke(result);
  }
}
