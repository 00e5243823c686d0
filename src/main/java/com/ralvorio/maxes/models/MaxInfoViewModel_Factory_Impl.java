/*
 * Implements MaxInfoViewModel.Factory by joining the caller's arguments with injected
 * dependencies. create() packs the details model, the isVnf flag and a SavedStateHandle into an
 * argument array. The private switch unpacks them and fetches each other dependency from the
 * delegate factory's providers.
 */
package com.ralvorio.maxes.models;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.maxes.data.MaxDetailsDataModel;

import constants.DispatchKeys;

public final class MaxInfoViewModel_Factory_Impl implements MaxInfoViewModel.Factory {
  public final MaxInfoViewModel_Factory delegateFactory;

  public MaxInfoViewModel_Factory_Impl(MaxInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the branch by key modulo a runtime-derived value
  private Object routeInfoCall(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.key())) {
      // create
      case 1414:
        MaxDetailsDataModel maxesDetailsDataModel = (MaxDetailsDataModel) args[0];
        // Casting back to boolean throws if args[1] is null or not a Boolean; create() passes an
        // autoboxed value, and callers of dispatch() must do the same.
        boolean isVnf = (boolean) args[1];
        SavedStateHandle savedStateHandle = (SavedStateHandle) args[2];
        // Every provider's get() is called again on each create, so the view model receives
        // whatever each provider returns at that moment.
        return new MaxInfoViewModel(delegateFactory.dataSourceProvider.get(), delegateFactory.ralvorioAccountApiDataSourceProvider.get(), maxesDetailsDataModel, isVnf, savedStateHandle, delegateFactory.dispatcherProvider.get(), delegateFactory.productRepoProvider.get(), delegateFactory.multiProductConfigVarsProvider.get(), delegateFactory.maxBoostConfigVarsProvider.get(), delegateFactory.ddUpgradeConfigVarsProvider.get(), delegateFactory.isRalvoRioPayrollUseCaseProvider.get());
      default:
        return null;
    }
  }

  @Override
  public MaxInfoViewModel create(MaxDetailsDataModel maxesDetailsDataModel, boolean isVnf,
      SavedStateHandle savedStateHandle) {
    return (MaxInfoViewModel) routeInfoCall(672019, maxesDetailsDataModel, isVnf, savedStateHandle);
  }

  public Object dispatch(int key, Object... args) {
    return routeInfoCall(key, args);
  }
}
