package com.ralvorio.settings.profile.v2.personalEmail;

import dagger.internal.d;

public final class PersonalEmailVerificationViewModel_Factory {
    public final d jsonSerializerProvider;
    public final d sendEmailVerificationCodeUseCaseProvider;
    public final d settingsProfileDataSourceProvider;
    public final d trackingManagerProvider;
    public final d verifyEmailUseCaseProvider;

    /**
     * Providers are taken in this order: profile data source, send-code use case, verify use case,
     * tracking manager, JSON serializer.
     */
    public PersonalEmailVerificationViewModel_Factory(d dVar, d dVar2, d dVar3, d dVar4, d dVar5) {
        this.settingsProfileDataSourceProvider = dVar;
        this.sendEmailVerificationCodeUseCaseProvider = dVar2;
        this.verifyEmailUseCaseProvider = dVar3;
        this.trackingManagerProvider = dVar4;
        this.jsonSerializerProvider = dVar5;
    }
}
