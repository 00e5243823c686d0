/*
 * Implements the view model's assisted Factory. create routes the SavedStateHandle through a keyed
 * dispatch method, which pulls a repository and a tracking manager from the delegate's providers
 * and builds a new IncreaseMaxHomeViewModel. A key that does not land on the handled branch yields
 * null, and create then returns that null.
 */
package com.ralvorio.maxes.boost.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.maxes.boost.data.IncreaseMaxRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import config.DispatchKeys;

public final class IncreaseMaxHomeViewModel_Factory_Impl implements IncreaseMaxHomeViewModel.Factory {
  public final IncreaseMaxHomeViewModel_Factory delegateFactory;

  public IncreaseMaxHomeViewModel_Factory_Impl(IncreaseMaxHomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncreaseMaxHomeViewModel create(SavedStateHandle savedStateHandle) {
    // The key is fixed here; whether it reaches the constructing branch depends on the divisor
    // that DispatchKeys supplies at runtime.
    return (IncreaseMaxHomeViewModel) resolveAbstractSavedStateViewModelFactory(9739, savedStateHandle);
  }

  // Selects the branch by the key modulo a value computed at runtime.
  private Object resolveAbstractSavedStateViewModelFactory(int i, Object... args) {
    switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1130: {
        SavedStateHandle savedStateHandle = (SavedStateHandle) args[0];
        IncreaseMaxHomeViewModel_Factory delegateFactory = this.delegateFactory;
        IncreaseMaxRepository repository = delegateFactory.repositoryProvider.get();
        TrackingManager trackingManager = delegateFactory.trackingManagerProvider.get();
        return new IncreaseMaxHomeViewModel(repository, trackingManager, savedStateHandle);
      }
    }
    return null;
  }

  /**
   * Public entry to the same keyed switch, returning null for any key that matches no branch.
   */
  public Object dispatch(int i, Object... args) {
    return resolveAbstractSavedStateViewModelFactory(i, args);
  }
}
