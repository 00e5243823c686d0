/*
 * Holds the three providers needed for an EarlyPayAccountActivityViewModel but builds nothing
 * itself. EarlyPayAccountActivityViewModel_Factory_Impl reads these public fields and calls each
 * provider only when a view model is created. That defers the repository, use case and tracker
 * until a view model is requested.
 */
package com.ralvorio.earlypay.earlypayaccountactivity;

import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;

import dagger.internal.Provider;

public final class EarlyPayAccountActivityViewModel_Factory {
    public final Provider<AccountActivityRepository> accountActivityRepositoryProvider;
    public final Provider<EarlyPayAccountActivityUseCase> useCaseProvider;
    public final Provider<EarlyPayAccountActivityTracker> trackerProvider;

    public EarlyPayAccountActivityViewModel_Factory(
            Provider<AccountActivityRepository> accountActivityRepositoryProvider,
            Provider<EarlyPayAccountActivityUseCase> useCaseProvider,
            Provider<EarlyPayAccountActivityTracker> trackerProvider) {
        this.accountActivityRepositoryProvider = accountActivityRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.trackerProvider = trackerProvider;
    }
}
