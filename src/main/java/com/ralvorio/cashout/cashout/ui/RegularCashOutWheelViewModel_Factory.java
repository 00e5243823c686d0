/*
 * Holds the ten Dagger providers that the regular cash-out wheel view model needs, one for each
 * injected dependency. The _Impl factory reads these fields each time it creates a view model, so
 * every provider lookup happens at creation time, not when this object is built.
 */
package com.ralvorio.cashout.cashout.ui;

import dagger.internal.Provider;

public final class RegularCashOutWheelViewModel_Factory {
  /**
   * The fields are public and final so that the _Impl class in this package can read them
   * directly. Each get() result is cast there to a concrete type, so a provider wired to the wrong
   * type fails only when create runs.
   */
  public final Provider cashOutDataModelProvider;
  public final Provider cashoutE32ConfigVarsProvider;
  public final Provider getVerticalTipDialViewStateUseCaseProvider;
  public final Provider kycConfigVarsProvider;
  public final Provider hasHigherDailyMaxCashoutUseCaseProvider;
  public final Provider minimumCashOutWheelAmountConfigVarsProvider;
  public final Provider shouldShowHomeDepotBannerUseCaseProvider;
  public final Provider cashoutHomeDepotBannerConfigVarsProvider;
  public final Provider cashOutLinkConfigVarsProvider;
  public final Provider productRepositoryProvider;

  /**
   * The parameter order matches both the field order and the argument order that the _Impl create
   * call passes to the view model constructor. Swapping two providers still compiles, because they
   * are raw Providers, but it throws ClassCastException at creation.
   */
  public RegularCashOutWheelViewModel_Factory(Provider cashOutDataModelProvider,
      Provider cashoutE32ConfigVarsProvider,
      Provider getVerticalTipDialViewStateUseCaseProvider,
      Provider kycConfigVarsProvider,
      Provider hasHigherDailyMaxCashoutUseCaseProvider,
      Provider minimumCashOutWheelAmountConfigVarsProvider,
      Provider shouldShowHomeDepotBannerUseCaseProvider,
      Provider cashoutHomeDepotBannerConfigVarsProvider,
      Provider cashOutLinkConfigVarsProvider, Provider productRepositoryProvider
  ) {
    this.cashOutDataModelProvider = cashOutDataModelProvider;
    this.cashoutE32ConfigVarsProvider = cashoutE32ConfigVarsProvider;
    this.getVerticalTipDialViewStateUseCaseProvider = getVerticalTipDialViewStateUseCaseProvider;
    this.kycConfigVarsProvider = kycConfigVarsProvider;
    this.hasHigherDailyMaxCashoutUseCaseProvider = hasHigherDailyMaxCashoutUseCaseProvider;
    this.minimumCashOutWheelAmountConfigVarsProvider = minimumCashOutWheelAmountConfigVarsProvider;
    this.shouldShowHomeDepotBannerUseCaseProvider = shouldShowHomeDepotBannerUseCaseProvider;
    this.cashoutHomeDepotBannerConfigVarsProvider = cashoutHomeDepotBannerConfigVarsProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }
}
