/*
 * Builds VerifyBankAccountViewModel instances from the delegate's two providers and a fixed
 * constant.
 */
package com.ralvorio.jobchange.viewmodel;

public final class VerifyBankAccountViewModel_Factory_Impl implements VerifyBankAccountViewModel.Factory {
    public final VerifyBankAccountViewModel_Factory delegateFactory;

    public VerifyBankAccountViewModel_Factory_Impl(VerifyBankAccountViewModel_Factory verifyBankAccountViewModel_Factory) {
        this.delegateFactory = verifyBankAccountViewModel_Factory;
    }

    /**
     * As in the remove-employer factory, a hard-coded 1000L is passed last, so every view model
     * gets the same value whatever is injected.
     */
    @Override // com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel.Factory
    public VerifyBankAccountViewModel create() {
        return new VerifyBankAccountViewModel(this.delegateFactory.fetchBankAccountInfoUseCaseProvider.get(), this.delegateFactory.trackerProvider.get(), 1000L);
    }
}
