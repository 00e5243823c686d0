package com.ralvorio.personalloan.analytics;

import dagger.internal.d;

/**
 * Holds only the tracker provider. PersonalLoanTrackerImpl_Factory_Impl does the creation.
 */
public final class PersonalLoanTrackerImpl_Factory {
    public final d tracker;

    public PersonalLoanTrackerImpl_Factory(d tracker) {
        this.tracker = tracker;
    }
}
