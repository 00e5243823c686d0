/*
 * Stores the bank-account-info use case provider and the tracker provider for
 * VerifyBankAccountViewModel_Factory_Impl. The 1000L value the Impl passes at creation is not held
 * here and cannot be injected.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.FetchBankAccountInfoUseCase;

import dagger.internal.Provider;

public final class VerifyBankAccountViewModel_Factory {
    public final Provider<FetchBankAccountInfoUseCase> fetchBankAccountInfoUseCaseProvider;
    public final Provider<JobChangeEventTracker> trackerProvider;

    public VerifyBankAccountViewModel_Factory(Provider<FetchBankAccountInfoUseCase> fetchBankAccountInfoUseCaseProvider, Provider<JobChangeEventTracker> trackerProvider) {
        this.fetchBankAccountInfoUseCaseProvider = fetchBankAccountInfoUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }
}
