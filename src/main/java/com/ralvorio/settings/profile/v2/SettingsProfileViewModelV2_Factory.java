package com.ralvorio.settings.profile.v2;

import dagger.internal.d;

public final class SettingsProfileViewModelV2_Factory {
    public final d hasPendingDepositsUseCaseProvider;
    public final d settingsProfileDataSourceProvider;
    public final d trackingManagerProvider;
    public final d userModelPrefsProvider;

    /**
     * Providers must come in this order: user prefs, profile data source, pending-deposits use
     * case, tracking manager.
     */
    public SettingsProfileViewModelV2_Factory(d dVar, d dVar2, d dVar3, d dVar4) {
        this.userModelPrefsProvider = dVar;
        this.settingsProfileDataSourceProvider = dVar2;
        this.hasPendingDepositsUseCaseProvider = dVar3;
        this.trackingManagerProvider = dVar4;
    }
}
