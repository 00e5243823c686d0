/*
 * Implements the view-model factory. create() hands its SavedStateHandle to a private switch, and
 * that branch takes a data source and a home repository from the delegate's providers to build a
 * new MaxDetailsActivityViewModel.
 */
package com.ralvorio.maxes.models;

import androidx.lifecycle.SavedStateHandle;

import constants.DispatchKeys;

public final class MaxDetailsActivityViewModel_Factory_Impl implements MaxDetailsActivityViewModel.Factory {
  public final MaxDetailsActivityViewModel_Factory delegateFactory;

  public MaxDetailsActivityViewModel_Factory_Impl(MaxDetailsActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the branch by key modulo a runtime-derived value
  private Object routeDetailsCall(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.key())) {
      // create
      case 1413:
        SavedStateHandle savedStateHandle = (SavedStateHandle) args[0];
        return new MaxDetailsActivityViewModel(delegateFactory.dataSourceProvider.get(), delegateFactory.homeRepositoryProvider.get(), savedStateHandle);
      default:
        return null;
    }
  }

  @Override
  public MaxDetailsActivityViewModel create(SavedStateHandle savedStateHandle) {
    // The cast depends on the computed remainder hitting the construction case; if it lands on
    // default, null comes back and create returns null.
    return (MaxDetailsActivityViewModel) routeDetailsCall(448483, savedStateHandle);
  }

  public Object dispatch(int key, Object... args) {
    return routeDetailsCall(key, args);
  }
}
