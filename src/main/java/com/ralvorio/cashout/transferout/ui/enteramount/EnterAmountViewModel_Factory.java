/*
 * Holds the five providers that EnterAmountViewModel_Factory_Impl reads when it builds an
 * EnterAmountViewModel. It builds nothing itself and keeps no other state. The fields are public
 * and final so the Impl can read them directly, and they are set once in the constructor.
 */
package com.ralvorio.cashout.transferout.ui.enteramount;

import dagger.internal.Provider;

public final class EnterAmountViewModel_Factory {
  public final Provider transferOutConfigVarsProvider;

  public final Provider transferOutAnalyticsProvider;

  public final Provider shouldShowHomeDepotBannerUseCaseProvider;

  public final Provider homeDepotBannerConfigVarsProvider;

  public final Provider minimumCashOutWheelAmountConfigVarsProvider;

  /**
   * Each argument is stored in the field of the same name, with no null check. All parameters
   * share the raw Provider type, so a swapped argument still compiles and only fails with a
   * ClassCastException when create casts the provided value.
   */
  public EnterAmountViewModel_Factory(Provider transferOutConfigVarsProvider,
      Provider transferOutAnalyticsProvider,
      Provider shouldShowHomeDepotBannerUseCaseProvider,
      Provider homeDepotBannerConfigVarsProvider,
      Provider minimumCashOutWheelAmountConfigVarsProvider) {
    this.transferOutConfigVarsProvider = transferOutConfigVarsProvider;
    this.transferOutAnalyticsProvider = transferOutAnalyticsProvider;
    this.shouldShowHomeDepotBannerUseCaseProvider = shouldShowHomeDepotBannerUseCaseProvider;
    this.homeDepotBannerConfigVarsProvider = homeDepotBannerConfigVarsProvider;
    this.minimumCashOutWheelAmountConfigVarsProvider = minimumCashOutWheelAmountConfigVarsProvider;
  }

}
