/*
 * Implements ManageAutopayViewModel.Factory by combining the caller-supplied source with one
 * object from each of the delegate's five providers. The arguments go into the
 * ManageAutopayViewModel constructor in the order that constructor takes them.
 */
package com.ralvorio.card.screens.autopay.upsell;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.routing.IntentKey;

public final class ManageAutopayViewModel_Factory_Impl implements ManageAutopayViewModel.Factory {
    public final ManageAutopayViewModel_Factory delegateFactory;

    public ManageAutopayViewModel_Factory_Impl(ManageAutopayViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final ManageAutopayViewModel create(IntentKey.ManageAutopay.Source source) {
        ManageAutopayViewModel_Factory factory = delegateFactory;
        // Providers are read in constructor order, and each get runs again on every create call.
        // An unchecked cast here raises ClassCastException at creation time if a provider was
        // bound to a different type.
        SettingsRepository settingsRepository = (SettingsRepository) factory.settingsRepositoryProvider.get();
        RalvorioAccountApiDataSource accountApiDataSource = (RalvorioAccountApiDataSource) factory.ralvorioAccountApiDataSourceProvider.get();
        HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
        AutoPayConfigVars autoPayConfigVars = (AutoPayConfigVars) factory.autoPayConfigVarsProvider.get();
        CardTermsTrackingManager cardTermsTrackingManager = (CardTermsTrackingManager) factory.cardTermsTrackingManagerProvider.get();
        // Source comes first because it is the only per-call value. The account API data source
        // follows the settings repository, matching the constructor's parameter order.
        return new ManageAutopayViewModel(source, settingsRepository, accountApiDataSource, homeRepository, autoPayConfigVars, cardTermsTrackingManager);
    }
}
