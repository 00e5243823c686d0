/*
 * Supplies the injection graph with a LevelUpCardProvider<?> built from seven dependencies. create
 * (or the constructor) stores one Provider per dependency and resolves none of them. Each later
 * get() pulls a value from every Provider and passes the values to the static
 * provideBankCardProvider. That method forwards them unchanged to the shared HomeModule.INSTANCE
 * and refuses a null result. The factory holds no state other than the seven final Provider
 * references.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.LevelUpDataModel;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.bank.BankCardMapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideBankCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  /**
   * Holds the Provider of the BankCardMapper. The field is named cashOutCardMapperProvider to
   * match the module method's cashOutCardMapper parameter, so the field name and the type name
   * differ on purpose.
   */
  private final Provider<BankCardMapper> cashOutCardMapperProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LevelUpDataModel> levelUpDataModelProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BashHeroCardEntryPointConfigVars>
      bashHeroCardEntryPointConfigVarsProvider;

  private final Provider<IsBashHeroTileEnabledUseCase> isBashHeroTileEnabledUseCaseProvider;

  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public HomeModule_ProvideBankCardProviderFactory(
      Provider<BankCardMapper> cashOutCardMapperProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LevelUpDataModel> levelUpDataModelProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BashHeroCardEntryPointConfigVars> bashHeroCardEntryPointConfigVarsProvider,
      Provider<IsBashHeroTileEnabledUseCase> isBashHeroTileEnabledUseCaseProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    // Only stores the references. Because no get() is called here, building the factory never
    // creates a dependency; an expensive dependency or a cyclic one is first touched when get()
    // runs.
    this.cashOutCardMapperProvider = cashOutCardMapperProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.levelUpDataModelProvider = levelUpDataModelProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.bashHeroCardEntryPointConfigVarsProvider = bashHeroCardEntryPointConfigVarsProvider;
    this.isBashHeroTileEnabledUseCaseProvider = isBashHeroTileEnabledUseCaseProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Calls every Provider's get() exactly once per call, left to right in parameter order.
    // Whether a dependency is shared or rebuilt between calls depends on how its Provider is
    // bound, not on this factory.
    return provideBankCardProvider(cashOutCardMapperProvider.get(), homeRepositoryProvider.get(), levelUpDataModelProvider.get(), productRepositoryProvider.get(), bashHeroCardEntryPointConfigVarsProvider.get(), isBashHeroTileEnabledUseCaseProvider.get(), onboardingSharedPrefsProvider.get());
  }

  /**
   * Static entry point that behaves the same as the constructor. It takes the Providers in the
   * same order as the constructor.
   */
  public static HomeModule_ProvideBankCardProviderFactory create(
      Provider<BankCardMapper> cashOutCardMapperProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LevelUpDataModel> levelUpDataModelProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BashHeroCardEntryPointConfigVars> bashHeroCardEntryPointConfigVarsProvider,
      Provider<IsBashHeroTileEnabledUseCase> isBashHeroTileEnabledUseCaseProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    return new HomeModule_ProvideBankCardProviderFactory(cashOutCardMapperProvider, homeRepositoryProvider, levelUpDataModelProvider, productRepositoryProvider, bashHeroCardEntryPointConfigVarsProvider, isBashHeroTileEnabledUseCaseProvider, onboardingSharedPrefsProvider);
  }

  /**
   * Can also be called directly with values that are already resolved, which skips the Providers
   * entirely.
   */
  public static LevelUpCardProvider<?> provideBankCardProvider(BankCardMapper cashOutCardMapper,
      HomeRepository homeRepository, LevelUpDataModel levelUpDataModel,
      ProductRepository productRepository,
      BashHeroCardEntryPointConfigVars bashHeroCardEntryPointConfigVars,
      IsBashHeroTileEnabledUseCase isBashHeroTileEnabledUseCase,
      OnboardingSharedPrefs onboardingSharedPrefs) {
    // All construction logic lives in the module's method. The parameter types are all distinct,
    // so putting the arguments in the wrong order fails to compile rather than mixing up
    // dependencies.
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideBankCardProvider(cashOutCardMapper, homeRepository, levelUpDataModel, productRepository, bashHeroCardEntryPointConfigVars, isBashHeroTileEnabledUseCase, onboardingSharedPrefs);
    // Throws NullPointerException if the module returned null. As a result, neither get() nor a
    // direct caller ever receives a null provider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
