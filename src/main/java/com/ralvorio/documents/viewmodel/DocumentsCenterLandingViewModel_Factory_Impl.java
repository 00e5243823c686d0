/*
 * Implements the landing view model's Factory interface by reading both providers from the wrapped
 * factory and passing their values to a new DocumentsCenterLandingViewModel.
 */
package com.ralvorio.documents.viewmodel;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;

public final class DocumentsCenterLandingViewModel_Factory_Impl implements DocumentsCenterLandingViewModel.Factory {
    public final DocumentsCenterLandingViewModel_Factory factory;

    public DocumentsCenterLandingViewModel_Factory_Impl(DocumentsCenterLandingViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override // com.ralvorio.documents.viewmodel.DocumentsCenterLandingViewModel.Factory
    public final DocumentsCenterLandingViewModel create() {
        // Each create reads the providers again and returns a fresh view model; config comes
        // before the payroll use case.
        return new DocumentsCenterLandingViewModel((RalvoRioPayrollConfig)factory.configProvider.get(), (IsActiveRalvoRioPayrollUseCase)factory.isActiveRalvoRioPayrollUseCaseProvider.get());
    }
}
