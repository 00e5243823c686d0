/*
 * Creates ActivityFilterViewModel instances from a SavedStateHandle, taking HomeDataSource from
 * the delegate factory's provider at each creation. create and dispatchCall both enter a private
 * dispatch, where the key reduced modulo a value mixed with DispatchKeys.getKey() selects the
 * building branch or null.
 */
package com.ralvorio.accountactivity.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.home.HomeDataSource;

import config.DispatchKeys;

public final class ActivityFilterViewModel_Factory_Impl implements ActivityFilterViewModel.Factory {
  public final ActivityFilterViewModel_Factory delegateFactory;

  public ActivityFilterViewModel_Factory_Impl(ActivityFilterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Picks the branch from the key reduced by the runtime modulus.
  private Object dispatch(int i, Object... args) {
    switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 996: {
        // args[0] must be a SavedStateHandle or null; an empty array passed through dispatchCall
        // would throw ArrayIndexOutOfBoundsException here.
        SavedStateHandle handle = (SavedStateHandle) args[0];
        ActivityFilterViewModel_Factory delegate = delegateFactory;
        // The provider is called on every creation, so each view model gets whatever instance that
        // provider's scope yields.
        HomeDataSource homeDataSource = delegate.homeDataSourceProvider.get();
        ActivityFilterViewModel viewModel = new ActivityFilterViewModel(handle, homeDataSource);
        return viewModel;
      }
      default:
        return null;
    }
  }

  @Override
  public ActivityFilterViewModel create(SavedStateHandle handle) {
    return (ActivityFilterViewModel) dispatch(431446, handle);
  }

  @Override
  public Object dispatchCall(int i, Object... args) {
    return dispatch(i, args);
  }
}
