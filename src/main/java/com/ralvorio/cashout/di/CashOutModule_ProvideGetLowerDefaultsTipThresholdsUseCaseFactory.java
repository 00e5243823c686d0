/*
 * Builds the lower-defaults tip thresholds use case for Dagger from two injected providers, a
 * JsonSerializer and LowerTipDefaultsConfigVars. get() routes a fixed constant through dispatch,
 * and only a remainder of 1857 under the key-derived divisor calls the module; otherwise null
 * comes back.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CashOutModule_ProvideGetLowerDefaultsTipThresholdsUseCaseFactory implements Factory {
  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<LowerTipDefaultsConfigVars> configVarsProvider;

  public CashOutModule_ProvideGetLowerDefaultsTipThresholdsUseCaseFactory(
      Provider<JsonSerializer> serializerProvider,
      Provider<LowerTipDefaultsConfigVars> configVarsProvider) {
    this.serializerProvider = serializerProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public Object get() {
    return dispatch(552833);
  }

  // Picks the result by the argument modulo a key-derived divisor.
  public Object dispatch(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1857:
        // Both providers are queried in argument order, serializer first, and the module result is
        // returned without a null check.
        return CashOutModule.INSTANCE.provideGetLowerDefaultsTipThresholdsUseCase(serializerProvider.get(), configVarsProvider.get());

      default:
        return null;
    }
  }
}
