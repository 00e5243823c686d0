/*
 * Holds the verification-code use case and tracking manager providers that
 * PersonalEmailEditViewModel_Factory_Impl reads for each view model it creates.
 */
package com.ralvorio.settings.profile.v2.personalEmail;

import dagger.internal.Provider;

public final class PersonalEmailEditViewModel_Factory {
    public final Provider sendEmailVerificationCodeUseCaseProvider;
    public final Provider trackingManagerProvider;

    public PersonalEmailEditViewModel_Factory(Provider dVar, Provider dVar2) {
        this.sendEmailVerificationCodeUseCaseProvider = dVar;
        this.trackingManagerProvider = dVar2;
    }
}
