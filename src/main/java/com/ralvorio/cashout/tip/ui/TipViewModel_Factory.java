package com.ralvorio.cashout.tip.ui;

import dagger.internal.Provider;

/**
 * Holds the providers of TipViewModel's injected parameters, in constructor order;
 * TipViewModel_Factory_Impl reads them to build the view model with the caller's DTO and int.
 */
public final class TipViewModel_Factory {
    public final Provider tipRepositoryProvider;
    public final Provider listProvider;
    public final Provider headCountUseCaseProvider;
    public final Provider calculateTipIncrementsUseCaseProvider;
    public final Provider tipCalculationConfigVarsProvider;
    public final Provider lsFeeCachedDataRepositoryProvider;
    public final Provider lsFeeDataModelProvider;
    public final Provider cashoutE17ConfigVarsProvider;
    public final Provider cashOutDataModelProvider;
    public final Provider stateCashoutComplianceConfigVarsProvider;

    public TipViewModel_Factory(Provider tipRepositoryProvider, Provider listProvider, Provider headCountUseCaseProvider, Provider calculateTipIncrementsUseCaseProvider, Provider tipCalculationConfigVarsProvider, Provider lsFeeCachedDataRepositoryProvider, Provider lsFeeDataModelProvider, Provider cashoutE17ConfigVarsProvider, Provider cashOutDataModelProvider, Provider stateCashoutComplianceConfigVarsProvider) {
        this.tipRepositoryProvider = tipRepositoryProvider;
        this.listProvider = listProvider;
        this.headCountUseCaseProvider = headCountUseCaseProvider;
        this.calculateTipIncrementsUseCaseProvider = calculateTipIncrementsUseCaseProvider;
        this.tipCalculationConfigVarsProvider = tipCalculationConfigVarsProvider;
        this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
        this.lsFeeDataModelProvider = lsFeeDataModelProvider;
        this.cashoutE17ConfigVarsProvider = cashoutE17ConfigVarsProvider;
        this.cashOutDataModelProvider = cashOutDataModelProvider;
        this.stateCashoutComplianceConfigVarsProvider = stateCashoutComplianceConfigVarsProvider;
    }
}
