/*
 * Creates RalvoRioCardDirectDepositExplainerViewModel instances for Dagger. Six providers supply
 * the explainer repository, the tracking manager, the external-document and multi-product config
 * vars, the onboarding preferences and the card funnel analytics. get resolves them in that order
 * on every call and passes them straight into a new view model. Nothing is cached, so whether
 * dependencies are shared across view models depends on the providers given.
 */
package com.ralvorio.onboarding.card.dd;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.onboarding.card.shared.ExplainerRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardDirectDepositExplainerViewModel_Factory implements Factory {
    public final Provider analyticsProvider;
    public final Provider managerProvider;
    public final Provider multiProductVarsProvider;
    public final Provider prefsProvider;
    public final Provider repositoryProvider;
    /**
     * varsProvider must yield ExternalDocumentConfigVars while multiProductVarsProvider yields
     * MultiProductConfigVars, and each cast in get checks its own type.
     */
    public final Provider varsProvider;

    /**
     * Parameter order follows the view model's constructor, not the alphabetical field order, and
     * because every parameter is a raw Provider a swap compiles and only fails with a
     * ClassCastException inside get.
     */
    public RalvoRioCardDirectDepositExplainerViewModel_Factory(Provider repositoryProvider2, Provider managerProvider2, Provider varsProvider2, Provider multiProductVarsProvider2, Provider prefsProvider2, Provider analyticsProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.managerProvider = managerProvider2;
        this.varsProvider = varsProvider2;
        this.multiProductVarsProvider = multiProductVarsProvider2;
        this.prefsProvider = prefsProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    @Override
    public final Object get() {
        ExplainerRepository explainerRepository = (ExplainerRepository) this.repositoryProvider.get();
        TrackingManager trackingManager = (TrackingManager) this.managerProvider.get();
        ExternalDocumentConfigVars externalDocumentConfigVars = (ExternalDocumentConfigVars) this.varsProvider.get();
        MultiProductConfigVars multiProductConfigVars = (MultiProductConfigVars) this.multiProductVarsProvider.get();
        OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) this.prefsProvider.get();
        RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = (RalvoRioCardFunnelAnalytics) this.analyticsProvider.get();
        return new RalvoRioCardDirectDepositExplainerViewModel(explainerRepository, trackingManager, externalDocumentConfigVars, multiProductConfigVars, onboardingSharedPrefs, ralvoRioCardFunnelAnalytics);
    }
}
