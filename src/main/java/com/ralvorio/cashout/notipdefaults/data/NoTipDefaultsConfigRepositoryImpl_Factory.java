/*
 * Builds NoTipDefaultsConfigRepositoryImpl from a NoTipDefaultsConfigVars obtained through its
 * provider on each get(); which implementation arrives depends on how that provider is bound.
 */
package com.ralvorio.cashout.notipdefaults.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoTipDefaultsConfigRepositoryImpl_Factory implements Factory<NoTipDefaultsConfigRepositoryImpl> {
  public final Provider<NoTipDefaultsConfigVars> configVarsProvider;

  public NoTipDefaultsConfigRepositoryImpl_Factory(Provider<NoTipDefaultsConfigVars> configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public NoTipDefaultsConfigRepositoryImpl get() {
    return new NoTipDefaultsConfigRepositoryImpl(configVarsProvider.get());
  }
}
