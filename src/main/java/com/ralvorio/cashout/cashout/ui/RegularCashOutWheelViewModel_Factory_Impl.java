/*
 * Implements the assisted factory for the regular cash-out wheel view model. create takes the two
 * per-screen values, the saved state handle and the cash-out flow data. It combines them with the
 * ten dependencies it pulls from the delegate factory's providers and passes everything to the
 * view model constructor.
 */
package com.ralvorio.cashout.cashout.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.cashout.data.CashOutDataModel;
import com.ralvorio.cashout.cashout.usecase.GetVerticalTipDialViewStateUseCase;
import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase;
import com.ralvorio.cashout.data.CashOutFlowData;
import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;

public final class RegularCashOutWheelViewModel_Factory_Impl implements RegularCashOutWheelViewModel.Factory {
  /**
   * Source of the ten providers. This class only reads it and never replaces it.
   */
  public final RegularCashOutWheelViewModel_Factory delegateFactory;

  public RegularCashOutWheelViewModel_Factory_Impl(RegularCashOutWheelViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final RegularCashOutWheelViewModel create(SavedStateHandle savedStateHandle, CashOutFlowData cashOutFlowData) {
    // Every create call runs get on all ten providers. Whether two view models share a dependency
    // or get fresh ones depends on how each provider is scoped. The raw providers return Object,
    // so each result is cast to the constructor's parameter type, and a mismatch throws
    // ClassCastException here.
    return new RegularCashOutWheelViewModel(savedStateHandle, cashOutFlowData,
        (CashOutDataModel) delegateFactory.cashOutDataModelProvider.get(),
        (CashoutE32ConfigVars) delegateFactory.cashoutE32ConfigVarsProvider.get(),
        (GetVerticalTipDialViewStateUseCase) delegateFactory.getVerticalTipDialViewStateUseCaseProvider.get(),
        (KycConfigVars) delegateFactory.kycConfigVarsProvider.get(),
        (HasHigherDailyMaxCashoutUseCase) delegateFactory.hasHigherDailyMaxCashoutUseCaseProvider.get(),
        (MinimumCashOutWheelAmountConfigVars) delegateFactory.minimumCashOutWheelAmountConfigVarsProvider.get(),
        (ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase) delegateFactory.shouldShowHomeDepotBannerUseCaseProvider.get(),
        (CashoutHomeDepotBannerConfigVars) delegateFactory.cashoutHomeDepotBannerConfigVarsProvider.get(),
        (CashOutLinkConfigVars) delegateFactory.cashOutLinkConfigVarsProvider.get(),
        (ProductRepository) delegateFactory.productRepositoryProvider.get());
  }
}
