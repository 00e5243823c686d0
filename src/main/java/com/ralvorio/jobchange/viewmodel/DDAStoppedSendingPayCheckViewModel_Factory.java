/*
 * Holds the tracker provider that DDAStoppedSendingPayCheckViewModel_Factory_Impl reads when it
 * builds each view model; this class creates nothing itself.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;

import dagger.internal.Provider;

public final class DDAStoppedSendingPayCheckViewModel_Factory {
    public final Provider<JobChangeEventTracker> trackerProvider;

    public DDAStoppedSendingPayCheckViewModel_Factory(Provider<JobChangeEventTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }
}
