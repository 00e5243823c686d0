/*
 * Builds OnboardingConfirmationViewModel instances from a caller-supplied SavedStateHandle and a
 * UserRepository taken from delegateFactory at creation time. create and dispatch share
 * createOnboardingConfirmationViewModel, where the key's remainder under a runtime divisor selects
 * the building case and any other remainder gives null.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.card.repos.user.UserRepository;

import config.DispatchKeys;

public final class OnboardingConfirmationViewModel_Factory_Impl implements OnboardingConfirmationViewModel.Factory {
    public final OnboardingConfirmationViewModel_Factory delegateFactory;

    public OnboardingConfirmationViewModel_Factory_Impl(OnboardingConfirmationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public Object dispatch(int key, Object... params) {
        return createOnboardingConfirmationViewModel(key, params);
    }
    
    // The key is reduced modulo a runtime value before it selects a case.
    private Object createOnboardingConfirmationViewModel(int key, Object... params) {
        // A zero runtime divisor makes % throw ArithmeticException, and a negative key gives a
        // remainder that cannot be 1034.
        switch (key % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 1034: {
            // Throws ArrayIndexOutOfBoundsException on empty params and ClassCastException on a
            // non-handle element, while null passes through.
            SavedStateHandle handle = (SavedStateHandle) params[0];
            UserRepository repository = delegateFactory.repoProvider.get();
            return new OnboardingConfirmationViewModel(handle, repository);
        }
        default: return null;
        }
    }

    @Override
    public OnboardingConfirmationViewModel create(SavedStateHandle handle) {
        // The result for 130169 depends on the runtime divisor, and a null result passes the cast
        // unchanged.
        return (OnboardingConfirmationViewModel) createOnboardingConfirmationViewModel(130169, handle);
    }

}
