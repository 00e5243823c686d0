/*
 * Builds a HelpCenterViewModel for a given HelpCenterTransformationsModule by taking each
 * dependency from the delegate factory's providers and adding the module last. The delegate
 * supplies every dependency that is fixed in advance, and the module is the only input that
 * changes per call.
 */
package com.ralvorio.support.zendesk.helpcenter.viewmodel;

import com.ralvorio.configvars.support.SupportConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.settings.repos.SettingsDataRepository;
import com.ralvorio.data.support.HelpCenterDataModel;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.support.zendesk.helpcenter.modules.HelpCenterTransformationsModule;
import com.ralvorio.support.zendesk.helpcenter.repository.HelpCenterRepository;

public final class HelpCenterViewModel_Factory_Impl implements HelpCenterViewModel.Factory {
    public final HelpCenterViewModel_Factory delegateFactory;

    public HelpCenterViewModel_Factory_Impl(HelpCenterViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel.Factory
    public HelpCenterViewModel create(HelpCenterTransformationsModule module) {
        HelpCenterViewModel_Factory factory = this.delegateFactory;
        // Each get() result is cast to its expected type, so a provider bound to the wrong type
        // fails here with ClassCastException; whether get() returns a new or a shared object
        // depends on how the provider was bound.
        HelpCenterRepository helpCenterRepository = (HelpCenterRepository) factory.helpCenterRepositoryProvider.get();
        SettingsDataRepository settingsRepository = (SettingsDataRepository) factory.settingsRepositoryProvider.get();
        String string = (String) factory.stringProvider.get();
        TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
        HelpCenterDataModel helpCenterDataModel = (HelpCenterDataModel) factory.helpCenterDataModelProvider.get();
        SupportConfigVars supportConfigVars = (SupportConfigVars) factory.supportConfigVarsProvider.get();
        HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
        // Arguments follow the factory's constructor parameter order, not its field order, and the
        // module the caller passed goes last.
        return new HelpCenterViewModel(helpCenterRepository, settingsRepository, string, trackingManager,
                helpCenterDataModel, supportConfigVars, homeRepository, module);
    }
}
