/*
 * Stores the eight Dagger providers that TransferDetailsViewModel_Factory_Impl reads when it
 * builds a TransferDetailsViewModel. The fields are public, final and untyped, so the Impl casts
 * each get() result to the type the view model expects. Nothing is fetched here: the providers are
 * only queried later, once per create call.
 */
package com.ralvorio.cashout.bankewa.transferdetails;

import dagger.internal.Provider;

public final class TransferDetailsViewModel_Factory {
    public final Provider configVarsProvider;
    /**
     * The Impl casts this provider's value to CoroutineDispatcher, not to a scope type.
     */
    public final Provider coroutineScopeProvider;
    public final Provider bankedEwaCashOutRepositoryProvider;
    public final Provider cashOutReceiptUtilProvider;
    public final Provider analyticsProvider;
    public final Provider homeRepositoryProvider;
    public final Provider onboardRepositoryProvider;
    public final Provider repaymentInfoDataSourceProvider;

    /**
     * Parameter order differs from the field order above, so callers must pass providers in this
     * signature's order; the Impl reads the fields by name.
     */
    public TransferDetailsViewModel_Factory(Provider configVarsProvider,
                                            Provider homeRepositoryProvider,
                                            Provider bankedEwaCashOutRepositoryProvider,
                                            Provider repaymentInfoDataSourceProvider,
                                            Provider onboardRepositoryProvider,
                                            Provider coroutineScopeProvider,
                                            Provider analyticsProvider,
                                            Provider cashOutReceiptUtilProvider) {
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
