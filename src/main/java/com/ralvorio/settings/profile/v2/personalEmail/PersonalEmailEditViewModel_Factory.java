package com.ralvorio.settings.profile.v2.personalEmail;

import dagger.internal.d;

public final class PersonalEmailEditViewModel_Factory {
    public final d sendEmailVerificationCodeUseCaseProvider;
    public final d trackingManagerProvider;

    /**
     * Expects the send-verification-code use case provider first, then the tracking manager
     * provider.
     */
    public PersonalEmailEditViewModel_Factory(d dVar, d dVar2) {
        this.sendEmailVerificationCodeUseCaseProvider = dVar;
        this.trackingManagerProvider = dVar2;
    }
}
