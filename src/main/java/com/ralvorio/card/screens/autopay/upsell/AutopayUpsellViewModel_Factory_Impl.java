/*
 * Implements AutopayUpsellViewModel.Factory. The create method takes the caller's source, fetches
 * one object from each of the delegate's four providers, and passes the source first and the
 * fetched objects after it into a new AutopayUpsellViewModel.
 */
package com.ralvorio.card.screens.autopay.upsell;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.routing.IntentKey;

public final class AutopayUpsellViewModel_Factory_Impl implements AutopayUpsellViewModel.Factory {
    public final AutopayUpsellViewModel_Factory delegateFactory;

    public AutopayUpsellViewModel_Factory_Impl(AutopayUpsellViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final AutopayUpsellViewModel create(IntentKey.AutopayUpsell.Source source) {
        AutopayUpsellViewModel_Factory factory = delegateFactory;
        // The source varies per call, so it comes in as an argument rather than from a provider.
        // The fixed dependencies are fetched anew from the delegate on every create, and a wrongly
        // bound provider fails here with ClassCastException.
        SettingsRepository settingsRepository = (SettingsRepository) factory.settingsRepositoryProvider.get();
        AutoPayConfigVars autoPayConfigVars = (AutoPayConfigVars) factory.autoPayConfigVarsProvider.get();
        HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
        CardTermsTrackingManager cardTermsTrackingManager = (CardTermsTrackingManager) factory.cardTermsTrackingManagerProvider.get();
        return new AutopayUpsellViewModel(source, settingsRepository, autoPayConfigVars, homeRepository, cardTermsTrackingManager);
    }
}
