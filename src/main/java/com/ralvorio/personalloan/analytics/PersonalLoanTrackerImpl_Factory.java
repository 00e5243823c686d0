/*
 * Holds the tracking manager provider, which PersonalLoanTrackerImpl_Factory_Impl reads directly
 * through the public field.
 */
package com.ralvorio.personalloan.analytics;

import dagger.internal.Provider;

public final class PersonalLoanTrackerImpl_Factory {
    public final Provider tracker;

    public PersonalLoanTrackerImpl_Factory(Provider tracker) {
        this.tracker = tracker;
    }
}
