/*
 * Holds only the tracker provider, which SameEmployerFlowLBAEntryViewModel_Factory_Impl reads to
 * build each SameEmployerFlowLBAEntryViewModel; this class resolves nothing itself.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;

import dagger.internal.Provider;

public final class SameEmployerFlowLBAEntryViewModel_Factory {
    public final Provider<JobChangeEventTracker> trackerProvider;

    public SameEmployerFlowLBAEntryViewModel_Factory(Provider<JobChangeEventTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }
}
