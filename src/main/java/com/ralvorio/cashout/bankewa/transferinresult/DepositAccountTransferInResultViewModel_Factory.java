/*
 * Holds the three Dagger providers that DepositAccountTransferInResultViewModel_Factory_Impl reads
 * on each create call, so no lookups happen until then.
 */
package com.ralvorio.cashout.bankewa.transferinresult;

import dagger.internal.Provider;

public final class DepositAccountTransferInResultViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider homeRepositoryProvider;
    public final Provider analyticsProvider;

    /**
     * Argument order matches field order.
     */
    public DepositAccountTransferInResultViewModel_Factory(Provider configVarsProvider, Provider homeRepositoryProvider, Provider analyticsProvider) {
        this.configVarsProvider = configVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
