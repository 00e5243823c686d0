/*
 * Builds a SendEmailVerificationCodeUseCaseImpl for dependency injection from two injected
 * providers, one for the personal email verification repository and one for the step-up endpoint
 * check. The providers are stored as given and are only read when get is called.
 */
package com.ralvorio.settings.profile.v2.personalEmail.usecase;

import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase;
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendEmailVerificationCodeUseCaseImpl_Factory implements Factory {
    public final Provider repositoryProvider;
    public final Provider stepUpUseCaseProvider;

    public SendEmailVerificationCodeUseCaseImpl_Factory(Provider repositoryProvider, Provider stepUpUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stepUpUseCaseProvider = stepUpUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Each call constructs a new use case and pulls both dependencies at that moment. The
        // fields are raw Provider types, so a provider yielding the wrong type fails here with a
        // ClassCastException.
        return new SendEmailVerificationCodeUseCaseImpl((PersonalEmailVerificationRepository) this.repositoryProvider.get(), (ShouldUseStepUpEndpointForNonDebitUseCase) this.stepUpUseCaseProvider.get());
    }
}
