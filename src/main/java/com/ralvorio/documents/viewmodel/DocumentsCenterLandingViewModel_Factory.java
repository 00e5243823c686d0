/*
 * Holds the config and payroll use case providers that
 * DocumentsCenterLandingViewModel_Factory_Impl reads; this class builds nothing itself.
 */
package com.ralvorio.documents.viewmodel;

import dagger.internal.Provider;

public final class DocumentsCenterLandingViewModel_Factory {
    public final Provider configProvider;
    public final Provider isActiveRalvoRioPayrollUseCaseProvider;

    public DocumentsCenterLandingViewModel_Factory(Provider configProvider, Provider isActiveRalvoRioPayrollUseCaseProvider) {
        this.configProvider = configProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    }
}
