package com.ralvorio.savingsv2.autosave;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SetUpAutoSaveResultCallback implements ActivityResultCallback<ActivityResult> {
  public final SetUpAutoSaveFragment fragment;

  public SetUpAutoSaveResultCallback(SetUpAutoSaveFragment setUpAutoSaveFragment) {
    fragment = setUpAutoSaveFragment;
  }

  /**
   * Any result code other than OK does nothing. On OK, the fragment's view model fetches its data
   * again.
   */
  @Override
  public final void onActivityResult(ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      fragment.getSetUpAutoSaveViewModel().fetchData();
    }
  }
}
