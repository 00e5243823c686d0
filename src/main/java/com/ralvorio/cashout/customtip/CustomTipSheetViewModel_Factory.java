/*
 * Holds the eight providers a CustomTipSheetViewModel needs, and
 * CustomTipSheetViewModel_Factory_Impl reads them as public fields when it builds a view model. It
 * defines no get method, so it builds nothing itself. Its only job is to carry the providers to
 * that caller.
 */
package com.ralvorio.cashout.customtip;

import dagger.internal.Provider;

public final class CustomTipSheetViewModel_Factory {
    public final Provider tipThresholdsUtilProvider;
    public final Provider lsFeeCachedDataRepositoryProvider;
    public final Provider lsFeeDataModelProvider;
    public final Provider customTipAnalyticsProvider;
    public final Provider customTipConfigVarsProvider;
    public final Provider transferOutAnalyticsProvider;
    public final Provider stateCashoutComplianceConfigVarsProvider;
    public final Provider cashOutReceiptUtilProvider;

    /**
     * Each argument goes to the field of the same name. If a caller swaps two, the mistake shows
     * up only as a ClassCastException when the impl casts that provider's result.
     */
    public CustomTipSheetViewModel_Factory(Provider tipThresholdsUtilProvider, Provider lsFeeCachedDataRepositoryProvider, Provider lsFeeDataModelProvider, Provider customTipAnalyticsProvider, Provider customTipConfigVarsProvider, Provider transferOutAnalyticsProvider, Provider stateCashoutComplianceConfigVarsProvider, Provider cashOutReceiptUtilProvider) {
        this.tipThresholdsUtilProvider = tipThresholdsUtilProvider;
        this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
        this.lsFeeDataModelProvider = lsFeeDataModelProvider;
        this.customTipAnalyticsProvider = customTipAnalyticsProvider;
        this.customTipConfigVarsProvider = customTipConfigVarsProvider;
        this.transferOutAnalyticsProvider = transferOutAnalyticsProvider;
        this.stateCashoutComplianceConfigVarsProvider = stateCashoutComplianceConfigVarsProvider;
        this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
    }

}
