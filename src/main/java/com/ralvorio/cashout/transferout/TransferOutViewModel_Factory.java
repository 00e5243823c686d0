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
    public TransferOutViewModel_Factory(Provider configVarsProvider,
            Provider transferOutRepositoryProvider, Provider analyticsProvider,
            Provider fileOperationHelperProvider, Provider shouldSkipUseCaseProvider,
            Provider tiplessUseCaseProvider, Provider minimumWheelConfigVarsProvider,
            Provider cashOutReceiptUtilProvider, Provider dynamicPricingConfigVarsProvider,
            Provider feeUseCaseProvider, Provider labelUseCaseProvider) {
        this.configVarsProvider = configVarsProvider;
        this.transferOutRepositoryProvider = transferOutRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.fileOperationHelperProvider = fileOperationHelperProvider;
        this.shouldSkipUseCaseProvider = shouldSkipUseCaseProvider;
        this.tiplessUseCaseProvider = tiplessUseCaseProvider;
        this.minimumWheelConfigVarsProvider = minimumWheelConfigVarsProvider;
        this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
        this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
        this.feeUseCaseProvider = feeUseCaseProvider;
        this.labelUseCaseProvider = labelUseCaseProvider;
    }
}
