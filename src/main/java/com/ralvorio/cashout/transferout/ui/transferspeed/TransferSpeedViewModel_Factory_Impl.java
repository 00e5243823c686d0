/*
 * Implements TransferSpeedViewModel.Factory by merging five caller-supplied values with five
 * dependencies from the delegate factory's providers. The caller's values are a SavedStateHandle,
 * a Cents value, the CashOutFlowData, a Boolean and an int. The delegate is fixed at construction,
 * and every create call reads all five providers.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.data.CashOutFlowData;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.core.models.Cents;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;

public final class TransferSpeedViewModel_Factory_Impl implements TransferSpeedViewModel.Factory {
  public final TransferSpeedViewModel_Factory delegateFactory;

  public TransferSpeedViewModel_Factory_Impl(TransferSpeedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final TransferSpeedViewModel create(SavedStateHandle handle, Cents cents, CashOutFlowData data,
      Boolean flag, int value) {
    // The caller's five values are passed through unchanged and in the same order, ahead of the
    // provided dependencies. flag is a boxed Boolean, so it may be null, and it is forwarded as
    // is. The provider values follow in the delegate's field order, each cast to its expected
    // type.
    return new TransferSpeedViewModel(handle, cents, data, flag, value, (TransferOutConfigVars) delegateFactory.transferOutConfigVarsProvider.get(), (TransferOutAnalytics) delegateFactory.transferOutAnalyticsProvider.get(), (CashOutReceiptUtil) delegateFactory.cashOutReceiptUtilProvider.get(), (DynamicPricingConfigVars) delegateFactory.dynamicPricingConfigVarsProvider.get(), (GetDynamicPricingLightningSpeedFeeUseCase) delegateFactory.getDynamicPricingLightningSpeedFeeUseCaseProvider.get());
  }
}
