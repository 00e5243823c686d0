/*
 * Builds a PersonalEmailEditViewModel from the caller's existing email, primary flag and saved
 * state handle. The verification-code use case and tracking manager come from the delegate
 * factory's providers.
 */
package com.ralvorio.settings.profile.v2.personalEmail;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCase;

public final class PersonalEmailEditViewModel_Factory_Impl implements PersonalEmailEditViewModel.Factory {
    public final PersonalEmailEditViewModel_Factory delegateFactory;

    public PersonalEmailEditViewModel_Factory_Impl(PersonalEmailEditViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final PersonalEmailEditViewModel create(String existingEmail, boolean isPrimary, SavedStateHandle handle) {
        // In this constructor call the caller's arguments come first and the provided dependencies
        // last, the reverse of the verification view model's factory.
        return new PersonalEmailEditViewModel(existingEmail, isPrimary, handle, (SendEmailVerificationCodeUseCase) this.delegateFactory.sendEmailVerificationCodeUseCaseProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get());
    }
}
