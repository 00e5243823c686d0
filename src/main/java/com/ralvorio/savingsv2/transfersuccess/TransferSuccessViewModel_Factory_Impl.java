/*
 * Creates TransferSuccessViewModel instances for the given TransferSuccessParameters, resolving
 * the other three constructor arguments from the wrapped factory's providers.
 */
package com.ralvorio.savingsv2.transfersuccess;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;
import com.ralvorio.savingsv2.transfersuccess.model.TransferSuccessParameters;
import com.ralvorio.savingsv2.transfersuccess.usecase.TransferSuccessModelUseCase;

public final class TransferSuccessViewModel_Factory_Impl implements TransferSuccessViewModel.Factory {
    public final TransferSuccessViewModel_Factory delegateFactory;

    public TransferSuccessViewModel_Factory_Impl(TransferSuccessViewModel_Factory transferSuccessViewModel_Factory) {
        this.delegateFactory = transferSuccessViewModel_Factory;
    }

    @Override // com.ralvorio.savingsv2.transfersuccess.TransferSuccessViewModel.Factory
    public TransferSuccessViewModel create(TransferSuccessParameters transferSuccessParameters) {
        TransferSuccessViewModel_Factory transferSuccessViewModel_Factory = this.delegateFactory;
        return new TransferSuccessViewModel(transferSuccessParameters, (GetUserAccountInfoUseCase) transferSuccessViewModel_Factory.accountInfoProvider.get(), (TransferSuccessModelUseCase) transferSuccessViewModel_Factory.modelUseCaseProvider.get(), (SavingsJarRepo) transferSuccessViewModel_Factory.repoProvider.get());
    }
}
