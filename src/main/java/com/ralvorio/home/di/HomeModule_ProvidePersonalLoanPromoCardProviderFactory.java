/*
 * Supplies the personal-loan promo card provider. get() resolves the config vars and home
 * repository providers on each call and passes them, in that order, to the static method. That
 * method asks HomeModule's INSTANCE for the provider and refuses a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidePersonalLoanPromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  private final Provider<PersonalLoanConfigVars> configVarsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeModule_ProvidePersonalLoanPromoCardProviderFactory(
      Provider<PersonalLoanConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.configVarsProvider = configVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Nothing is cached here, so two get() calls yield whatever HomeModule returns for two
    // separate resolutions of the inputs.
    return providePersonalLoanPromoCardProvider(configVarsProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeModule_ProvidePersonalLoanPromoCardProviderFactory create(
      Provider<PersonalLoanConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeModule_ProvidePersonalLoanPromoCardProviderFactory(configVarsProvider, homeRepositoryProvider);
  }

  public static LevelUpCardProvider<?> providePersonalLoanPromoCardProvider(
      PersonalLoanConfigVars configVars, HomeRepository homeRepository) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.providePersonalLoanPromoCardProvider(configVars, homeRepository);
    // Fails with NullPointerException on a null provider instead of returning it to the caller.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
