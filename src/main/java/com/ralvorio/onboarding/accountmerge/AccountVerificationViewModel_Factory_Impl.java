/*
 * Implements AccountVerificationViewModel.Factory: callers pass the repository and the
 * SavedStateHandle at creation time, while the TrackingManager comes from the wrapped factory's
 * provider.
 */
package com.ralvorio.onboarding.accountmerge;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.onboarding.AccountVerificationRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class AccountVerificationViewModel_Factory_Impl implements AccountVerificationViewModel.Factory {
    public final AccountVerificationViewModel_Factory delegateFactory;

    public AccountVerificationViewModel_Factory_Impl(AccountVerificationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final AccountVerificationViewModel create(AccountVerificationRepository repository, SavedStateHandle stateHandle) {
        // The provider field is read directly, and get is called once per create call, so each
        // view model receives whatever the provider returns at that moment.
        TrackingManager manager = (TrackingManager) this.delegateFactory.trackingManagerProvider.get();
        return new AccountVerificationViewModel(repository, stateHandle, manager);
    }
}
