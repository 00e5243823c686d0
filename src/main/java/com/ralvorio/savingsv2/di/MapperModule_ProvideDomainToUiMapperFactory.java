/*
 * Dagger factory that produces a DomainToUiMapper from the EnterJarAmountConfigVars its provider
 * supplies. get reads the provider on every call and hands the result to the static
 * provideDomainToUiMapper, which delegates to the MapperModule singleton.
 */
package com.ralvorio.savingsv2.di;

import com.ralvorio.savingsv2.enterjaramount.config.EnterJarAmountConfigVars;
import com.ralvorio.savingsv2.enterjaramount.mapper.DomainToUiMapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapperModule_ProvideDomainToUiMapperFactory implements Factory {
  private final Provider configVarsProvider;

  public MapperModule_ProvideDomainToUiMapperFactory(Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public DomainToUiMapper get() {
    return provideDomainToUiMapper((EnterJarAmountConfigVars) configVarsProvider.get());
  }

  public static MapperModule_ProvideDomainToUiMapperFactory create(
      Provider configVarsProvider) {
    return new MapperModule_ProvideDomainToUiMapperFactory(configVarsProvider);
  }

  public static DomainToUiMapper provideDomainToUiMapper(EnterJarAmountConfigVars configVars) {
    DomainToUiMapper mapper = MapperModule.INSTANCE.provideDomainToUiMapper(configVars);
    // A null from the module method throws NullPointerException here, so injection fails instead
    // of receiving null.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
