/*
 * Holds four untyped providers that BankedEwaCashOutWheelViewModel_Factory_Impl reads to build the
 * wheel view model. This class has no get method and builds nothing itself.
 */
package com.ralvorio.cashout.bankewa.lbatransferout;

import dagger.internal.Provider;

public final class BankedEwaCashOutWheelViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider linkConfigVarsProvider;
    /**
     * The _Impl casts this provider's value to ProductRepository.
     */
    public final Provider repositoryProvider;
    public final Provider useCaseProvider;

    /**
     * The _Impl reads these providers by field name.
     */
    public BankedEwaCashOutWheelViewModel_Factory(Provider configVarsProvider,
            Provider useCaseProvider, Provider linkConfigVarsProvider,
            Provider repositoryProvider) {
        this.configVarsProvider = configVarsProvider;
        this.useCaseProvider = useCaseProvider;
        this.linkConfigVarsProvider = linkConfigVarsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
