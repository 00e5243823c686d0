package com.ralvorio.cashout.bankewa.lbatransferout;

import dagger.internal.Provider;

public final class BankedEwaCashOutWheelViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider linkConfigVarsProvider;
    public final Provider repositoryProvider;
    public final Provider useCaseProvider;

    /**
     * d is config vars, d2 the use case, d3 link config vars and d4 the repository. The _Impl
     * depends on this mapping.
     */
    public BankedEwaCashOutWheelViewModel_Factory(Provider d, Provider d2, Provider d3, Provider d4) {
        this.configVarsProvider = d;
        this.useCaseProvider = d2;
        this.linkConfigVarsProvider = d3;
        this.repositoryProvider = d4;
    }
}
