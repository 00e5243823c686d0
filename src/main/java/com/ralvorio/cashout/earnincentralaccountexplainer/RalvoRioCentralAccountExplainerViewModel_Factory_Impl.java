/*
 * Implements the view model's Factory interface. create() takes the three per-screen values
 * (automatic-enrollment flag, enrollment product, screen context) and combines them with ten
 * dependencies drawn from providers held by the wrapped
 * RalvoRioCentralAccountExplainerViewModel_Factory. Each create() call asks every provider again,
 * so whether a dependency is shared or new depends on how that provider is bound, not on this
 * class. The argument order passed to the view model must match its constructor, which mixes
 * caller values with injected ones.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase;
import com.ralvorio.tracking.models.ScreenContext;

public final class RalvoRioCentralAccountExplainerViewModel_Factory_Impl implements RalvoRioCentralAccountExplainerViewModel.Factory {
    public final RalvoRioCentralAccountExplainerViewModel_Factory factory;

    public RalvoRioCentralAccountExplainerViewModel_Factory_Impl(RalvoRioCentralAccountExplainerViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public final RalvoRioCentralAccountExplainerViewModel create(boolean withAutomaticEnrollment, EnrollmentProduct product, ScreenContext context) {
        RalvoRioCentralAccountExplainerViewModel_Factory factory = this.factory;
        // All ten dependencies are resolved before construction, so a provider that throws stops
        // create() before any view model exists.
        CashOutLinkConfigVars cashOutLinkConfigVars = (CashOutLinkConfigVars) factory.cashOutLinkConfigVarsProvider.get();
        DirectDepositApiRepository directDepositApiRepository = (DirectDepositApiRepository) factory.directDepositApiRepositoryProvider.get();
        AppEventRepository appEventRepository = (AppEventRepository) factory.appEventRepositoryProvider.get();
        EarlyPayConfigVars earlyPayConfigVars = (EarlyPayConfigVars) factory.earlyPayConfigVarsProvider.get();
        RalvorioAccountApiDataSource ralvorioAccountApiDataSource = (RalvorioAccountApiDataSource) factory.ralvorioAccountApiDataSourceProvider.get();
        RalvoRioCentralAccountRepository ralvoRioCentralAccountRepository = (RalvoRioCentralAccountRepository) factory.ralvoRioCentralAccountRepositoryProvider.get();
        RalvoRioCentralAccountExplainerAnalyticsTracker tracker = (RalvoRioCentralAccountExplainerAnalyticsTracker) factory.trackerProvider.get();
        DetermineNewCashOutLinkUserTypeUseCase determineNewCashOutLinkUserTypeUseCase = (DetermineNewCashOutLinkUserTypeUseCase) factory.determineNewCashOutLinkUserTypeUseCaseProvider.get();
        BalanceShieldV4StatusRepository balanceShieldV4StatusRepository = (BalanceShieldV4StatusRepository) factory.balanceShieldV4StatusRepositoryProvider.get();
        CashOutSharedPrefs cashOutSharedPrefs = (CashOutSharedPrefs) factory.cashOutSharedPrefsProvider.get();
        // The caller-supplied values go in at positions two to four, between cashOutLinkConfigVars
        // and directDepositApiRepository, to match the constructor's parameter order.
        return new RalvoRioCentralAccountExplainerViewModel(cashOutLinkConfigVars, withAutomaticEnrollment, product, context,
                directDepositApiRepository, appEventRepository, earlyPayConfigVars, ralvorioAccountApiDataSource,
                ralvoRioCentralAccountRepository, tracker, determineNewCashOutLinkUserTypeUseCase,
                balanceShieldV4StatusRepository, cashOutSharedPrefs);
    }
}
