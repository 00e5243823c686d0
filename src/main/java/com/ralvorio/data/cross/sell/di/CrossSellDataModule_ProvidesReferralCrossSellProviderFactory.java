/*
 * Supplies a CrossSellProvider from CrossSellDataModule's referral method, using the same
 * store-then-resolve shape as the pull-forward factory. The module and four Provider handles are
 * kept. get resolves the handles and casts them to ReferralCrossSellConfigVars,
 * ReferralCrossSellSharedPrefs, ClockProvider and HomeRepository. The static method then delegates
 * to the module and rejects null. Every get call repeats the resolution.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.cross.sell.provider.CrossSellProvider;
import com.ralvorio.data.cross.sell.provider.ReferralCrossSellSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellDataModule_ProvidesReferralCrossSellProviderFactory implements Factory {
  private final CrossSellDataModule module;

  private final Provider configVarsProvider;

  private final Provider referralCrossSellSharedPrefsProvider;

  /**
   * Despite the field name, this is a Provider of a ClockProvider, so get unwraps one level to
   * obtain it.
   */
  private final Provider clockProvider;

  private final Provider homeRepositoryProvider;

  public CrossSellDataModule_ProvidesReferralCrossSellProviderFactory(
      CrossSellDataModule module,
      Provider configVarsProvider,
      Provider referralCrossSellSharedPrefsProvider,
      Provider clockProvider,
      Provider homeRepositoryProvider) {
    this.module = module;
    this.configVarsProvider = configVarsProvider;
    this.referralCrossSellSharedPrefsProvider = referralCrossSellSharedPrefsProvider;
    this.clockProvider = clockProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public CrossSellProvider get() {
    // Since the Provider fields are raw, each cast fails with ClassCastException if its handle
    // yields a different type.
    return providesReferralCrossSellProvider(
        module,
        (ReferralCrossSellConfigVars) configVarsProvider.get(),
        (ReferralCrossSellSharedPrefs) referralCrossSellSharedPrefsProvider.get(),
        (ClockProvider) clockProvider.get(),
        (HomeRepository) homeRepositoryProvider.get());
  }

  public static CrossSellDataModule_ProvidesReferralCrossSellProviderFactory create(
      CrossSellDataModule module,
      Provider configVarsProvider,
      Provider referralCrossSellSharedPrefsProvider,
      Provider clockProvider,
      Provider homeRepositoryProvider) {
    return new CrossSellDataModule_ProvidesReferralCrossSellProviderFactory(
        module,
        configVarsProvider,
        referralCrossSellSharedPrefsProvider,
        clockProvider,
        homeRepositoryProvider);
  }

  /**
   * Parameters hold resolved values, in the same order the module method takes them.
   */
  public static CrossSellProvider providesReferralCrossSellProvider(
      CrossSellDataModule instance,
      ReferralCrossSellConfigVars configVarsProvider,
      ReferralCrossSellSharedPrefs referralCrossSellSharedPrefsProvider,
      ClockProvider clockProvider,
      HomeRepository homeRepositoryProvider) {
    CrossSellProvider result =
        instance.providesReferralCrossSellProvider(
            configVarsProvider,
            referralCrossSellSharedPrefsProvider,
            clockProvider,
            homeRepositoryProvider);
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
