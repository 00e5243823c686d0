/*
 * Implements the view model's Factory interface by combining injected dependencies with a
 * ScreenContext that is known only at call time. create pulls each dependency from the delegate
 * factory's providers and hands them, plus the context, to the view model constructor.
 */
package com.ralvorio.onboarding.cashoutlink.meet;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase;
import com.ralvorio.tracking.models.ScreenContext;

public final class MeetCashOutLinkOnboardingViewModel_Factory_Impl implements MeetCashOutLinkOnboardingViewModel.Factory {
    public final MeetCashOutLinkOnboardingViewModel_Factory delegateFactory;

    public MeetCashOutLinkOnboardingViewModel_Factory_Impl(MeetCashOutLinkOnboardingViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final MeetCashOutLinkOnboardingViewModel create(ScreenContext screenContext) {
        MeetCashOutLinkOnboardingViewModel_Factory factory = this.delegateFactory;
        CashOutLinkConfigVars configVars = (CashOutLinkConfigVars) factory.configVarsProvider.get();
        MeetCashOutLinkOnboardingAnalyticsTracker tracker = (MeetCashOutLinkOnboardingAnalyticsTracker) factory.trackerProvider.get();
        DetermineNewCashOutLinkUserTypeUseCase useCase = (DetermineNewCashOutLinkUserTypeUseCase) factory.useCaseProvider.get();
        SettingsProfileDataSource settingsDataSource = (SettingsProfileDataSource) factory.settingsDataSourceProvider.get();
        ProductRepository repository = (ProductRepository) factory.repositoryProvider.get();
        // Arguments follow the constructor's order, with the runtime screenContext passed last.
        return new MeetCashOutLinkOnboardingViewModel(configVars, tracker, useCase, settingsDataSource, repository, screenContext);
    }
}
