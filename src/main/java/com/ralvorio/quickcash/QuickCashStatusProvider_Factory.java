/*
 * Dagger factory that builds a QuickCashStatusProvider from the home repository and quick cash
 * config vars. It reads both providers on every get, so each call returns a new instance.
 */
package com.ralvorio.quickcash;

import com.ralvorio.configvars.quickcash.QuickCashConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Provider;

public final class QuickCashStatusProvider_Factory implements dagger.internal.Factory {
  public final Provider homeRepoProvider;

  public final Provider configVarsProvider;

  public QuickCashStatusProvider_Factory(Provider homeRepoProvider,
      Provider configVarsProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    // Both casts are unchecked; a provider bound to another type fails here.
    HomeRepository homeRepo = (HomeRepository) homeRepoProvider.get();
    QuickCashConfigVars configVars = (QuickCashConfigVars) configVarsProvider.get();
    return new QuickCashStatusProvider(homeRepo, configVars);
  }
}
