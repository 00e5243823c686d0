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
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only holds providers; ActivityListViewModel_Factory_Impl reads these public fields and builds the
 * view model with the filter type it is given.
 */
public final class ActivityListViewModel_Factory {
    public final Provider<ActivityListUseCase> activityListUseCaseProvider;

    public final Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider;

    public final Provider<CoroutineDispatcher> coroutineDependencyProvider;

    public final Provider<ActivityListTracker> activityListTrackerProvider;

    public final Provider<ManualRestoreConfig> manualRestoreConfigProvider;

    public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

    public final Provider<GetCashoutPayrollStateUseCase> getCashoutPayrollStateUseCaseProvider;

    public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

    public final Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider;

    public final Provider<ContextRumTraceManager> contextRumTraceManagerProvider;

    public final Provider<ReferralTileConfigVars> referralTileConfigVarsProvider;

    public final Provider<ReferralConfigVars> referralConfigVarsProvider;

    public final Provider<BalanceTextOverridesHelper> balanceTextOverridesHelperProvider;

    public final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

    public final Provider<ProductRepository> productRepositoryProvider;

    public final Provider<IsMigratedCashoutLinkUserUseCase> isMigratedCashoutLinkUserUseCaseProvider;

    public ActivityListViewModel_Factory(Provider<ActivityListUseCase> activityListUseCaseProvider,
            Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider,
            Provider<CoroutineDispatcher> coroutineDependencyProvider,
            Provider<ActivityListTracker> activityListTrackerProvider,
            Provider<ManualRestoreConfig> manualRestoreConfigProvider,
            Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
            Provider<GetCashoutPayrollStateUseCase> getCashoutPayrollStateUseCaseProvider,
            Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
            Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider,
            Provider<ContextRumTraceManager> contextRumTraceManagerProvider,
            Provider<ReferralTileConfigVars> referralTileConfigVarsProvider,
            Provider<ReferralConfigVars> referralConfigVarsProvider,
            Provider<BalanceTextOverridesHelper> balanceTextOverridesHelperProvider,
            Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<IsMigratedCashoutLinkUserUseCase> isMigratedCashoutLinkUserUseCaseProvider) {
        this.activityListUseCaseProvider = activityListUseCaseProvider;
        this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
        this.coroutineDependencyProvider = coroutineDependencyProvider;
        this.activityListTrackerProvider = activityListTrackerProvider;
        this.manualRestoreConfigProvider = manualRestoreConfigProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.getCashoutPayrollStateUseCaseProvider = getCashoutPayrollStateUseCaseProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
        this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
        this.contextRumTraceManagerProvider = contextRumTraceManagerProvider;
        this.referralTileConfigVarsProvider = referralTileConfigVarsProvider;
        this.referralConfigVarsProvider = referralConfigVarsProvider;
        this.balanceTextOverridesHelperProvider = balanceTextOverridesHelperProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.isMigratedCashoutLinkUserUseCaseProvider = isMigratedCashoutLinkUserUseCaseProvider;
    }
}
