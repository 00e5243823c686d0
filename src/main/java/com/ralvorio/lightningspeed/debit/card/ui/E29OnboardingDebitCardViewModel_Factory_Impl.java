/*
 * Carries out the view model's Factory interface by combining injected dependencies with one value
 * chosen at call time. The delegate factory holds thirteen providers. Each create call pulls a
 * value from every provider and passes them, plus the caller's boolean, into the
 * E29OnboardingDebitCardViewModel constructor. Whether a get returns a shared or a new instance
 * depends on how each provider is bound, not on this class.
 */
package com.ralvorio.lightningspeed.debit.card.ui;

import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import com.ralvorio.configvars.lightningspeed.SkipEnrollLightningSpeedConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.AHEncryptAES;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class E29OnboardingDebitCardViewModel_Factory_Impl implements E29OnboardingDebitCardViewModel.Factory {
    /**
     * The source of all the providers. create reads their fields directly, so this class depends
     * on the delegate exposing them.
     */
    public final E29OnboardingDebitCardViewModel_Factory delegateFactory;

    public E29OnboardingDebitCardViewModel_Factory_Impl(E29OnboardingDebitCardViewModel_Factory e29OnboardingDebitCardViewModel_Factory) {
        this.delegateFactory = e29OnboardingDebitCardViewModel_Factory;
    }

    @Override
    public final E29OnboardingDebitCardViewModel create(boolean flag) {
        E29OnboardingDebitCardViewModel_Factory factory = this.delegateFactory;
        // The casts exist because the providers are read as raw types. A provider bound to the
        // wrong type fails here with ClassCastException when create runs, not when the app is
        // wired.
        TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
        UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
        LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
        LightningSpeedActionTracker actionTracker = (LightningSpeedActionTracker) factory.lightningSpeedActionTrackerProvider.get();
        CashOutSharedPrefs cashOutSharedPrefs = (CashOutSharedPrefs) factory.cashOutSharedPrefsProvider.get();
        BankConnectionRepository bankConnectionRepository = (BankConnectionRepository) factory.bankConnectionRepositoryProvider.get();
        AHEncryptAES encryptAes = (AHEncryptAES) factory.ahEncryptAesProvider.get();
        HomeDataSourceLocalCache localCache = (HomeDataSourceLocalCache) factory.homeDataSourceLocalCacheProvider.get();
        LightningSpeedRepository lightningSpeedRepository = (LightningSpeedRepository) factory.lightningSpeedRepositoryProvider.get();
        LightningSpeedConfigVars configVars = (LightningSpeedConfigVars) factory.lightningSpeedConfigVarsProvider.get();
        SkipEnrollLightningSpeedConfigVars skipEnrollConfigVars = (SkipEnrollLightningSpeedConfigVars) factory.skipEnrollLightningSpeedConfigVarsProvider.get();
        GetStepProgressUseCase getStepProgressUseCase = (GetStepProgressUseCase) factory.getStepProgressUseCaseProvider.get();
        ShouldUseStepUpEndpointUseCase shouldUseStepUpEndpointUseCase = (ShouldUseStepUpEndpointUseCase) factory.shouldUseStepUpEndpointUseCaseProvider.get();
        // The argument order must match the view model constructor's parameter list exactly, with
        // flag in the last position.
        return new E29OnboardingDebitCardViewModel(trackingManager, userModelPrefs, loggerManager, actionTracker,
                cashOutSharedPrefs, bankConnectionRepository, encryptAes, localCache, lightningSpeedRepository,
                configVars, skipEnrollConfigVars, getStepProgressUseCase, shouldUseStepUpEndpointUseCase, flag);
    }
}
