/*
 * Builds a VerifyEmailUseCaseImpl for injection from a single repository provider.
 */
package com.ralvorio.settings.profile.v2.personalEmail.usecase;

import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyEmailUseCaseImpl_Factory implements Factory {
    public final Provider repositoryProvider;

    public VerifyEmailUseCaseImpl_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // A new use case is created on every call, and the raw provider result is cast to
        // PersonalEmailVerificationRepository at this point.
        return new VerifyEmailUseCaseImpl((PersonalEmailVerificationRepository) this.repositoryProvider.get());
    }
}
