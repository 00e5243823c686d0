/*
 * Implements EnterAmountViewModel.Factory by pairing a caller-supplied EnterAmountDto with
 * dependencies taken from the delegate factory's providers. The delegate is fixed at construction
 * and shared by every create call, and each call asks all five providers for a value.
 */
package com.ralvorio.cashout.transferout.ui.enteramount;

import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;

public final class EnterAmountViewModel_Factory_Impl implements EnterAmountViewModel.Factory {
  public final EnterAmountViewModel_Factory delegateFactory;

  public EnterAmountViewModel_Factory_Impl(EnterAmountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final EnterAmountViewModel create(EnterAmountDto dto) {
    // Arguments go to the EnterAmountViewModel constructor by position: dto first, then the
    // provider values in the delegate's field order. Because the providers are raw, a binding of
    // the wrong type shows up only here, as a ClassCastException from the cast.
    return new EnterAmountViewModel(dto, (TransferOutConfigVars) delegateFactory.transferOutConfigVarsProvider.get(), (TransferOutAnalytics) delegateFactory.transferOutAnalyticsProvider.get(), (ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase) delegateFactory.shouldShowHomeDepotBannerUseCaseProvider.get(), (CashoutHomeDepotBannerConfigVars) delegateFactory.homeDepotBannerConfigVarsProvider.get(), (MinimumCashOutWheelAmountConfigVars) delegateFactory.minimumCashOutWheelAmountConfigVarsProvider.get());
  }
}
