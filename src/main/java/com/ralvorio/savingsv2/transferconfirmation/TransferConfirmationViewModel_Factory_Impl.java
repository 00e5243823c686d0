/*
 * Creates TransferConfirmationViewModel instances from caller-supplied parameters plus two
 * dependencies taken from the wrapped factory's providers.
 */
package com.ralvorio.savingsv2.transferconfirmation;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.transferconfirmation.model.TransferConfirmationParameters;
import com.ralvorio.savingsv2.transferconfirmation.usecase.TransferConfirmationUiStateUseCase;

public final class TransferConfirmationViewModel_Factory_Impl implements TransferConfirmationViewModel.Factory {
    public final TransferConfirmationViewModel_Factory delegateFactory;

    public TransferConfirmationViewModel_Factory_Impl(TransferConfirmationViewModel_Factory transferConfirmationViewModel_Factory) {
        this.delegateFactory = transferConfirmationViewModel_Factory;
    }

    @Override // com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationViewModel.Factory
    public TransferConfirmationViewModel create(TransferConfirmationParameters transferConfirmationParameters) {
        TransferConfirmationViewModel_Factory transferConfirmationViewModel_Factory = this.delegateFactory;
        // A provider that returns an object of another type fails here with ClassCastException
        // rather than later inside the view model.
        return new TransferConfirmationViewModel(transferConfirmationParameters, (SavingsJarRepo) transferConfirmationViewModel_Factory.repoProvider.get(), (TransferConfirmationUiStateUseCase) transferConfirmationViewModel_Factory.useCaseProvider.get());
    }
}
