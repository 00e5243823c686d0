/*
 * Holds the single tracker provider that UploadBankTransactionEntryViewModel_Factory_Impl reads
 * when building an UploadBankTransactionEntryViewModel; no dependency is resolved here.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;

import dagger.internal.Provider;

public final class UploadBankTransactionEntryViewModel_Factory {
    public final Provider<JobChangeEventTracker> trackerProvider;

    public UploadBankTransactionEntryViewModel_Factory(Provider<JobChangeEventTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }
}
