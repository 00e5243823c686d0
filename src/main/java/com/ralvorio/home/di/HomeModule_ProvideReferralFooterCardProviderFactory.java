/*
 * Supplies a referral footer LevelUpCardProvider to Dagger. get() takes a ReferralConfigVars from
 * the stored provider and passes it to HomeModule.INSTANCE, and the result is null-checked before
 * it is returned.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideReferralFooterCardProviderFactory implements Factory {
  /**
   * This is a raw Provider, so its value is cast to ReferralConfigVars in get(). A provider of
   * another type fails there with ClassCastException, not at construction.
   */
  private final Provider referralConfigVarsProvider;

  public HomeModule_ProvideReferralFooterCardProviderFactory(
      Provider referralConfigVarsProvider) {
    this.referralConfigVarsProvider = referralConfigVarsProvider;
  }

  public static HomeModule_ProvideReferralFooterCardProviderFactory create(
      Provider referralConfigVarsProvider) {
    return new HomeModule_ProvideReferralFooterCardProviderFactory(referralConfigVarsProvider);
  }

  public static LevelUpCardProvider<?> provideReferralFooterCardProvider(
      ReferralConfigVars referralConfigVars) {
    LevelUpCardProvider<?> levelUpCardProvider =
        HomeModule.INSTANCE.provideReferralFooterCardProvider(referralConfigVars);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(levelUpCardProvider);
    return levelUpCardProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    return provideReferralFooterCardProvider((ReferralConfigVars) referralConfigVarsProvider.get());
  }
}
