/*
 * Activity-result callback that closes the current setup category. In every mode it ends by
 * posting CloseSetupCategory to the navigationEvents of the setup's view model, except that mode 1
 * does so only when the result code is RESULT_OK.
 */
package com.landemex.ui.activities;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.landemex.models.viewmodel.home.setup.SetupProgressNavigationEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;

public final class ActUserSetupResultCallback<T> implements ActivityResultCallback<T> {

  /**
   * The mode picks the cast, so the result type must match it: mode 0 expects a Boolean, and any
   * other mode expects an ActivityResult. A mismatch throws ClassCastException. For example, mode
   * 1 with result code RESULT_CANCELED posts nothing.
   */
  @Override
  public final void onActivityResult(T e) {
    switch (mode) {
      case 0:
        onResult((Boolean) e);
        break;
      case 1:
        onResultIfOk((ActivityResult) e);
        break;
      default:
        onResult((ActivityResult) e);
        break;
    }
  }

  private void onResultIfOk(ActivityResult result) {
    if(result.getResultCode() == Activity.RESULT_OK) {
      SingleEventKt.setSingleEventValue(setup.getViewModel().navigationEvents, SetupProgressNavigationEvent.CloseSetupCategory.INSTANCE);
    }
  }

  private void onResult(ActivityResult result) {
    SingleEventKt.setSingleEventValue(setup.getViewModel().navigationEvents, SetupProgressNavigationEvent.CloseSetupCategory.INSTANCE);
  }

  private void onResult(Boolean success) {
    SingleEventKt.setSingleEventValue(setup.getViewModel().navigationEvents, SetupProgressNavigationEvent.CloseSetupCategory.INSTANCE);
  }

  public ActUserSetupResultCallback(ActUserSetup setup, int mode) {
    this.mode = mode;
    this.setup = setup;
  }
  public final int mode;
  public final ActUserSetup setup;
}
