/*
 * Holds the repository and tracking manager providers that
 * PersonalAddressUpdateViewModel_Factory_Impl reads for each view model it builds.
 */
package com.ralvorio.settings.profile.v2.personalAddress;

import dagger.internal.Provider;

public final class PersonalAddressUpdateViewModel_Factory {
    public final Provider repositoryProvider;
    public final Provider trackingManagerProvider;

    /**
     * The first argument must provide the repository and the second the tracking manager.
     */
    public PersonalAddressUpdateViewModel_Factory(Provider dVar, Provider dVar2) {
        this.repositoryProvider = dVar;
        this.trackingManagerProvider = dVar2;
    }
}
