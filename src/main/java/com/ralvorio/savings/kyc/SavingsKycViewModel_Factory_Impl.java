/*
 * Creates a SavingsKycViewModel from a caller-supplied SavedStateHandle and SavingsKycContext,
 * adding a DepositBlockUseCase and a LoggerManager fetched from the delegate factory's providers
 * on every call.
 */
package com.ralvorio.savings.kyc;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.savings.block.DepositBlockUseCase;

public final class SavingsKycViewModel_Factory_Impl implements SavingsKycViewModel.Factory {
    public final SavingsKycViewModel_Factory delegateFactory;

    public SavingsKycViewModel_Factory_Impl(SavingsKycViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final SavingsKycViewModel create(SavedStateHandle handle, SavingsKycContext context) {
        SavingsKycViewModel_Factory factory = this.delegateFactory;
        DepositBlockUseCase useCase = (DepositBlockUseCase) factory.useCaseProvider.get();
        LoggerManager logger = (LoggerManager) factory.loggerProvider.get();
        // The constructor order is handle, context, use case, logger, which differs from the order
        // of the provider fields.
        return new SavingsKycViewModel(handle, context, useCase, logger);
    }
}
