/*
 * Creates DirectDepositActivityViewModel for Dagger from a single UserModelPrefs provider, which
 * is resolved on each get().
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectDepositActivityViewModel_Factory implements Factory<DirectDepositActivityViewModel> {
  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public DirectDepositActivityViewModel_Factory(Provider<UserModelPrefs> userModelPrefsProvider) {
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

  @Override
  public DirectDepositActivityViewModel get() {
    // Returns a new view model per call, holding whatever preferences object the binding supplies.
    return new DirectDepositActivityViewModel(userModelPrefsProvider.get());
  }
}
