/*
 * Holds the TrackingManager provider that AccountVerificationViewModel_Factory_Impl reads each
 * time it builds an AccountVerificationViewModel.
 */
package com.ralvorio.onboarding.accountmerge;

import dagger.internal.Provider;

public final class AccountVerificationViewModel_Factory {
    public final Provider trackingManagerProvider;

    public AccountVerificationViewModel_Factory(Provider trackingManager) {
        this.trackingManagerProvider = trackingManager;
    }
}
