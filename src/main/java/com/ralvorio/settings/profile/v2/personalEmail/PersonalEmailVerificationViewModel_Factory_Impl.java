/*
 * Builds a PersonalEmailVerificationViewModel from five dependencies fetched from the delegate
 * factory plus the caller's saved state handle, email, confirmation id and primary flag.
 */
package com.ralvorio.settings.profile.v2.personalEmail;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCase;
import com.ralvorio.settings.profile.v2.personalEmail.usecase.VerifyEmailUseCase;

public final class PersonalEmailVerificationViewModel_Factory_Impl implements PersonalEmailVerificationViewModel.Factory {
    public final PersonalEmailVerificationViewModel_Factory delegateFactory;

    public PersonalEmailVerificationViewModel_Factory_Impl(PersonalEmailVerificationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final PersonalEmailVerificationViewModel create(SavedStateHandle handle, String email, String confirmationId, boolean isPrimary) {
        // The providers are read afresh on each create and passed ahead of the caller's arguments,
        // which must stay in the order handle, email, confirmationId, isPrimary. Email and
        // confirmationId are both strings, so swapping them would still compile.
        return new PersonalEmailVerificationViewModel((SettingsProfileDataSource) this.delegateFactory.settingsProfileDataSourceProvider.get(), (SendEmailVerificationCodeUseCase) this.delegateFactory.sendEmailVerificationCodeUseCaseProvider.get(), (VerifyEmailUseCase) this.delegateFactory.verifyEmailUseCaseProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get(), (JsonSerializer) this.delegateFactory.jsonSerializerProvider.get(), handle, email, confirmationId, isPrimary);
    }
}
