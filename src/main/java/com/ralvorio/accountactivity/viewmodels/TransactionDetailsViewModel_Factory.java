package com.ralvorio.accountactivity.viewmodels;

import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker;
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase;
import com.ralvorio.accountactivity.utils.RepaymentInfoBulletPointsFactory;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Provider;

/**
 * Only holds providers; TransactionDetailsViewModel_Factory_Impl reads these public fields and builds
 * the view model with the TransactionDetailsDto it is given.
 */
public final class TransactionDetailsViewModel_Factory {
    public final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;

    public final Provider<AccountActivityRepository> accountActivityRepositoryProvider;

    public final Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider;

    public final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

    public final Provider<HomeRepository> homeRepositoryProvider;

    public final Provider<SettingsRepository> settingsRepositoryProvider;

    public final Provider<CardCardDataSource> cardCardDataSourceProvider;

    public final Provider<IsLsUpgradeEligibleUseCase> isLsUpgradeEligibleUseCaseProvider;

    public final Provider<ActivityDetailsTracker> activityDetailsTrackerProvider;

    public final Provider<IsUserEligibleForTiplessCashOutUseCase> isUserEligibleForTiplessCashOutUseCaseProvider;

    public final Provider<GetCashoutPayrollStateUseCase> getCashoutPayrollStateUseCaseProvider;

    public final Provider<ContextRumTraceManager> contextRumTraceManagerProvider;

    public final Provider<RepaymentInfoBulletPointsFactory> repaymentInfoBulletPointsFactoryProvider;

    public TransactionDetailsViewModel_Factory(Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
            Provider<AccountActivityRepository> accountActivityRepositoryProvider,
            Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider,
            Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<CardCardDataSource> cardCardDataSourceProvider,
            Provider<IsLsUpgradeEligibleUseCase> isLsUpgradeEligibleUseCaseProvider,
            Provider<ActivityDetailsTracker> activityDetailsTrackerProvider,
            Provider<IsUserEligibleForTiplessCashOutUseCase> isUserEligibleForTiplessCashOutUseCaseProvider,
            Provider<GetCashoutPayrollStateUseCase> getCashoutPayrollStateUseCaseProvider,
            Provider<ContextRumTraceManager> contextRumTraceManagerProvider,
            Provider<RepaymentInfoBulletPointsFactory> repaymentInfoBulletPointsFactoryProvider) {
        this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
        this.accountActivityRepositoryProvider = accountActivityRepositoryProvider;
        this.transferOutLifecycleConfigVarsProvider = transferOutLifecycleConfigVarsProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.cardCardDataSourceProvider = cardCardDataSourceProvider;
        this.isLsUpgradeEligibleUseCaseProvider = isLsUpgradeEligibleUseCaseProvider;
        this.activityDetailsTrackerProvider = activityDetailsTrackerProvider;
        this.isUserEligibleForTiplessCashOutUseCaseProvider = isUserEligibleForTiplessCashOutUseCaseProvider;
        this.getCashoutPayrollStateUseCaseProvider = getCashoutPayrollStateUseCaseProvider;
        this.contextRumTraceManagerProvider = contextRumTraceManagerProvider;
        this.repaymentInfoBulletPointsFactoryProvider = repaymentInfoBulletPointsFactoryProvider;
    }
}
