/*
 * Dagger factory that builds a GetLowerDefaultsTipThresholdsUseCase from a JsonSerializer and a
 * LowerTipDefaultsConfigVars. Each get call asks both providers for a value and constructs a new
 * instance, so whether those dependencies are shared depends on the providers. The result is
 * returned typed as Object.
 */
package com.ralvorio.cashout.datamodels;

import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLowerDefaultsTipThresholdsUseCase_Factory implements Factory {
  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<LowerTipDefaultsConfigVars> configVarsProvider;

  public GetLowerDefaultsTipThresholdsUseCase_Factory(
      Provider<JsonSerializer> serializerProvider,
      Provider<LowerTipDefaultsConfigVars> configVarsProvider) {
    this.serializerProvider = serializerProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    return new GetLowerDefaultsTipThresholdsUseCase(serializerProvider.get(), configVarsProvider.get());
  }
}
