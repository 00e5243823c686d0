/*
 * Implements the view model's Factory interface through a keyed switch. create passes a fixed key
 * and the saved-state handle to route, which reduces the key by a modulus computed at runtime from
 * DispatchKeys.seed(). On a matching case, route pulls fresh dependencies from the delegate
 * factory's providers and passes them to the view model constructor.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker;

import dispatch.DispatchKeys;

public final class PaycheckRouterSettingsViewModel_Factory_Impl implements PaycheckRouterSettingsViewModel.Factory {
  public static double doubleValue = 0.0;

  public static String stringValue = "";

  public final PaycheckRouterSettingsViewModel_Factory delegateFactory;

  public PaycheckRouterSettingsViewModel_Factory_Impl(
      PaycheckRouterSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by reducing the key with a runtime modulus
  private Object route(int key, Object... args) {
    // If the reduced key matches no case, route returns null, and create's cast passes that null
    // on to its caller instead of throwing.
    switch (key % (0x38ac8705 ^ DispatchKeys.seed())) {
      case 1090: {
        // args[0] must be the SavedStateHandle, and an empty args array throws here.
        SavedStateHandle handle = (SavedStateHandle) args[0];
        PaycheckRouterSettingsViewModel_Factory delegateFactory = this.delegateFactory;
        PaycheckRouterRepository repository = delegateFactory.paycheckRouterRepositoryProvider.get();
        PaycheckRouterConfigVar var = delegateFactory.paycheckRouterConfigVarProvider.get();
        PaycheckRouterTracker tracker = delegateFactory.paycheckRouterTrackerProvider.get();
        return new PaycheckRouterSettingsViewModel(handle, repository, var, tracker);
      }
      default:
        return null;
    }
  }

  @Override
  public PaycheckRouterSettingsViewModel create(SavedStateHandle savedStateHandle) {
    return (PaycheckRouterSettingsViewModel) route(9484, savedStateHandle);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
