/*
 * Produces the promo card provider for PreviMobile from its config vars and the home repository.
 * The constructor stores both providers, and they are resolved only inside get(), which forwards
 * them to the static method. That method obtains the provider from HomeModule's INSTANCE and
 * throws if it is null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidePreviMobilePromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  private final Provider<PreviMobileConfigVars> previMobileConfigVarsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * The parameter order (config vars, then repository) is the same in the constructor, create and
   * the static method, and get() relies on it.
   */
  public HomeModule_ProvidePreviMobilePromoCardProviderFactory(
      Provider<PreviMobileConfigVars> previMobileConfigVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.previMobileConfigVarsProvider = previMobileConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    return providePreviMobilePromoCardProvider(previMobileConfigVarsProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeModule_ProvidePreviMobilePromoCardProviderFactory create(
      Provider<PreviMobileConfigVars> previMobileConfigVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeModule_ProvidePreviMobilePromoCardProviderFactory(previMobileConfigVarsProvider, homeRepositoryProvider);
  }

  public static LevelUpCardProvider<?> providePreviMobilePromoCardProvider(
      PreviMobileConfigVars previMobileConfigVars, HomeRepository homeRepository) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.providePreviMobilePromoCardProvider(previMobileConfigVars, homeRepository);
    // Guards the non-null contract of the return type: a null here stops injection with a
    // NullPointerException.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
