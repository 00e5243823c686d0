package com.ralvorio.savingsv2.autosave;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetUpAutoSaveResultCallback implements androidx.activity.result.b {
  public final SetUpAutoSaveFragment fragment;

  public SetUpAutoSaveResultCallback(SetUpAutoSaveFragment setUpAutoSaveFragment) {
    fragment = setUpAutoSaveFragment;
  }

  /**
   * Any result code other than OK does nothing. On OK, the fetchData coroutine is started again
   * for the fragment's view model.
   */
  @Override
  public final void a(Object p0) {
    androidx.activity.result.a result = (androidx.activity.result.a) p0;
    SetUpAutoSaveFragment.Companion companion = SetUpAutoSaveFragment.Companion;
    // -1 is the OK result code
    if (result.b == -1) {
      SetUpAutoSaveViewModel viewModel = (SetUpAutoSaveViewModel) fragment.viewModel$delegate.getValue();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetUpAutoSaveViewModel$fetchData$1(viewModel, null));
    }
  }
}
