/*
 * Builds the hero LevelUpCardProvider from ten dependencies: the hero card mapper, the account and
 * card data sources, the repeat cash-out state, products, the multi-product config, a
 * RumTraceManager, the payroll-user check, the payroll config and the home repository. The
 * constructor and create() store one provider per dependency and resolve nothing. Every get()
 * resolves all ten in declaration order and forwards them to the static provideHeroCardProvider.
 * That method calls HomeModule.provideHeroCardProvider and throws NullPointerException if it
 * returns null. Adding or reordering a dependency means changing the fields, constructor,
 * create(), get() and the static method together so the positional arguments keep lining up.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.repeatcashout.GetRepeatCashoutStateUseCase;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper;
import com.ralvorio.platform.services.rum.RumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideHeroCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  // The first dependency resolved on each get() call and the first argument passed to the module
  // method.
  private final Provider<HeroCardMapper> heroCardMapperProvider;

  private final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;

  // Supplies the CardCardDataSource passed third to the module method.
  private final Provider<CardCardDataSource> cardDataSourceProvider;

  // Supplies the repeat cash-out state use case; like every provider here, it is resolved once per
  // get() call, not once per factory.
  private final Provider<GetRepeatCashoutStateUseCase> getRepeatCashoutStateUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  // The RumTraceManager handed to the card provider; this factory never calls it directly.
  private final Provider<RumTraceManager> rumTraceManagerProvider;

  // The payroll-user check passed eighth to the module method, just before the payroll config.
  private final Provider<IsPastOrPresentRalvoRioPayrollUserUseCase> isPastOrPresentRalvoRioPayrollUserUseCaseProvider;

  private final Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider;

  // The home repository passed last; the GPS promo card factory takes the same type, but each
  // factory holds its own provider reference.
  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeModule_ProvideHeroCardProviderFactory(
      Provider<HeroCardMapper> heroCardMapperProvider,
      Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
      Provider<CardCardDataSource> cardDataSourceProvider,
      Provider<GetRepeatCashoutStateUseCase> getRepeatCashoutStateUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<RumTraceManager> rumTraceManagerProvider,
      Provider<IsPastOrPresentRalvoRioPayrollUserUseCase> isPastOrPresentRalvoRioPayrollUserUseCaseProvider,
      Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.heroCardMapperProvider = heroCardMapperProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.cardDataSourceProvider = cardDataSourceProvider;
    this.getRepeatCashoutStateUseCaseProvider = getRepeatCashoutStateUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.rumTraceManagerProvider = rumTraceManagerProvider;
    this.isPastOrPresentRalvoRioPayrollUserUseCaseProvider = isPastOrPresentRalvoRioPayrollUserUseCaseProvider;
    this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Ten provider lookups run on every call; if one throws, the later ones are not resolved and
    // no card provider is built.
    return provideHeroCardProvider(heroCardMapperProvider.get(), ralvorioAccountDataSourceProvider.get(), cardDataSourceProvider.get(), getRepeatCashoutStateUseCaseProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(), rumTraceManagerProvider.get(), isPastOrPresentRalvoRioPayrollUserUseCaseProvider.get(), cashOutPayrollConfigProvider.get(), homeRepositoryProvider.get());
  }

  // Equivalent to the constructor; it lets callers obtain the factory through a static method.
  public static HomeModule_ProvideHeroCardProviderFactory create(
      Provider<HeroCardMapper> heroCardMapperProvider,
      Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
      Provider<CardCardDataSource> cardDataSourceProvider,
      Provider<GetRepeatCashoutStateUseCase> getRepeatCashoutStateUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<RumTraceManager> rumTraceManagerProvider,
      Provider<IsPastOrPresentRalvoRioPayrollUserUseCase> isPastOrPresentRalvoRioPayrollUserUseCaseProvider,
      Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeModule_ProvideHeroCardProviderFactory(heroCardMapperProvider, ralvorioAccountDataSourceProvider, cardDataSourceProvider, getRepeatCashoutStateUseCaseProvider, productRepositoryProvider, multiProductConfigVarsProvider, rumTraceManagerProvider, isPastOrPresentRalvoRioPayrollUserUseCaseProvider, cashOutPayrollConfigProvider, homeRepositoryProvider);
  }

  // Static entry point for callers that already hold resolved dependencies; it passes them to the
  // module method in the same positional order as its parameters.
  public static LevelUpCardProvider<?> provideHeroCardProvider(HeroCardMapper heroCardMapper,
      RalvorioAccountDataSource ralvorioAccountDataSource, CardCardDataSource cardDataSource,
      GetRepeatCashoutStateUseCase getRepeatCashoutStateUseCase,
      ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars,
      RumTraceManager rumTraceManager,
      IsPastOrPresentRalvoRioPayrollUserUseCase isPastOrPresentRalvoRioPayrollUserUseCase,
      CashOutPayrollConfig cashOutPayrollConfig, HomeRepository homeRepository) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideHeroCardProvider(heroCardMapper, ralvorioAccountDataSource, cardDataSource, getRepeatCashoutStateUseCase, productRepository, multiProductConfigVars, rumTraceManager, isPastOrPresentRalvoRioPayrollUserUseCase, cashOutPayrollConfig, homeRepository);
    // Guarantees a non-null card provider, because a null from the module throws
    // NullPointerException here.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
