/*
 * Implements CustomTipSheetViewModel.Factory by combining runtime values from the caller with
 * services from the stored CustomTipSheetViewModel_Factory. The caller supplies the saved state
 * handle, the amount, the restore date and three flags. The eight services come from the
 * delegate's providers, in the order the view model constructor takes them. The only state kept is
 * the delegate.
 */
package com.ralvorio.cashout.customtip;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.cashout.utils.TipThresholdsUtil;
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars;

public final class CustomTipSheetViewModel_Factory_Impl implements CustomTipSheetViewModel.Factory {
    /**
     * Read on every create. A null delegate fails there with NullPointerException, not at
     * construction.
     */
    public final CustomTipSheetViewModel_Factory delegateFactory;

    public CustomTipSheetViewModel_Factory_Impl(CustomTipSheetViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * The six caller arguments pass through unchanged, and upcomingRestoreDate reaches the
     * constructor without a null check. The seventh constructor argument is always false, so
     * callers cannot set it. Every provider is queried again on each call.
     */
    @Override // com.ralvorio.cashout.customtip.CustomTipSheetViewModel.Factory
    public final CustomTipSheetViewModel create(SavedStateHandle handle, int cashoutAmount, Long upcomingRestoreDate, boolean isEmbedded, boolean isEnrolledInGoPass, boolean isBasicOrExpressAccount) {
        CustomTipSheetViewModel_Factory customTipSheetViewModel_Factory = this.delegateFactory;
        // The casts follow the constructor order: tip thresholds, cached fee data, fee model, tip
        // analytics, tip config, transfer analytics, compliance config and receipt util. A
        // provider of the wrong type throws ClassCastException here.
        return new CustomTipSheetViewModel(handle, cashoutAmount, upcomingRestoreDate, isEmbedded, isEnrolledInGoPass, isBasicOrExpressAccount, false, (TipThresholdsUtil) customTipSheetViewModel_Factory.tipThresholdsUtilProvider.get(), (LsFeeCachedDataRepository) customTipSheetViewModel_Factory.lsFeeCachedDataRepositoryProvider.get(), (LsFeeDataModel) customTipSheetViewModel_Factory.lsFeeDataModelProvider.get(), (CustomTipAnalytics) customTipSheetViewModel_Factory.customTipAnalyticsProvider.get(), (CustomTipConfigVars) customTipSheetViewModel_Factory.customTipConfigVarsProvider.get(), (TransferOutAnalytics) customTipSheetViewModel_Factory.transferOutAnalyticsProvider.get(), (StateCashoutComplianceConfigVars) customTipSheetViewModel_Factory.stateCashoutComplianceConfigVarsProvider.get(), (CashOutReceiptUtil) customTipSheetViewModel_Factory.cashOutReceiptUtilProvider.get());
    }
}
