package com.ralvorio.cashout.bankewa.transferdetails;

import dagger.internal.d;

/**
 * Holds unresolved providers; nothing is fetched from them until the Impl's create() runs.
 */
public final class TransferDetailsViewModel_Factory {
    public final d configVarsProvider;
    public final d coroutineScopeProvider;
    public final d bankedEwaCashOutRepositoryProvider;
    public final d cashOutReceiptUtilProvider;
    public final d analyticsProvider;
    public final d homeRepositoryProvider;
    public final d onboardRepositoryProvider;
    public final d repaymentInfoDataSourceProvider;

    /**
     * Parameter order differs from field order. Every parameter has the same type d, so swapped
     * arguments still compile and only fail later as a bad cast in create().
     */
    public TransferDetailsViewModel_Factory(d configVarsProvider,
                                            d homeRepositoryProvider,
                                            d bankedEwaCashOutRepositoryProvider,
                                            d repaymentInfoDataSourceProvider,
                                            d onboardRepositoryProvider,
                                            d coroutineScopeProvider,
                                            d analyticsProvider,
                                            d cashOutReceiptUtilProvider) {
        this.configVarsProvider = configVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.bankedEwaCashOutRepositoryProvider = bankedEwaCashOutRepositoryProvider;
        this.repaymentInfoDataSourceProvider = repaymentInfoDataSourceProvider;
        this.onboardRepositoryProvider = onboardRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.analyticsProvider = analyticsProvider;
        this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
    }
}
