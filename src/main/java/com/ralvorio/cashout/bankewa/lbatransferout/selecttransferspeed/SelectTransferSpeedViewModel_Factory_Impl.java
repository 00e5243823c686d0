/*
 * Implements SelectTransferSpeedViewModel.Factory by mixing per-call values with injected ones.
 * The caller passes the saved state handle, amount, flow data, duration-text flag and screen
 * context, and the delegate's providers supply config vars, analytics and the receipt util. Each
 * create call queries all three providers again before it builds a new view model.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.data.CashOutFlowData;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.core.models.Cents;

public final class SelectTransferSpeedViewModel_Factory_Impl implements SelectTransferSpeedViewModel.Factory {
  public final SelectTransferSpeedViewModel_Factory delegateFactory;

  public SelectTransferSpeedViewModel_Factory_Impl(SelectTransferSpeedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final SelectTransferSpeedViewModel create(SavedStateHandle handle,
      Cents transferOutAmount, CashOutFlowData cashOutFlowData, Boolean showTransferDurationText,
      String screenContext) {
    SelectTransferSpeedViewModel_Factory factory = delegateFactory;
    BankedEWAConfigVars configVars = (BankedEWAConfigVars) factory.configVarsProvider.get();
    TransferOutAnalytics analytics = (TransferOutAnalytics) factory.analyticsProvider.get();
    CashOutReceiptUtil receiptUtil = (CashOutReceiptUtil) factory.receiptUtilProvider.get();
    // Argument order must match the view model constructor: the five caller values come first,
    // then the three provider values.
    return new SelectTransferSpeedViewModel(handle, transferOutAmount, cashOutFlowData, showTransferDurationText, screenContext, configVars, analytics, receiptUtil);
  }
}
