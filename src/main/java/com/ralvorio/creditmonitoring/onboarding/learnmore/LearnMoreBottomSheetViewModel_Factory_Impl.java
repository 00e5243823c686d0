/*
 * Builds LearnMoreBottomSheetViewModel instances for an int argument: create boxes the int into a
 * one-element array, and buildViewModel pairs it with config vars pulled from the delegate
 * factory's provider.
 */
package com.ralvorio.creditmonitoring.onboarding.learnmore;

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import config.DispatchKeys;

public final class LearnMoreBottomSheetViewModel_Factory_Impl implements
    LearnMoreBottomSheetViewModel.Factory {
  public final LearnMoreBottomSheetViewModel_Factory delegateFactory;

  public LearnMoreBottomSheetViewModel_Factory_Impl(LearnMoreBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  private Object buildViewModel(int key, Object... arr) {
    // The branch comes from key modulo a divisor mixed from a constant and
    // DispatchKeys.dispatchKey(); any other remainder returns null, which create's cast passes on
    // as null.
    switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
        case 1082:
        // A non-Integer element throws ClassCastException here, and a null one throws on unboxing.
        int value = (Integer)arr[0];
        CreditMonitoringConfigVars configVars=this.delegateFactory.configVarsProvider.get();
        return new LearnMoreBottomSheetViewModel(configVars,value);
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return buildViewModel(key, args);
  }

  @Override
  public LearnMoreBottomSheetViewModel create(int value) {
    return (LearnMoreBottomSheetViewModel)this.buildViewModel(104390, new Object[]{value});
  }
}
