/*
 * Holds the four dependency providers that SettingsProfileViewModelV2_Factory_Impl reads each time
 * it builds a view model.
 */
package com.ralvorio.settings.profile.v2;

import dagger.internal.Provider;

public final class SettingsProfileViewModelV2_Factory {
    public final Provider hasPendingDepositsUseCaseProvider;
    public final Provider settingsProfileDataSourceProvider;
    public final Provider trackingManagerProvider;
    public final Provider userModelPrefsProvider;

    /**
     * Argument order matters: user prefs, data source, pending-deposits use case, tracking
     * manager; swapping them still compiles but breaks the casts in create.
     */
    public SettingsProfileViewModelV2_Factory(Provider dVar, Provider dVar2, Provider dVar3, Provider dVar4) {
        this.userModelPrefsProvider = dVar;
        this.settingsProfileDataSourceProvider = dVar2;
        this.hasPendingDepositsUseCaseProvider = dVar3;
        this.trackingManagerProvider = dVar4;
    }
}
