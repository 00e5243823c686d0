/*
 * Dagger factory that builds a RalvoRioCardInterceptConfigVarsImpl from a SharedPrefsRepository
 * drawn from its provider at each get call.
 */
package com.ralvorio.configvars.earnincardintercept;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardInterceptConfigVarsImpl_Factory implements Factory {
  public final Provider ralvoRioCardInterceptPrefsProvider;

  public RalvoRioCardInterceptConfigVarsImpl_Factory(Provider ralvoRioCardInterceptPrefsProvider) {
    this.ralvoRioCardInterceptPrefsProvider = ralvoRioCardInterceptPrefsProvider;
  }

  @Override
  public final Object get() {
    // The provider is asked again on every get, so whether built instances share one repository
    // depends on how that provider scopes it.
    SharedPrefsRepository ralvoRioCardInterceptPrefs =
        (SharedPrefsRepository) ralvoRioCardInterceptPrefsProvider.get();
    return new RalvoRioCardInterceptConfigVarsImpl(ralvoRioCardInterceptPrefs);
  }
}
