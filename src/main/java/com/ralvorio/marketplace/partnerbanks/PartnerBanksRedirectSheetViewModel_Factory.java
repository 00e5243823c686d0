/*
 * Builds PartnerBanksRedirectSheetViewModel instances for Dagger's Factory interface from five
 * providers: public user GUID, primary marketplace group check, bank offers URL, redirect sheet
 * config vars and redirect tracker. The constructor only stores the providers. Each get call
 * resolves all five and passes them to a new view model.
 */
package com.ralvorio.marketplace.partnerbanks;

import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.data.marketplace.config.PartnerBanksRedirectSheetConfigVars;
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase;
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnerBanksRedirectSheetViewModel_Factory implements Factory {
    public final Provider guidUseCaseProvider;

    public final Provider primaryGroupUseCaseProvider;

    public final Provider bankOffersUrlUseCaseProvider;

    public final Provider configVarsProvider;

    public final Provider trackerProvider;

    /**
     * Nothing is resolved here, so a provider whose dependency is not ready yet causes no failure
     * until get runs.
     */
    public PartnerBanksRedirectSheetViewModel_Factory(Provider guidUseCaseProvider, Provider primaryGroupUseCaseProvider,
                                                      Provider bankOffersUrlUseCaseProvider, Provider configVarsProvider,
                                                      Provider trackerProvider) {
        this.guidUseCaseProvider = guidUseCaseProvider;
        this.primaryGroupUseCaseProvider = primaryGroupUseCaseProvider;
        this.bankOffersUrlUseCaseProvider = bankOffersUrlUseCaseProvider;
        this.configVarsProvider = configVarsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again and returns a new view model. Whether dependencies
        // are shared depends on each provider's scoping. The casts and their order must match the
        // view model constructor exactly, or a ClassCastException is thrown.
        return new PartnerBanksRedirectSheetViewModel((GetPublicUserGuidUseCase) guidUseCaseProvider.get(), (IsInMarketplacePrimaryGroupUseCase) primaryGroupUseCaseProvider.get(), (GetBankOffersUrlUseCase) bankOffersUrlUseCaseProvider.get(), (PartnerBanksRedirectSheetConfigVars) configVarsProvider.get(), (PartnerBanksRedirectTracker) trackerProvider.get());
    }
}
