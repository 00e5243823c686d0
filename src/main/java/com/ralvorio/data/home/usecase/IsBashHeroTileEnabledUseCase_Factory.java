/*
 * Builds an IsBashHeroTileEnabledUseCase around the config vars that its provider returns. The
 * provider is read again on every get call, and each call returns a new use case.
 */
package com.ralvorio.data.home.usecase;

import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsBashHeroTileEnabledUseCase_Factory implements Factory {
  public final Provider configVarsProvider;

  public IsBashHeroTileEnabledUseCase_Factory(
      Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public IsBashHeroTileEnabledUseCase get() {
    return new IsBashHeroTileEnabledUseCase((BashHeroCardEntryPointConfigVars) configVarsProvider.get());
  }
}
