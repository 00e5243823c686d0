/*
 * Creates a new AuthenticationDebugConfig on every get(), reading the preferences from the
 * provider at that moment. If the provider returns another type, the cast fails with
 * ClassCastException.
 */
package com.ralvorio.data.authentication.debug;

import com.ralvorio.data.authentication.prefs.AaaSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationDebugConfig_Factory implements Factory {
  public final Provider prefsProvider;

  public AuthenticationDebugConfig_Factory(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    return new AuthenticationDebugConfig((AaaSharedPrefs) prefsProvider.get());
  }
}
