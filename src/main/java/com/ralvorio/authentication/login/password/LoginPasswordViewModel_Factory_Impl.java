/*
 * Turns a SavedStateHandle into a LoginPasswordViewModel for the LoginPasswordViewModel.Factory
 * interface. create hands a fixed key and the handle to invokeDispatch, which takes the key modulo
 * a value computed from DispatchKeys.modulusKey(). On remainder 1003 it fetches fresh dependencies
 * from the delegate factory's providers and builds the view model. invoke gives outside callers
 * the same dispatch.
 */
package com.ralvorio.authentication.login.password;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.authentication.util.LoginTracker;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import config.DispatchKeys;

public final class LoginPasswordViewModel_Factory_Impl implements LoginPasswordViewModel.Factory {
  public final LoginPasswordViewModel_Factory delegateFactory;

  public LoginPasswordViewModel_Factory_Impl(LoginPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginPasswordViewModel create(SavedStateHandle handle) {
    // The cast works only if the key lands on the building case; any other remainder returns null,
    // which the cast passes through.
    return (LoginPasswordViewModel) invokeDispatch(112920, handle);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object invokeDispatch(int x, Object... args) {

    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1003:
        SavedStateHandle parameter = (SavedStateHandle) args[0];
        LoginPasswordViewModel_Factory factory = this.delegateFactory;
        UserModelPrefs userPrefs = factory.userPrefsProvider.get();
        LoginTracker loginTracker = factory.loginTrackerProvider.get();
        LoginPasswordViewModel instance = new LoginPasswordViewModel(userPrefs, loginTracker, parameter);
        return instance;
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return invokeDispatch(x, args);
  }
}
