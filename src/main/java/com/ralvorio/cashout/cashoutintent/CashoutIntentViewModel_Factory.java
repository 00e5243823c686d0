/*
 * Builds a CashoutIntentViewModel from four providers, one for each constructor argument. The
 * constructor only stores the providers, and nothing is resolved until get() is called. Each get()
 * then asks every provider for an instance and passes the four values in constructor order: config
 * vars, the last-viewed tracking use case, the LsFee cached data repository and the tracking
 * manager.
 */
package com.ralvorio.cashout.cashoutintent;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutIntentViewModel_Factory implements Factory<CashoutIntentViewModel> {
  public final Provider<CashoutIntentConfigVars> configVarsProvider;

  public final Provider<TrackCashoutIntentLastViewedUseCase> trackLastViewedUseCaseProvider;

  public final Provider<LsFeeCachedDataRepository> lsFeeRepositoryProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public CashoutIntentViewModel_Factory(Provider<CashoutIntentConfigVars> configVarsProvider,
      Provider<TrackCashoutIntentLastViewedUseCase> trackLastViewedUseCaseProvider,
      Provider<LsFeeCachedDataRepository> lsFeeRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.trackLastViewedUseCaseProvider = trackLastViewedUseCaseProvider;
    this.lsFeeRepositoryProvider = lsFeeRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CashoutIntentViewModel get() {
    // This method does no caching of its own, so whether two calls share a dependency depends only
    // on what each provider returns.
    return new CashoutIntentViewModel(configVarsProvider.get(), trackLastViewedUseCaseProvider.get(), lsFeeRepositoryProvider.get(), trackingManagerProvider.get());
  }
}
