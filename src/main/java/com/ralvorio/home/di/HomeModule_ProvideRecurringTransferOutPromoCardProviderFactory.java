/*
 * Supplies the recurring transfer-out promo card provider from a single dependency, the
 * subscription V2 config vars. get() resolves that provider on each call and passes the instance
 * to the static method. That method obtains the card provider from HomeModule's INSTANCE and
 * throws NullPointerException if it is null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideRecurringTransferOutPromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  private final Provider<SubscriptionV2ConfigVars> configVarsProvider;

  public HomeModule_ProvideRecurringTransferOutPromoCardProviderFactory(
      Provider<SubscriptionV2ConfigVars> configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // With one dependency there is no ordering to keep. The only failure points are this
    // resolution and the null check.
    return provideRecurringTransferOutPromoCardProvider(configVarsProvider.get());
  }

  public static HomeModule_ProvideRecurringTransferOutPromoCardProviderFactory create(
      Provider<SubscriptionV2ConfigVars> configVarsProvider) {
    return new HomeModule_ProvideRecurringTransferOutPromoCardProviderFactory(configVarsProvider);
  }

  public static LevelUpCardProvider<?> provideRecurringTransferOutPromoCardProvider(
      SubscriptionV2ConfigVars configVars) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideRecurringTransferOutPromoCardProvider(configVars);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
