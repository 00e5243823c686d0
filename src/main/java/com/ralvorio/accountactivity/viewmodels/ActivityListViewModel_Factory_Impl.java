/*
 * Turns a caller-supplied DomainFilterType into an ActivityListViewModel by implementing
 * ActivityListViewModel.Factory. The filter type is the one runtime argument; the other sixteen
 * dependencies come from providers held on the delegate ActivityListViewModel_Factory, which this
 * class reads field by field. Each create() call resolves every provider once and builds a new
 * view model, so nothing is cached between calls.
 */
package com.ralvorio.accountactivity.viewmodels;

import com.ralvorio.accountactivity.data.ActivityListUseCase;
import com.ralvorio.accountactivity.screens.tracker.ActivityListTracker;
import com.ralvorio.accountactivity.utils.BalanceTextOverridesHelper;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVars;
import com.ralvorio.data.accountactivity.models.DomainFilterType;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityListViewModel_Factory_Impl implements ActivityListViewModel.Factory {
    /**
     * Owns no providers of its own; every dependency lookup goes through this delegate's public
     * provider fields.
     */
    public final ActivityListViewModel_Factory delegateFactory;

    public ActivityListViewModel_Factory_Impl(ActivityListViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final ActivityListViewModel create(DomainFilterType domainFilterType) {
        // Copied into a local to shorten the provider reads below; each provider is read exactly
        // once per call, in the constructor's parameter order.
        ActivityListViewModel_Factory factory = delegateFactory;
        ActivityListUseCase activityListUseCase = factory.activityListUseCaseProvider.get();
        HomeStateSharedPrefs homeStateSharedPrefs = factory.homeStateSharedPrefsProvider.get();
        // The dispatcher is taken from a provider rather than chosen here, so whatever binding
        // backs that provider decides where the view model's coroutines run.
        CoroutineDispatcher coroutineDependency = factory.coroutineDependencyProvider.get();
        ActivityListTracker activityListTracker = factory.activityListTrackerProvider.get();
        ManualRestoreConfig manualRestoreConfig = factory.manualRestoreConfigProvider.get();
        MultiProductConfigVars multiProductConfigVars = factory.multiProductConfigVarsProvider.get();
        GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = factory.getCashoutPayrollStateUseCaseProvider.get();
        IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase = factory.isActiveRalvoRioPayrollUseCaseProvider.get();
        CashOutPayrollConfig cashOutPayrollConfig = factory.cashOutPayrollConfigProvider.get();
        ContextRumTraceManager contextRumTraceManager = factory.contextRumTraceManagerProvider.get();
        ReferralTileConfigVars referralTileConfigVars = factory.referralTileConfigVarsProvider.get();
        ReferralConfigVars referralConfigVars = factory.referralConfigVarsProvider.get();
        BalanceTextOverridesHelper balanceTextOverridesHelper = factory.balanceTextOverridesHelperProvider.get();
        CashOutLinkConfigVars cashOutLinkConfigVars = factory.cashOutLinkConfigVarsProvider.get();
        ProductRepository productRepository = factory.productRepositoryProvider.get();
        IsMigratedCashoutLinkUserUseCase isMigratedCashoutLinkUserUseCase = factory.isMigratedCashoutLinkUserUseCaseProvider.get();
        // The caller's filter type is the first argument, ahead of the sixteen injected values; a
        // new constructor parameter needs a provider on the delegate, a read above and a matching
        // slot in this call.
        return new ActivityListViewModel(domainFilterType, activityListUseCase, homeStateSharedPrefs,
                coroutineDependency, activityListTracker, manualRestoreConfig, multiProductConfigVars,
                getCashoutPayrollStateUseCase, isActiveRalvoRioPayrollUseCase, cashOutPayrollConfig,
                contextRumTraceManager, referralTileConfigVars, referralConfigVars, balanceTextOverridesHelper,
                cashOutLinkConfigVars, productRepository, isMigratedCashoutLinkUserUseCase);
    }
}
