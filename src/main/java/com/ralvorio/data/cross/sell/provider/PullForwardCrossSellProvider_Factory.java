/*
 * Constructs PullForwardCrossSellProvider directly from nine Provider handles stored by the
 * constructor, without going through CrossSellDataModule. get resolves every handle, casts each to
 * the constructor's parameter type, and returns a fresh instance per call. Unlike the module-based
 * pull-forward factory, no null check is applied to the result, since a constructor cannot return
 * null.
 */
package com.ralvorio.data.cross.sell.provider;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars;
import com.ralvorio.data.cross.sell.analytics.PullForwardAnalytics;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PullForwardCrossSellProvider_Factory implements Factory {
  /**
   * Handle for the PullForwardCashoutConfigVars, the first constructor argument.
   */
  public final Provider pullForwardCashoutConfigVarsProvider;

  public final Provider cashOutLinkConfigVarsProvider;

  public final Provider productRepositoryProvider;

  public final Provider higherDailyMaxConfigVarsProvider;

  public final Provider minimumCashOutWheelAmountConfigVarsProvider;

  public final Provider pullForwardCachedDataSourceProvider;

  public final Provider pullForwardAnalyticsProvider;

  public final Provider homeRepositoryProvider;

  /**
   * Scope handed to the provider; each get passes whatever this handle returns at that moment.
   */
  public final Provider coroutineScopeProvider;

  /**
   * Parameter order is config vars, cash-out link, product repository, then higher daily max. This
   * matches the PullForwardCrossSellProvider constructor rather than the module method's order.
   */
  public PullForwardCrossSellProvider_Factory(
      final Provider pullForwardCashoutConfigVarsProvider,
      final Provider cashOutLinkConfigVarsProvider,
      final Provider productRepositoryProvider,
      final Provider higherDailyMaxConfigVarsProvider,
      final Provider minimumCashOutWheelAmountConfigVarsProvider,
      final Provider pullForwardCachedDataSourceProvider,
      final Provider pullForwardAnalyticsProvider,
      final Provider homeRepositoryProvider,
      final Provider coroutineScopeProvider) {
    this.pullForwardCashoutConfigVarsProvider = pullForwardCashoutConfigVarsProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.higherDailyMaxConfigVarsProvider = higherDailyMaxConfigVarsProvider;
    this.minimumCashOutWheelAmountConfigVarsProvider = minimumCashOutWheelAmountConfigVarsProvider;
    this.pullForwardCachedDataSourceProvider = pullForwardCachedDataSourceProvider;
    this.pullForwardAnalyticsProvider = pullForwardAnalyticsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final Object get() {
    // Arguments are positional and the handles are raw, so pairing a field with the wrong cast
    // compiles and fails only at runtime with ClassCastException.
    return new PullForwardCrossSellProvider(
        (PullForwardCashoutConfigVars) this.pullForwardCashoutConfigVarsProvider.get(),
        (CashOutLinkConfigVars) this.cashOutLinkConfigVarsProvider.get(),
        (ProductRepository) this.productRepositoryProvider.get(),
        (HigherDailyMaxConfigVars) this.higherDailyMaxConfigVarsProvider.get(),
        (MinimumCashOutWheelAmountConfigVars) this.minimumCashOutWheelAmountConfigVarsProvider.get(),
        (PullForwardCachedDataSource) this.pullForwardCachedDataSourceProvider.get(),
        (PullForwardAnalytics) this.pullForwardAnalyticsProvider.get(),
        (HomeRepository) this.homeRepositoryProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }
}
