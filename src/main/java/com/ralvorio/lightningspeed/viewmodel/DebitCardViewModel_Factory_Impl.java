/*
 * Builds DebitCardViewModel instances by pairing per-screen arguments with services supplied by a
 * delegate DebitCardViewModel_Factory. Callers hold the DebitCardViewModel.Factory interface.
 * create reads each of the delegate's seventeen providers once, casts the results, and passes them
 * along with the seven caller arguments to the view model constructor.
 */
package com.ralvorio.lightningspeed.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase;
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.AHEncryptAES;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedDataModel;
import com.ralvorio.lightningspeed.util.CardUtils;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.routing.FragmentKey;
import com.ralvorio.tracking.models.LightningSpeedSource;

public final class DebitCardViewModel_Factory_Impl implements DebitCardViewModel.Factory {
    /**
     * Holds every provider that create reads. It is final, so all view models from this instance
     * share the same bindings.
     */
    public final DebitCardViewModel_Factory delegateFactory;

    public DebitCardViewModel_Factory_Impl(DebitCardViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Caller arguments are not validated here; a null context or entry point reaches the view
     * model unchanged.
     */
    @Override // com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel.Factory
    public final DebitCardViewModel create(Context context, LightningSpeedSource lightningSpeedSource, boolean isOnboarding, boolean isUpdatingCard, boolean canSkip, FragmentKey.E28DebitCardInput.EntryPoint entryPoint, SavedStateHandle savedStateHandle) {
        // Each create call repeats all seventeen provider lookups rather than caching their
        // results in this class.
        DebitCardViewModel_Factory factory = this.delegateFactory;
        // Raw providers return Object, so each cast fails with ClassCastException if a binding
        // yields another type.
        TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
        SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) factory.sharedPrefsRepositoryProvider.get();
        UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
        LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
        LightningSpeedActionTracker actionTracker = (LightningSpeedActionTracker) factory.lightningSpeedActionTrackerProvider.get();
        CashOutSharedPrefs cashOutSharedPrefs = (CashOutSharedPrefs) factory.cashOutSharedPrefsProvider.get();
        BankConnectionRepository bankConnectionRepository = (BankConnectionRepository) factory.bankConnectionRepositoryProvider.get();
        AHEncryptAES encryptAES = (AHEncryptAES) factory.encryptAESProvider.get();
        HomeDataSourceLocalCache homeDataSourceLocalCache = (HomeDataSourceLocalCache) factory.homeDataSourceLocalCacheProvider.get();
        AppEventRepository appEventRepository = (AppEventRepository) factory.appEventRepositoryProvider.get();
        LightningSpeedDataModel lightningSpeedDataModel = (LightningSpeedDataModel) factory.lightningSpeedDataModelProvider.get();
        LightningSpeedRepository lightningSpeedRepository = (LightningSpeedRepository) factory.lightningSpeedRepositoryProvider.get();
        LightningSpeedConfigVars lightningSpeedConfigVars = (LightningSpeedConfigVars) factory.lightningSpeedConfigVarsProvider.get();
        CardUtils cardUtils = (CardUtils) factory.cardUtilsProvider.get();
        IsE28DebitCardInputEnabledUseCase isE28DebitCardInputEnabledUseCase = (IsE28DebitCardInputEnabledUseCase) factory.isE28DebitCardInputEnabledUseCaseProvider.get();
        GetStepProgressUseCase getStepProgressUseCase = (GetStepProgressUseCase) factory.getStepProgressUseCaseProvider.get();
        ShouldUseStepUpEndpointUseCase shouldUseStepUpEndpointUseCase = (ShouldUseStepUpEndpointUseCase) factory.shouldUseStepUpEndpointUseCaseProvider.get();
        // Argument order matters. After the seventeen services come context and
        // lightningSpeedSource. Then come isOnboarding, isUpdatingCard and canSkip, which share
        // the boolean type, so swapping them still compiles. Last come savedStateHandle and then
        // entryPoint, which sits after savedStateHandle here although it comes before it in
        // create's signature.
        return new DebitCardViewModel(trackingManager, sharedPrefsRepository, userModelPrefs, loggerManager, actionTracker, cashOutSharedPrefs, bankConnectionRepository, encryptAES, homeDataSourceLocalCache,
                appEventRepository, lightningSpeedDataModel, lightningSpeedRepository, lightningSpeedConfigVars, cardUtils, isE28DebitCardInputEnabledUseCase, getStepProgressUseCase, shouldUseStepUpEndpointUseCase, context, lightningSpeedSource, isOnboarding, isUpdatingCard, canSkip, savedStateHandle,
                entryPoint);
    }
}
