package com.ralvorio.cashout.transferout;

import dagger.internal.Provider;

public final class TransferOutViewModel_Factory {
    public final Provider analyticsProvider;
    public final Provider cashOutReceiptUtilProvider;
    public final Provider configVarsProvider;
    public final Provider dynamicPricingConfigVarsProvider;
    public final Provider feeUseCaseProvider;
    public final Provider fileOperationHelperProvider;
    public final Provider labelUseCaseProvider;
    public final Provider minimumWheelConfigVarsProvider;
    public final Provider shouldSkipUseCaseProvider;
    public final Provider tiplessUseCaseProvider;
    public final Provider transferOutRepositoryProvider;

    /**
     * Takes the providers in the TransferOutViewModel constructor order, after the two assisted
     * arguments; the _Impl reads them back by name.
     */
    public TransferOutViewModel_Factory(Provider d, Provider d2, Provider d3, Provider d4, Provider d5, Provider d6,
            Provider d7, Provider d8, Provider d9, Provider d10, Provider d11) {
        this.configVarsProvider = d;
        this.transferOutRepositoryProvider = d2;
        this.analyticsProvider = d3;
        this.fileOperationHelperProvider = d4;
        this.shouldSkipUseCaseProvider = d5;
        this.tiplessUseCaseProvider = d6;
        this.minimumWheelConfigVarsProvider = d7;
        this.cashOutReceiptUtilProvider = d8;
        this.dynamicPricingConfigVarsProvider = d9;
        this.feeUseCaseProvider = d10;
        this.labelUseCaseProvider = d11;
    }
}
