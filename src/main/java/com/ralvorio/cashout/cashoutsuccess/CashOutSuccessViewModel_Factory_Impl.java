/*
 * Builds a CashOutSuccessViewModel by combining three values supplied at call time (a Context, an
 * analytics tracker and the CashOutSuccessDto input) with eleven dependencies read from the
 * delegate factory's providers. It resolves every provider on each create() call, casts each
 * result to its expected type and passes everything to the constructor. Nothing is cached between
 * calls.
 */
package com.ralvorio.cashout.cashoutsuccess;

import android.content.Context;

import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars;
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.core.utils.EspressoController;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase;

public final class CashOutSuccessViewModel_Factory_Impl implements CashOutSuccessViewModel.Factory {
  public final CashOutSuccessViewModel_Factory delegateFactory;

  public CashOutSuccessViewModel_Factory_Impl(CashOutSuccessViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CashOutSuccessViewModel create(Context context,
      CashOutSuccessAnalyticsTracker analyticsTracker, CashOutSuccessDto input) {
    // The delegate is used only as a holder of providers. Its fields are read directly here
    // instead of through a get() on the delegate itself.
    CashOutSuccessViewModel_Factory factory = delegateFactory;
    // Each provider result is cast to the exact constructor parameter type. A provider that
    // returns some other type would throw ClassCastException at the matching line, before the view
    // model is created.
    LsFeeCachedDataRepository lsFeeRepository = (LsFeeCachedDataRepository) factory.lsFeeCachedDataRepositoryProvider.get();
    CashOutSuccessConfigVars successConfigVars = (CashOutSuccessConfigVars) factory.cashOutSuccessConfigVarsProvider.get();
    CashOutConfirmationTextUseCase confirmationTextUseCase = (CashOutConfirmationTextUseCase) factory.cashOutConfirmationTextUseCaseProvider.get();
    FirstCashoutConfigVars firstCashoutConfigVars = (FirstCashoutConfigVars) factory.firstCashoutConfigVarsProvider.get();
    CashoutFailuresConfigVars failuresConfigVars = (CashoutFailuresConfigVars) factory.cashoutFailuresConfigVarsProvider.get();
    AppEventRepository appEventRepository = (AppEventRepository) factory.appEventRepositoryProvider.get();
    EspressoController espressoController = (EspressoController) factory.espressoControllerProvider.get();
    CashOutLinkConfigVars linkConfigVars = (CashOutLinkConfigVars) factory.cashOutLinkConfigVarsProvider.get();
    CashOutReceiptUtil receiptUtil = (CashOutReceiptUtil) factory.cashOutReceiptUtilProvider.get();
    DynamicPricingConfigVars dynamicPricingConfigVars = (DynamicPricingConfigVars) factory.dynamicPricingConfigVarsProvider.get();
    // This is the last dependency resolved. All eleven have now been fetched in the same order as
    // the constructor lists them after the three runtime arguments.
    GetDynamicPricingLightningSpeedLabelUseCase lightningSpeedLabelUseCase = (GetDynamicPricingLightningSpeedLabelUseCase) factory.getDynamicPricingLightningSpeedLabelUseCaseProvider.get();
    // The constructor takes the tracker first and the Context second, the reverse of create()'s
    // parameter order. The input comes third, followed by the eleven resolved dependencies.
    return new CashOutSuccessViewModel(analyticsTracker, context, input, lsFeeRepository, successConfigVars,
        confirmationTextUseCase, firstCashoutConfigVars, failuresConfigVars, appEventRepository,
        espressoController, linkConfigVars, receiptUtil, dynamicPricingConfigVars, lightningSpeedLabelUseCase);
  }
}
