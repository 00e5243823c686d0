/*
 * Implements the view model's Factory interface by combining values resolved from the dependency
 * providers with two values supplied on each call: a currency dialog DTO and an ongoing cash-out
 * flag. Each create call asks every provider for an instance and casts it to the type the view
 * model constructor takes. It then passes all ten values in a single constructor call.
 */
package com.ralvorio.cashout.notipdefaults.ui;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsCachedDataRepository;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepository;
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker;
import com.ralvorio.cashout.utils.TipThresholdsUtil;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;

public final class NoTipDefaultViewModel_Factory_Impl implements NoTipDefaultViewModel.Factory {
  public final NoTipDefaultViewModel_Factory delegateFactory;

  public NoTipDefaultViewModel_Factory_Impl(NoTipDefaultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final NoTipDefaultViewModel create(PifCurrencyDto dialogDto, boolean isOngoingCashOut) {
    NoTipDefaultViewModel_Factory factory = delegateFactory;
    NoTipDefaultsConfigRepository configRepository =
        (NoTipDefaultsConfigRepository) factory.configRepositoryProvider.get();
    TipThresholdsUtil tipThresholdsUtil = (TipThresholdsUtil) factory.tipThresholdsUtilProvider.get();
    LsFeeCachedDataRepository lsFeeRepository =
        (LsFeeCachedDataRepository) factory.lsFeeRepositoryProvider.get();
    NoTipDefaultsCachedDataRepository cachedDataRepository =
        (NoTipDefaultsCachedDataRepository) factory.cachedDataRepositoryProvider.get();
    FullscreenCashoutTracker.Factory trackerFactory =
        (FullscreenCashoutTracker.Factory) factory.cashOutTrackerFactoryProvider.get();
    LightningSpeedRepository lightningSpeedRepository =
        (LightningSpeedRepository) factory.lightningSpeedRepositoryProvider.get();
    CashOutSharedPrefs sharedPrefs = (CashOutSharedPrefs) factory.sharedPrefsProvider.get();
    ClockProvider clock = (ClockProvider) factory.clockProvider.get();
    // The eight injected values come first and the two call arguments come last, which matches the
    // constructor's parameter order.
    return new NoTipDefaultViewModel(configRepository, tipThresholdsUtil, lsFeeRepository,
        cachedDataRepository, trackerFactory, lightningSpeedRepository, sharedPrefs, clock,
        dialogDto, isOngoingCashOut);
  }
}
