/*
 * Holds the five providers that PersonalEmailVerificationViewModel_Factory_Impl reads to build a
 * verification view model.
 */
package com.ralvorio.settings.profile.v2.personalEmail;

import dagger.internal.Provider;

public final class PersonalEmailVerificationViewModel_Factory {
    public final Provider jsonSerializerProvider;
    public final Provider sendEmailVerificationCodeUseCaseProvider;
    public final Provider settingsProfileDataSourceProvider;
    public final Provider trackingManagerProvider;
    public final Provider verifyEmailUseCaseProvider;

    /**
     * The constructor order differs from the field order: data source, send-code use case, verify
     * use case, tracking manager, then JSON serializer. Swapping them still compiles but fails the
     * casts in create.
     */
    public PersonalEmailVerificationViewModel_Factory(Provider dVar, Provider dVar2, Provider dVar3, Provider dVar4, Provider dVar5) {
        this.settingsProfileDataSourceProvider = dVar;
        this.sendEmailVerificationCodeUseCaseProvider = dVar2;
        this.verifyEmailUseCaseProvider = dVar3;
        this.trackingManagerProvider = dVar4;
        this.jsonSerializerProvider = dVar5;
    }
}
