/*
 * Implements ActivationViewModel.Factory by combining caller-supplied state with dependencies
 * fetched from the delegate factory's providers. create() packs the SavedStateHandle and
 * ActivationFlowDto into an argument array, sends a fixed key through route, and casts the result.
 * dispatch() reaches the same route with any key, and a miss returns null.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.card.screens.activation.ActivationFlowDto;
import com.ralvorio.data.card.repos.card.CardRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;

import constants.DispatchKeys;

public final class ActivationViewModel_Factory_Impl implements ActivationViewModel.Factory {
  public final ActivationViewModel_Factory delegateFactory;

  public ActivationViewModel_Factory_Impl(ActivationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo a runtime-computed divisor.
  private Object route(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1271: {
        // The casts fix the argument order: handle first, then the flow DTO. A different order
        // through dispatch throws ClassCastException, and fewer than two arguments throw
        // ArrayIndexOutOfBoundsException.
        SavedStateHandle handle = (SavedStateHandle) args[0];
        ActivationFlowDto dto = (ActivationFlowDto) args[1];
        ActivationViewModel_Factory delegateFactory = this.delegateFactory;
        // Providers are read only after both arguments have been cast, so a bad argument fails
        // before any dependency is fetched.
        CardSharedPrefs prefs = delegateFactory.cardSharedPrefsProvider.get();
        CardRepository repository = delegateFactory.repoProvider.get();
        return new ActivationViewModel(handle, dto, prefs, repository);
      }
      default:
      return null;
    }
  }

  @Override
  public ActivationViewModel create(SavedStateHandle handle, ActivationFlowDto dto) {
    return (ActivationViewModel) route(624816, handle, dto);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
