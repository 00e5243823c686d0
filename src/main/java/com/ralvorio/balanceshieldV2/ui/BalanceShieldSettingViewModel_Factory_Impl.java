/*
 * Creates a BalanceShieldSettingViewModel. create calls createViewModel with a fixed key. On a
 * matching remainder it fetches the get-setting use case, the update use case and the tracking
 * manager from the delegate's providers, then passes them to the constructor in that order.
 * dispatch exposes the same routine for any key.
 */
package com.ralvorio.balanceshieldV2.ui;

import com.ralvorio.balanceshieldV2.usecase.GetBalanceShieldSettingUseCase;
import com.ralvorio.balanceshieldV2.usecase.UpdateBalanceShieldUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dispatch.DispatchKeys;

public final class BalanceShieldSettingViewModel_Factory_Impl implements BalanceShieldSettingViewModel.Factory {
  public final BalanceShieldSettingViewModel_Factory delegateFactory;

  public BalanceShieldSettingViewModel_Factory_Impl(
      BalanceShieldSettingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BalanceShieldSettingViewModel create() {
    // No arguments are passed, so args is empty, and the matching body never reads it.
    return (BalanceShieldSettingViewModel)createViewModel(630565);
  }

  // Runs the body selected by the key modulo the dispatch mask.
  private Object createViewModel(int key, Object... args) {
    // Only a remainder of 1015 builds the model. Any other remainder returns null, which the cast
    // in create passes through.
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1015: {
        GetBalanceShieldSettingUseCase getSettingUseCase = delegateFactory.getBalanceShieldSettingUseCaseProvider.get();
        UpdateBalanceShieldUseCase updateUseCase = delegateFactory.updateBalanceShieldUseCaseProvider.get();
        TrackingManager manager = delegateFactory.trackingManagerProvider.get();
        return new BalanceShieldSettingViewModel(getSettingUseCase, updateUseCase, manager);
      }
      default: return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return createViewModel(key, args);
  }
}
