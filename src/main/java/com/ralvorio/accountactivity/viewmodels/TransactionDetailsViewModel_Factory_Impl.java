/*
 * Builds a TransactionDetailsViewModel for one TransactionDetailsDto, implementing
 * TransactionDetailsViewModel.Factory on top of a delegate TransactionDetailsViewModel_Factory.
 * The DTO is the only value from the caller; the thirteen other dependencies are read from the
 * delegate's provider fields. Every create() call resolves each provider once and returns a new
 * view model.
 */
package com.ralvorio.accountactivity.viewmodels;

import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker;
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase;
import com.ralvorio.accountactivity.utils.RepaymentInfoBulletPointsFactory;
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto;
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

public final class TransactionDetailsViewModel_Factory_Impl implements TransactionDetailsViewModel.Factory {
    /**
     * All providers live on this delegate; this class contributes only the caller's DTO.
     */
    public final TransactionDetailsViewModel_Factory delegateFactory;

    public TransactionDetailsViewModel_Factory_Impl(TransactionDetailsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final TransactionDetailsViewModel create(TransactionDetailsDto transactionDetailsDto) {
        TransactionDetailsViewModel_Factory factory = delegateFactory;
        // Each local below is a single provider read; if any provider throws, creation stops there
        // and no view model is returned.
        RalvorioAccountDataSource ralvorioAccountDataSource = factory.ralvorioAccountDataSourceProvider.get();
        AccountActivityRepository accountActivityRepository = factory.accountActivityRepositoryProvider.get();
        TransferOutLifecycleConfigVars transferOutLifecycleConfigVars = factory.transferOutLifecycleConfigVarsProvider.get();
        CashOutLinkConfigVars cashOutLinkConfigVars = factory.cashOutLinkConfigVarsProvider.get();
        HomeRepository homeRepository = factory.homeRepositoryProvider.get();
        SettingsRepository settingsRepository = factory.settingsRepositoryProvider.get();
        CardCardDataSource cardCardDataSource = factory.cardCardDataSourceProvider.get();
        IsLsUpgradeEligibleUseCase isLsUpgradeEligibleUseCase = factory.isLsUpgradeEligibleUseCaseProvider.get();
        ActivityDetailsTracker activityDetailsTracker = factory.activityDetailsTrackerProvider.get();
        IsUserEligibleForTiplessCashOutUseCase isUserEligibleForTiplessCashOutUseCase = factory.isUserEligibleForTiplessCashOutUseCaseProvider.get();
        GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = factory.getCashoutPayrollStateUseCaseProvider.get();
        ContextRumTraceManager contextRumTraceManager = factory.contextRumTraceManagerProvider.get();
        RepaymentInfoBulletPointsFactory repaymentInfoBulletPointsFactory = factory.repaymentInfoBulletPointsFactoryProvider.get();
        // Unlike the activity list factory, the caller's value goes last: the DTO follows the
        // thirteen injected values to match the constructor's positional order, so keep that order
        // when parameters change.
        return new TransactionDetailsViewModel(ralvorioAccountDataSource, accountActivityRepository,
                transferOutLifecycleConfigVars, cashOutLinkConfigVars, homeRepository, settingsRepository,
                cardCardDataSource, isLsUpgradeEligibleUseCase, activityDetailsTracker,
                isUserEligibleForTiplessCashOutUseCase, getCashoutPayrollStateUseCase, contextRumTraceManager,
                repaymentInfoBulletPointsFactory, transactionDetailsDto);
    }
}
