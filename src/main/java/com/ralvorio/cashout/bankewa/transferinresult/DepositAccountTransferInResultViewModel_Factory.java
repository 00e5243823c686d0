package com.ralvorio.cashout.bankewa.transferinresult;

import dagger.internal.d;

public final class DepositAccountTransferInResultViewModel_Factory {
    public final d configVarsProvider;
    public final d homeRepositoryProvider;
    public final d analyticsProvider;

    /**
     * Providers are stored unresolved and are read only when the Impl's create() runs.
     */
    public DepositAccountTransferInResultViewModel_Factory(d configVarsProvider, d homeRepositoryProvider, d analyticsProvider) {
        this.configVarsProvider = configVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
