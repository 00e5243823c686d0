/*
 * Assembles the bash cross-sell CrossSellProvider from seven dependencies: two config-var groups,
 * the product and home repositories, the bash shared prefs, a clock and the balance-shield status
 * repository. The constructor only stores one provider per dependency. get() resolves each of them
 * and passes them to the static providesBashCrossSellProvider, which forwards them to the module
 * method and rejects a null result. Because resolution happens inside get(), building this factory
 * does no dependency work, and a failing provider shows up only when get() is called.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.cross.sell.provider.BashCrossSellSharedPrefs;
import com.ralvorio.data.cross.sell.provider.CrossSellProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellDataModule_ProvidesBashCrossSellProviderFactory
    implements Factory<CrossSellProvider> {
  private final CrossSellDataModule module;

  private final Provider<BashCrossSellConfigVars> configVarsProvider;

  private final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BashCrossSellSharedPrefs> bashCrossSellSharedPrefsProvider;

  private final Provider<ClockProvider> clockProvider;

  private final Provider<BalanceShieldV4StatusRepository> balanceShieldV4StatusRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Keeps the providers unresolved. After the module, the parameter order matches the module
   * method's parameters, and create() takes the same list.
   */
  public CrossSellDataModule_ProvidesBashCrossSellProviderFactory(
      CrossSellDataModule module,
      Provider<BashCrossSellConfigVars> configVarsProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BashCrossSellSharedPrefs> bashCrossSellSharedPrefsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<BalanceShieldV4StatusRepository> balanceShieldV4StatusRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.configVarsProvider = configVarsProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.bashCrossSellSharedPrefsProvider = bashCrossSellSharedPrefsProvider;
    this.clockProvider = clockProvider;
    this.balanceShieldV4StatusRepositoryProvider = balanceShieldV4StatusRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public CrossSellProvider get() {
    // Arguments are evaluated left to right, so configVarsProvider is asked first and
    // homeRepositoryProvider last. If one provider throws, the providers after it are never asked.
    return providesBashCrossSellProvider(module, configVarsProvider.get(), cashOutLinkConfigVarsProvider.get(), productRepositoryProvider.get(), bashCrossSellSharedPrefsProvider.get(), clockProvider.get(), balanceShieldV4StatusRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static CrossSellDataModule_ProvidesBashCrossSellProviderFactory create(
      CrossSellDataModule module,
      Provider<BashCrossSellConfigVars> configVarsProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BashCrossSellSharedPrefs> bashCrossSellSharedPrefsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<BalanceShieldV4StatusRepository> balanceShieldV4StatusRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new CrossSellDataModule_ProvidesBashCrossSellProviderFactory(module, configVarsProvider, cashOutLinkConfigVarsProvider, productRepositoryProvider, bashCrossSellSharedPrefsProvider, clockProvider, balanceShieldV4StatusRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies, so they can skip the
   * providers. It passes the dependencies to the module method in the same order.
   */
  public static CrossSellProvider providesBashCrossSellProvider(
      CrossSellDataModule instance, BashCrossSellConfigVars configVars,
      CashOutLinkConfigVars cashOutLinkConfigVars,
      ProductRepository productRepository,
      BashCrossSellSharedPrefs bashCrossSellSharedPrefs, ClockProvider clockProvider,
      BalanceShieldV4StatusRepository balanceShieldV4StatusRepository,
      HomeRepository homeRepository) {
    CrossSellProvider provider = instance.providesBashCrossSellProvider(configVars, cashOutLinkConfigVars, productRepository, bashCrossSellSharedPrefs, clockProvider, balanceShieldV4StatusRepository, homeRepository);
    // A null CrossSellProvider from the module ends here with an exception instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
