/*
 * Assembles the debit-card CrossSellProvider from the cross-sell UI config vars, RTP config vars,
 * the home repository, cash-out shared prefs and a TrackingManager. The constructor and create()
 * only store the module and the five providers. get() resolves the providers and hands the
 * instances to the static providesDebitCardCrossSellProvider, which calls the module method and
 * throws if it yields null. The result has the same CrossSellProvider type as the bash and
 * early-pay factories; each of those factories differs in the module method it calls and the
 * inputs it fetches.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.configvars.cashout.RtpConfigVars;
import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.cross.sell.provider.CrossSellProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellDataModule_ProvidesDebitCardCrossSellProviderFactory
    implements Factory<CrossSellProvider> {
  private final CrossSellDataModule module;

  private final Provider<CrossSellUiConfigVars> crossSellUiConfigVarsProvider;

  private final Provider<RtpConfigVars> rtpConfigVarsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CrossSellDataModule_ProvidesDebitCardCrossSellProviderFactory(
      CrossSellDataModule module,
      Provider<CrossSellUiConfigVars> crossSellUiConfigVarsProvider,
      Provider<RtpConfigVars> rtpConfigVarsProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.module = module;
    this.crossSellUiConfigVarsProvider = crossSellUiConfigVarsProvider;
    this.rtpConfigVarsProvider = rtpConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CrossSellProvider get() {
    // The providers are asked left to right, from the UI config vars to the tracking manager, each
    // time get() runs. Nothing is cached between calls here.
    return providesDebitCardCrossSellProvider(module, crossSellUiConfigVarsProvider.get(), rtpConfigVarsProvider.get(), homeRepositoryProvider.get(), cashOutSharedPrefsProvider.get(), trackingManagerProvider.get());
  }

  public static CrossSellDataModule_ProvidesDebitCardCrossSellProviderFactory create(
      CrossSellDataModule module,
      Provider<CrossSellUiConfigVars> crossSellUiConfigVarsProvider,
      Provider<RtpConfigVars> rtpConfigVarsProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CrossSellDataModule_ProvidesDebitCardCrossSellProviderFactory(module, crossSellUiConfigVarsProvider, rtpConfigVarsProvider, homeRepositoryProvider, cashOutSharedPrefsProvider, trackingManagerProvider);
  }

  /**
   * Direct entry for callers holding resolved instances. It passes the five values to the module
   * method in the same order they arrive here.
   */
  public static CrossSellProvider providesDebitCardCrossSellProvider(
      CrossSellDataModule instance, CrossSellUiConfigVars crossSellUiConfigVars,
      RtpConfigVars rtpConfigVars, HomeRepository homeRepository,
      CashOutSharedPrefs cashOutSharedPrefs, TrackingManager trackingManager) {
    CrossSellProvider provider = instance.providesDebitCardCrossSellProvider(crossSellUiConfigVars, rtpConfigVars, homeRepository, cashOutSharedPrefs, trackingManager);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
