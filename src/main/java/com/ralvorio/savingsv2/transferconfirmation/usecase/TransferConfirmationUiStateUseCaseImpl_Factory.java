/*
 * Builds TransferConfirmationUiStateUseCaseImpl from three providers, calling get on each of them
 * every time its own get runs, so each call yields a new use case.
 */
package com.ralvorio.savingsv2.transferconfirmation.usecase;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.kmp.savingsv2.usecases.CalculateTransferDetailsUseCase;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferConfirmationUiStateUseCaseImpl_Factory implements Factory {
    public final Provider accountInfoProvider;
    public final Provider repoProvider;
    public final Provider transferDetailsProvider;

    /**
     * The constructor takes the repository first, although the fields list it second. get passes
     * repository, account info and transfer details to the use case constructor in that order, so
     * mixing up providers here breaks the casts.
     */
    public TransferConfirmationUiStateUseCaseImpl_Factory(Provider repoProvider, Provider accountInfoProvider, Provider transferDetailsProvider) {
        this.repoProvider = repoProvider;
        this.accountInfoProvider = accountInfoProvider;
        this.transferDetailsProvider = transferDetailsProvider;
    }

    @Override // dagger.internal.Factory
    public TransferConfirmationUiStateUseCaseImpl get() {
        return new TransferConfirmationUiStateUseCaseImpl((SavingsJarRepo) this.repoProvider.get(), (GetUserAccountInfoUseCase) this.accountInfoProvider.get(), (CalculateTransferDetailsUseCase) this.transferDetailsProvider.get());
    }
}
