/*
 * Holds seventeen providers for the view model's injected dependencies and only stores them.
 * PifCurrencyViewModel_Factory_Impl calls each provider's get when it builds a view model together
 * with the runtime arguments. Because providers are kept rather than instances, every view model
 * creation asks for each dependency again, and the binding behind each provider decides whether
 * the result is shared.
 */
package com.ralvorio.cashout.pifcurrency;

import dagger.internal.Provider;

public final class PifCurrencyViewModel_Factory {
    public final Provider transferOutConfigVarsProvider;

    public final Provider subthresholdsDataModelProvider;

    public final Provider tipIncrementsUseCaseProvider;

    public final Provider pifCurrencyRepositoryProvider;

    /**
     * Supplies the raw List handed to the view model. No element type is fixed here, and the value
     * is cast unchecked at creation.
     */
    public final Provider listProvider;

    public final Provider showUpsellBannerUseCaseProvider;

    public final Provider cashoutIntentBannerTextUseCaseProvider;

    public final Provider lsFeeCachedDataRepositoryProvider;

    public final Provider lsFeeDataModelProvider;

    public final Provider transferOutAnalyticsProvider;

    public final Provider tipThresholdsUtilProvider;

    public final Provider cashoutE32ConfigVarsProvider;

    public final Provider cashoutE17ConfigVarsProvider;

    public final Provider lightningSpeedRepositoryProvider;

    public final Provider cashOutSharedPrefsProvider;

    public final Provider clockProviderProvider;

    public final Provider stateCashoutComplianceConfigVarsProvider;

    /**
     * All seventeen parameters share the raw Provider type, so passing them in the wrong order
     * still compiles but fails with a ClassCastException when the Impl casts a provided value.
     */
    public PifCurrencyViewModel_Factory(
            Provider transferOutConfigVarsProvider,
            Provider subthresholdsDataModelProvider,
            Provider tipIncrementsUseCaseProvider,
            Provider pifCurrencyRepositoryProvider,
            Provider listProvider,
            Provider showUpsellBannerUseCaseProvider,
            Provider cashoutIntentBannerTextUseCaseProvider,
            Provider lsFeeCachedDataRepositoryProvider,
            Provider lsFeeDataModelProvider,
            Provider transferOutAnalyticsProvider,
            Provider tipThresholdsUtilProvider,
            Provider cashoutE32ConfigVarsProvider,
            Provider cashoutE17ConfigVarsProvider,
            Provider lightningSpeedRepositoryProvider,
            Provider cashOutSharedPrefsProvider,
            Provider clockProviderProvider,
            Provider stateCashoutComplianceConfigVarsProvider
    ) {
        // No null checks are made here, so a null provider fails only later, when a view model is
        // created.
        this.transferOutConfigVarsProvider = transferOutConfigVarsProvider;
        this.subthresholdsDataModelProvider = subthresholdsDataModelProvider;
        this.tipIncrementsUseCaseProvider = tipIncrementsUseCaseProvider;
        this.pifCurrencyRepositoryProvider = pifCurrencyRepositoryProvider;
        this.listProvider = listProvider;
        this.showUpsellBannerUseCaseProvider = showUpsellBannerUseCaseProvider;
        this.cashoutIntentBannerTextUseCaseProvider = cashoutIntentBannerTextUseCaseProvider;
        this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
        this.lsFeeDataModelProvider = lsFeeDataModelProvider;
        this.transferOutAnalyticsProvider = transferOutAnalyticsProvider;
        this.tipThresholdsUtilProvider = tipThresholdsUtilProvider;
        this.cashoutE32ConfigVarsProvider = cashoutE32ConfigVarsProvider;
        this.cashoutE17ConfigVarsProvider = cashoutE17ConfigVarsProvider;
        this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
        this.clockProviderProvider = clockProviderProvider;
        this.stateCashoutComplianceConfigVarsProvider = stateCashoutComplianceConfigVarsProvider;
    }
}
