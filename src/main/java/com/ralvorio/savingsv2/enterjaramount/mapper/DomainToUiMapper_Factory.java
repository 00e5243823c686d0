/*
 * Dagger factory that builds a DomainToUiMapper from the EnterJarAmountConfigVars binding.
 */
package com.ralvorio.savingsv2.enterjaramount.mapper;

import com.ralvorio.savingsv2.enterjaramount.config.EnterJarAmountConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainToUiMapper_Factory implements Factory<DomainToUiMapper> {
  public final Provider<EnterJarAmountConfigVars> enterJarAmountConfigVarsProvider;

  public DomainToUiMapper_Factory(Provider<EnterJarAmountConfigVars> enterJarAmountConfigVarsProvider) {
    this.enterJarAmountConfigVarsProvider = enterJarAmountConfigVarsProvider;
  }

  @Override
  public DomainToUiMapper get() {
    // The config provider is asked on every get, so each new mapper receives whatever instance
    // that binding yields, and no mapper is cached here.
    EnterJarAmountConfigVars enterJarAmountConfigVars = enterJarAmountConfigVarsProvider.get();
    return new DomainToUiMapper(enterJarAmountConfigVars);
  }
}
