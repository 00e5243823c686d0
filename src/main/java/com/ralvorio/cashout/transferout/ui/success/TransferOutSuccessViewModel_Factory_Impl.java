/*
 * Implements TransferOutSuccessViewModel.Factory. Each create call combines the screen's
 * TransferOutSuccessDto and the SavedStateHandle supplied by the caller with eight dependencies
 * fetched from the delegate factory's providers. The delegate is set once in the constructor and
 * shared by every create call, and this class holds no other state.
 */
package com.ralvorio.cashout.transferout.ui.success;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase;

public final class TransferOutSuccessViewModel_Factory_Impl implements TransferOutSuccessViewModel.Factory {
  public final TransferOutSuccessViewModel_Factory delegateFactory;

  public TransferOutSuccessViewModel_Factory_Impl(TransferOutSuccessViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final TransferOutSuccessViewModel create(TransferOutSuccessDto dto, SavedStateHandle handle) {
    // The two runtime values come first, followed by the provider values in the delegate's field
    // order. Each provider is asked exactly once per call, so the view model gets whatever
    // instance each binding hands out at that moment. A provider bound to the wrong type fails at
    // its cast, before the view model is constructed.
    return new TransferOutSuccessViewModel(dto, handle, (CashOutSuccessConfigVars) delegateFactory.cashOutSuccessConfigVarsProvider.get(), (CashOutSuccessStringsDataModel) delegateFactory.cashOutSuccessStringsDataModelProvider.get(), (FirstCashoutConfigVars) delegateFactory.firstCashoutConfigVarsProvider.get(), (TransferOutConfigVars) delegateFactory.transferOutConfigVarsProvider.get(), (TransferOutAnalytics) delegateFactory.transferOutAnalyticsProvider.get(), (CashOutReceiptUtil) delegateFactory.cashOutReceiptUtilProvider.get(), (DynamicPricingConfigVars) delegateFactory.dynamicPricingConfigVarsProvider.get(), (GetDynamicPricingLightningSpeedLabelUseCase) delegateFactory.getDynamicPricingLightningSpeedLabelUseCaseProvider.get());
  }
}
