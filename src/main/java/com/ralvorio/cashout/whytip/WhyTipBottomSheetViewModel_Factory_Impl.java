/*
 * Builds WhyTipBottomSheetViewModel instances from a caller-supplied SavedStateHandle and a fee
 * information data model taken from the delegate factory's provider. Both create() and the public
 * dispatch() route into buildViewModel, which chooses the construction branch by key.
 */
package com.ralvorio.cashout.whytip;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.lsfee.LsFeeInformationDataModel;

import config.DispatchKeys;

public final class WhyTipBottomSheetViewModel_Factory_Impl implements
    WhyTipBottomSheetViewModel.Factory {

  public final WhyTipBottomSheetViewModel_Factory delegateFactory;

  public WhyTipBottomSheetViewModel_Factory_Impl(WhyTipBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Calls are routed by key, reduced modulo a value computed at runtime.
  private Object buildViewModel(int key, Object... params) {
    // Only a remainder of 1075 builds the view model. Any other remainder falls through to the
    // null return, so create() returns null if its fixed key does not reduce to 1075.
    switch (key % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1075:
          // params[0] must be a SavedStateHandle. An empty params array throws
          // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
          SavedStateHandle savedStateHandle = (SavedStateHandle) params[0];
          LsFeeInformationDataModel lsFeeInformationDataModel;
          lsFeeInformationDataModel = this.delegateFactory.lsFeeInformationDataModelProvider.get();
          return new WhyTipBottomSheetViewModel(
                        savedStateHandle, lsFeeInformationDataModel
                );
    }
    return null;
  }

  @Override
  public WhyTipBottomSheetViewModel create(SavedStateHandle savedStateHandle) {
    return (WhyTipBottomSheetViewModel)
        this.buildViewModel(
                69947, savedStateHandle
        );
  }

  /**
   * Unlike create(), this lets the caller choose the key, and the result must be cast.
   */
  public Object dispatch(int key, Object... params) {
    return buildViewModel(key, params);
  }
}
