/*
 * Implements the assisted factory for SettingsProfileViewModelV2. Callers supply the saved state
 * handle and limits info, and the other four dependencies come from the delegate factory's
 * providers.
 */
package com.ralvorio.settings.profile.v2;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.savings.usecases.HasPendingDepositsUseCase;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class SettingsProfileViewModelV2_Factory_Impl implements SettingsProfileViewModelV2.Factory {
    public final SettingsProfileViewModelV2_Factory delegateFactory;

    public SettingsProfileViewModelV2_Factory_Impl(SettingsProfileViewModelV2_Factory settingsProfileViewModelV2_Factory) {
        this.delegateFactory = settingsProfileViewModelV2_Factory;
    }

    @Override
    public final SettingsProfileViewModelV2 create(SavedStateHandle handle, LimitsInfoModel limitsInfoModel) {
        // The providers are queried on every create call, so each view model gets whatever
        // instance they hand out at that moment. A provider wired to the wrong type fails here
        // with a ClassCastException.
        return new SettingsProfileViewModelV2(handle, limitsInfoModel, (UserModelPrefs) this.delegateFactory.userModelPrefsProvider.get(), (SettingsProfileDataSource) this.delegateFactory.settingsProfileDataSourceProvider.get(), (HasPendingDepositsUseCase) this.delegateFactory.hasPendingDepositsUseCaseProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get());
    }
}
