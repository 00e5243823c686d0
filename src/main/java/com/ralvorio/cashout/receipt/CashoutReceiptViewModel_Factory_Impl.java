/*
 * Implements the receipt view model's assisted factory. Callers pass the receipt data, the
 * presentation mode and the first-cashout flag. create supplies the other eleven constructor
 * arguments from providers on the wrapped CashoutReceiptViewModel_Factory. Each call reads every
 * provider again and returns a new view model.
 */
package com.ralvorio.cashout.receipt;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class CashoutReceiptViewModel_Factory_Impl implements CashoutReceiptViewModel.Factory {
    public final CashoutReceiptViewModel_Factory factory;

    public CashoutReceiptViewModel_Factory_Impl(CashoutReceiptViewModel_Factory cashoutReceiptViewModel_Factory) {
        this.factory = cashoutReceiptViewModel_Factory;
    }

    @Override
    public final CashoutReceiptViewModel create(CashOutReceiptDto cashOutReceiptDto, ConfirmationPresentationMode confirmationPresentationMode, boolean isFirstCashout) {
        CashoutReceiptViewModel_Factory cashoutReceiptViewModel_Factory = this.factory;
        // Provider order must match the constructor's parameter order, and each cast throws
        // ClassCastException if a provider yields another type. The analytics argument is
        // CashOutReceiptAnalyticsTracker.Factory, not a tracker, so the view model receives a
        // factory rather than a ready tracker instance.
        return new CashoutReceiptViewModel(cashOutReceiptDto, confirmationPresentationMode, isFirstCashout, (FirstCashoutConfigVars) cashoutReceiptViewModel_Factory.firstCashoutConfigVarsProvider.get(), (LsFeeCachedDataRepository) cashoutReceiptViewModel_Factory.lsFeeCachedDataRepositoryProvider.get(), (CashOutReceiptUtil) cashoutReceiptViewModel_Factory.cashOutReceiptUtilProvider.get(), (CashOutReceiptAnalyticsTracker.Factory) cashoutReceiptViewModel_Factory.analyticsTrackerFactoryProvider.get(), (LsFeeTipWheelConfirmationAnalyticsTracker) cashoutReceiptViewModel_Factory.tipWheelConfirmationAnalyticsTrackerProvider.get(), (LightningSpeedRepository) cashoutReceiptViewModel_Factory.lightningSpeedRepositoryProvider.get(), (LoggerManager) cashoutReceiptViewModel_Factory.loggerManagerProvider.get(), (CashOutLinkConfigVars) cashoutReceiptViewModel_Factory.cashOutLinkConfigVarsProvider.get(), (CashOutPayrollConfig) cashoutReceiptViewModel_Factory.cashOutPayrollConfigProvider.get(), (DynamicPricingConfigVars) cashoutReceiptViewModel_Factory.dynamicPricingConfigVarsProvider.get(), (GetDynamicPricingLightningSpeedLabelUseCase) cashoutReceiptViewModel_Factory.lightningSpeedLabelUseCaseProvider.get());
    }
}
