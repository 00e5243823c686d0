/*
 * Holds the UserRepository provider that OnboardingConfirmationViewModel_Factory_Impl calls when
 * it builds the view model, without calling it at construction.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.data.card.repos.user.UserRepository;

import javax.inject.Provider;

public final class OnboardingConfirmationViewModel_Factory {

    public final Provider<UserRepository> repoProvider;

    public OnboardingConfirmationViewModel_Factory(Provider<UserRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }
}
