/*
 * Supplies a CrossSellProvider built by CrossSellDataModule's pull-forward method. The
 * constructor, or the static create wrapper, stores the module and nine Provider handles. get then
 * resolves each handle, casts the result to the type the module method expects, and passes them
 * all to the static providesPullForwardCrossSellProvider. That method delegates to the module
 * instance and rejects a null result. Nothing is resolved until get is called, and each call to
 * get resolves every handle again and asks the module anew.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars;
import com.ralvorio.data.cross.sell.analytics.PullForwardAnalytics;
import com.ralvorio.data.cross.sell.provider.CrossSellProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CrossSellDataModule_ProvidesPullForwardCrossSellProviderFactory
    implements Factory {
  /**
   * Module instance whose providesPullForwardCrossSellProvider method does the actual
   * construction; it is passed as the receiver in every get call.
   */
  private final CrossSellDataModule module;

  /**
   * Supplies the PullForwardCashoutConfigVars. This and the other Provider fields are raw, so
   * their values are checked only by the casts in get.
   */
  private final Provider configVarsProvider;

  private final Provider higherDailyMaxConfigVarsProvider;

  private final Provider cashOutLinkConfigVarsProvider;

  private final Provider productRepositoryProvider;

  private final Provider minimumCashOutWheelAmountConfigVarsProvider;

  private final Provider pullForwardCachedDataSourceProvider;

  private final Provider pullForwardAnalyticsProvider;

  private final Provider homeRepositoryProvider;

  private final Provider coroutineScopeProvider;

  /**
   * Only stores the references and touches no provider, so building this object resolves none of
   * the dependencies.
   */
  public CrossSellDataModule_ProvidesPullForwardCrossSellProviderFactory(
      CrossSellDataModule module,
      Provider configVarsProvider,
      Provider higherDailyMaxConfigVarsProvider,
      Provider cashOutLinkConfigVarsProvider,
      Provider productRepositoryProvider,
      Provider minimumCashOutWheelAmountConfigVarsProvider,
      Provider pullForwardCachedDataSourceProvider,
      Provider pullForwardAnalyticsProvider,
      Provider homeRepositoryProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.configVarsProvider = configVarsProvider;
    this.higherDailyMaxConfigVarsProvider = higherDailyMaxConfigVarsProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.minimumCashOutWheelAmountConfigVarsProvider = minimumCashOutWheelAmountConfigVarsProvider;
    this.pullForwardCachedDataSourceProvider = pullForwardCachedDataSourceProvider;
    this.pullForwardAnalyticsProvider = pullForwardAnalyticsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CrossSellProvider get() {
    // Argument order here must match the static method's parameter list position by position.
    // Because the handles are raw, a swapped provider still compiles but fails with
    // ClassCastException at the cast.
    return providesPullForwardCrossSellProvider(
        module,
        (PullForwardCashoutConfigVars) configVarsProvider.get(),
        (HigherDailyMaxConfigVars) higherDailyMaxConfigVarsProvider.get(),
        (CashOutLinkConfigVars) cashOutLinkConfigVarsProvider.get(),
        (ProductRepository) productRepositoryProvider.get(),
        (MinimumCashOutWheelAmountConfigVars) minimumCashOutWheelAmountConfigVarsProvider.get(),
        (PullForwardCachedDataSource) pullForwardCachedDataSourceProvider.get(),
        (PullForwardAnalytics) pullForwardAnalyticsProvider.get(),
        (HomeRepository) homeRepositoryProvider.get(),
        (CoroutineScope) coroutineScopeProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static CrossSellDataModule_ProvidesPullForwardCrossSellProviderFactory
      create(
          CrossSellDataModule module,
          Provider configVarsProvider,
          Provider higherDailyMaxConfigVarsProvider,
          Provider cashOutLinkConfigVarsProvider,
          Provider productRepositoryProvider,
          Provider minimumCashOutWheelAmountConfigVarsProvider,
          Provider pullForwardCachedDataSourceProvider,
          Provider pullForwardAnalyticsProvider,
          Provider homeRepositoryProvider,
          Provider coroutineScopeProvider) {
    return new CrossSellDataModule_ProvidesPullForwardCrossSellProviderFactory(
        module,
        configVarsProvider,
        higherDailyMaxConfigVarsProvider,
        cashOutLinkConfigVarsProvider,
        productRepositoryProvider,
        minimumCashOutWheelAmountConfigVarsProvider,
        pullForwardCachedDataSourceProvider,
        pullForwardAnalyticsProvider,
        homeRepositoryProvider,
        coroutineScopeProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved values. Despite the
   * parameter names, each argument is a resolved object, not a Provider.
   */
  public static CrossSellProvider providesPullForwardCrossSellProvider(
      CrossSellDataModule instance,
      PullForwardCashoutConfigVars configVarsProvider,
      HigherDailyMaxConfigVars higherDailyMaxConfigVarsProvider,
      CashOutLinkConfigVars cashOutLinkConfigVarsProvider,
      ProductRepository productRepositoryProvider,
      MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVarsProvider,
      PullForwardCachedDataSource pullForwardCachedDataSourceProvider,
      PullForwardAnalytics pullForwardAnalyticsProvider,
      HomeRepository homeRepositoryProvider,
      CoroutineScope coroutineScopeProvider) {
    // The module method takes higher-daily-max before cash-out-link and the product repository.
    // This differs from the PullForwardCrossSellProvider constructor order, so reorder each path
    // against its own target.
    CrossSellProvider result =
        instance.providesPullForwardCrossSellProvider(
            configVarsProvider,
            higherDailyMaxConfigVarsProvider,
            cashOutLinkConfigVarsProvider,
            productRepositoryProvider,
            minimumCashOutWheelAmountConfigVarsProvider,
            pullForwardCachedDataSourceProvider,
            pullForwardAnalyticsProvider,
            homeRepositoryProvider,
            coroutineScopeProvider);
    // Throws NullPointerException if the module method returned null, so callers of get never
    // receive null.
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
