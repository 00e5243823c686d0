package com.ralvorio.earlypay.earlypayaccountactivity;

/**
 * Implements EarlyPayAccountActivityViewModel.Factory by delegation. Each create() pulls one value
 * from each of the three stored providers and constructs a new view model, passing the repository,
 * use case and tracker in the constructor's order.
 */
public final class EarlyPayAccountActivityViewModel_Factory_Impl implements EarlyPayAccountActivityViewModel.Factory {
    public final EarlyPayAccountActivityViewModel_Factory delegateFactory;

    public EarlyPayAccountActivityViewModel_Factory_Impl(
            EarlyPayAccountActivityViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel.Factory
    public final EarlyPayAccountActivityViewModel create() {
        return new EarlyPayAccountActivityViewModel(delegateFactory.accountActivityRepositoryProvider.get(), delegateFactory.useCaseProvider.get(), delegateFactory.trackerProvider.get());
    }
}
