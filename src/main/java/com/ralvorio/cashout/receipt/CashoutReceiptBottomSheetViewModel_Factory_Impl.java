/*
 * Builds CashoutReceiptBottomSheetViewModel instances for its Factory interface from a receipt DTO
 * plus eight dependencies drawn from the delegate factory's providers. Both create and dispatch
 * run through invokeOperation, whose switch chooses the build from an operation code reduced
 * modulo a runtime divisor.
 */
package com.ralvorio.cashout.receipt;

import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars;
import com.ralvorio.cashout.experiment17.repository.PlaidKycUseCase;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.tools.transferout.TransferOutConfigVars;

import config.DispatchKeys;

public final class CashoutReceiptBottomSheetViewModel_Factory_Impl implements CashoutReceiptBottomSheetViewModel.Factory {
  public final CashoutReceiptBottomSheetViewModel_Factory delegateFactory;

  public CashoutReceiptBottomSheetViewModel_Factory_Impl(
      CashoutReceiptBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Routes an operation code to the matching factory call.
  private Object invokeOperation(int operationId, Object... args) {
    // The divisor comes from DispatchKeys, so only codes congruent to 1065 under it build a view
    // model; a zero divisor throws ArithmeticException.
    switch (operationId % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1065:
        {
          // Only args[0] is read, so extra arguments are ignored. A non-DTO value throws
          // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
          CashOutReceiptDto cashoutReceiptDto = (CashOutReceiptDto) args[0];
          CashoutReceiptBottomSheetViewModel_Factory delegateFactory = this.delegateFactory;
          // Each provider's get() runs once per build, in constructor argument order.
          PlaidKycUseCase plaidKycUseCase = delegateFactory.plaidKycUseCaseProvider.get();
          PlaidKycConfigVars plaidKycConfigVars = delegateFactory.plaidKycConfigVarsProvider.get();
          FirstCashoutConfigVars firstCashoutConfigVars = delegateFactory.firstCashoutConfigVarsProvider.get();
          LsFeeCachedDataRepository lsFeeDataRepository = delegateFactory.lsFeeDataRepositoryProvider.get();
          TransferOutConfigVars transferOutConfigVars = delegateFactory.transferOutConfigVarsProvider.get();
          CashOutReceiptUtil cashoutReceiptUtil = delegateFactory.cashoutReceiptUtilProvider.get();
          CashOutReceiptAnalyticsTracker cashoutReceiptAnalyticsTracker = delegateFactory.cashoutReceiptAnalyticsTrackerProvider.get();
          LsFeeTipWheelConfirmationAnalyticsTracker lsFeeAnalyticsTracker = delegateFactory.lsFeeAnalyticsTrackerProvider.get();
          return new CashoutReceiptBottomSheetViewModel(cashoutReceiptDto, plaidKycUseCase,
              plaidKycConfigVars, firstCashoutConfigVars, lsFeeDataRepository, transferOutConfigVars,
              cashoutReceiptUtil, cashoutReceiptAnalyticsTracker, lsFeeAnalyticsTracker);
        }
      default:
        // Any other code returns null without touching the providers.
        return null;
    }
  }

  @Override
  public CashoutReceiptBottomSheetViewModel create(CashOutReceiptDto cashoutReceiptDto) {
    // Needs 431515 to reduce to 1065 under the divisor; otherwise this returns null.
    return (CashoutReceiptBottomSheetViewModel) invokeOperation(431515, cashoutReceiptDto);
  }

  /**
   * Exposes the same routing with a caller-chosen code and returns Object, so the caller must cast
   * the result.
   */
  public Object dispatch(int operationId, Object... args) {
    return invokeOperation(operationId, args);
  }
}
