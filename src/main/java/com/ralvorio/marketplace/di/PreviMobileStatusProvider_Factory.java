/*
 * Builds a PreviMobileStatusProvider directly through its constructor from config vars and a home
 * repository. get() pulls both values from their providers on every call and returns a new object
 * each time, while newInstance() takes the values directly for callers that already hold them.
 */
package com.ralvorio.marketplace.di;

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "javadoc"})
public final class PreviMobileStatusProvider_Factory implements Factory<PreviMobileStatusProvider> {
  private final Provider<PreviMobileConfigVars> configVarsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public PreviMobileStatusProvider_Factory(
      Provider<PreviMobileConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.configVarsProvider = configVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public PreviMobileStatusProvider get() {
    return newInstance(configVarsProvider.get(), homeRepositoryProvider.get());
  }

  // Each create() call returns a separate factory; nothing is shared between them.
  public static PreviMobileStatusProvider_Factory create(
      Provider<PreviMobileConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new PreviMobileStatusProvider_Factory(configVarsProvider, homeRepositoryProvider);
  }

  public static PreviMobileStatusProvider newInstance(PreviMobileConfigVars configVars,
      HomeRepository homeRepository) {
    return new PreviMobileStatusProvider(configVars, homeRepository);
  }
}
