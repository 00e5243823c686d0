package com.ralvorio.settings.profile.v2.personalAddress;

import dagger.internal.d;

public final class PersonalAddressUpdateViewModel_Factory {
    public final d repositoryProvider;
    public final d trackingManagerProvider;

    /**
     * Expects the repository provider first, then the tracking manager provider.
     */
    public PersonalAddressUpdateViewModel_Factory(d dVar, d dVar2) {
        this.repositoryProvider = dVar;
        this.trackingManagerProvider = dVar2;
    }
}
