package com.ralvorio.cashout.pifcurrency;

/**
 * Holds one provider per view-model dependency. Nothing is read from them here;
 * PifCurrencyViewModel_Factory_Impl calls each one when a view model is created.
 */
public final class PifCurrencyViewModel_Factory {
    public final dagger.internal.d transferOutConfigVarsProvider;

    public final dagger.internal.d subthresholdsDataModelProvider;

    public final dagger.internal.d tipIncrementsUseCaseProvider;

    public final dagger.internal.d pifCurrencyRepositoryProvider;

    /**
     * The list is raw-typed; its element type is fixed only by the cast in the Impl.
     */
    public final dagger.internal.d listProvider;

    public final dagger.internal.d showUpsellBannerUseCaseProvider;

    public final dagger.internal.d cashoutIntentBannerTextUseCaseProvider;

    public final dagger.internal.d lsFeeCachedDataRepositoryProvider;

    public final dagger.internal.d lsFeeDataModelProvider;

    public final dagger.internal.d transferOutAnalyticsProvider;

    public final dagger.internal.d tipThresholdsUtilProvider;

    public final dagger.internal.d cashoutE32ConfigVarsProvider;

    public final dagger.internal.d cashoutE17ConfigVarsProvider;

    public final dagger.internal.d lightningSpeedRepositoryProvider;

    public final dagger.internal.d cashOutSharedPrefsProvider;

    public final dagger.internal.d clockProviderProvider;

    public final dagger.internal.d stateCashoutComplianceConfigVarsProvider;

    /**
     * Argument and field order follow the PifCurrencyViewModel constructor's dependency order.
     * Adding or reordering a dependency means changing this constructor, its fields and the
     * create() call in the Impl together.
     */
    public PifCurrencyViewModel_Factory(
            dagger.internal.d transferOutConfigVarsProvider,
            dagger.internal.d subthresholdsDataModelProvider,
            dagger.internal.d tipIncrementsUseCaseProvider,
            dagger.internal.d pifCurrencyRepositoryProvider,
            dagger.internal.d listProvider,
            dagger.internal.d showUpsellBannerUseCaseProvider,
            dagger.internal.d cashoutIntentBannerTextUseCaseProvider,
            dagger.internal.d lsFeeCachedDataRepositoryProvider,
            dagger.internal.d lsFeeDataModelProvider,
            dagger.internal.d transferOutAnalyticsProvider,
            dagger.internal.d tipThresholdsUtilProvider,
            dagger.internal.d cashoutE32ConfigVarsProvider,
            dagger.internal.d cashoutE17ConfigVarsProvider,
            dagger.internal.d lightningSpeedRepositoryProvider,
            dagger.internal.d cashOutSharedPrefsProvider,
            dagger.internal.d clockProviderProvider,
            dagger.internal.d stateCashoutComplianceConfigVarsProvider
    ) {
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
