/*
 * Holds six untyped providers for LbaTransferOutViewModel. Construction happens in
 * LbaTransferOutViewModel_Factory_Impl, which reads these fields directly, so this class has no
 * get method.
 */
package com.ralvorio.cashout.bankewa.lbatransferout;

import dagger.internal.Provider;

public final class LbaTransferOutViewModel_Factory {
    public final Provider analyticsProvider;
    public final Provider configVarsProvider;
    /**
     * The _Impl casts this provider's value to HomeRepository.
     */
    public final Provider repositoryProvider;
    public final Provider sharedPrefsProvider;
    /**
     * The _Impl casts this provider's value to ShouldShowLsfeeExplainerBottomSheetUseCase.
     */
    public final Provider useCaseProvider;
    public final Provider validatorUtilsProvider;

    /**
     * The _Impl reads these providers by field name.
     */
    public LbaTransferOutViewModel_Factory(Provider configVarsProvider, Provider repositoryProvider,
            Provider validatorUtilsProvider, Provider analyticsProvider, Provider useCaseProvider,
            Provider sharedPrefsProvider) {
        this.configVarsProvider = configVarsProvider;
        this.repositoryProvider = repositoryProvider;
        this.validatorUtilsProvider = validatorUtilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.useCaseProvider = useCaseProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }
}
