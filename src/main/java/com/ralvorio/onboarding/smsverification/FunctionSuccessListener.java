package com.ralvorio.onboarding.smsverification;

import com.ralvorio.maxes.maxreveal.compose.ComposeCallback;
import com.google.android.gms.tasks.g;

import kotlin.reflect.x;

public final class FunctionSuccessListener implements g {
  public final ComposeCallback callback;

  public FunctionSuccessListener(ComposeCallback callback) {
    this.callback = callback;
  }

  /**
   * Passes the success value unchanged to callback, with no type check or null check.
   */
  @Override
  public final void a(Object obj) {
    x[] delegatedProperties = SmsVerificationCodeFragment.delegatedProperties;
    callback.invoke(obj);
  }
}
