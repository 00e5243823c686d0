package com.ralvorio.cashout.bankewa.lbatransferout;

import dagger.internal.Provider;

public final class LbaTransferOutViewModel_Factory {
    public final Provider analyticsProvider;
    public final Provider configVarsProvider;
    public final Provider repositoryProvider;
    public final Provider sharedPrefsProvider;
    public final Provider useCaseProvider;
    public final Provider validatorUtilsProvider;

    /**
     * d is config vars, d2 the repository, d3 validator utils, d4 analytics, d5 the use case and
     * d6 shared prefs. The _Impl relies on this mapping.
     */
    public LbaTransferOutViewModel_Factory(Provider d, Provider d2, Provider d3, Provider d4, Provider d5, Provider d6) {
        this.configVarsProvider = d;
        this.repositoryProvider = d2;
        this.validatorUtilsProvider = d3;
        this.analyticsProvider = d4;
        this.useCaseProvider = d5;
        this.sharedPrefsProvider = d6;
    }
}
