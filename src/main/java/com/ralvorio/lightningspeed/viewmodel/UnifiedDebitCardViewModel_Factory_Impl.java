/*
 * Builds UnifiedDebitCardViewModel instances from a LightningSpeedSource and a SavedStateHandle
 * plus eleven services read from a delegate UnifiedDebitCardViewModel_Factory. Callers use the
 * UnifiedDebitCardViewModel.Factory interface. create performs one get per provider on every call,
 * casts each result, and forwards everything to the view model constructor.
 */
package com.ralvorio.lightningspeed.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.AHEncryptAES;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.lightningspeed.tracking.UnifiedDebitCardUpsellTracker;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.tracking.models.LightningSpeedSource;

public final class UnifiedDebitCardViewModel_Factory_Impl implements UnifiedDebitCardViewModel.Factory {
    public final UnifiedDebitCardViewModel_Factory delegateFactory;

    public UnifiedDebitCardViewModel_Factory_Impl(UnifiedDebitCardViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Neither argument is checked here; both pass to the constructor exactly as given.
     */
    @Override // com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel.Factory
    public final UnifiedDebitCardViewModel create(LightningSpeedSource lightningSpeedSource, SavedStateHandle savedStateHandle) {
        UnifiedDebitCardViewModel_Factory factory = this.delegateFactory;
        // Casting each untyped provider result throws ClassCastException if a binding supplies the
        // wrong type.
        BankConnectionRepository bankConnectionRepository = (BankConnectionRepository) factory.bankConnectionRepositoryProvider.get();
        LightningSpeedRepository lightningSpeedRepository = (LightningSpeedRepository) factory.lightningSpeedRepositoryProvider.get();
        AHEncryptAES encryptAES = (AHEncryptAES) factory.encryptAESProvider.get();
        UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
        LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
        CashOutSharedPrefs cashOutSharedPrefs = (CashOutSharedPrefs) factory.cashOutSharedPrefsProvider.get();
        UnifiedDebitCardUpsellTracker upsellTracker = (UnifiedDebitCardUpsellTracker) factory.unifiedDebitCardUpsellTrackerProvider.get();
        AppEventRepository appEventRepository = (AppEventRepository) factory.appEventRepositoryProvider.get();
        ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
        ShouldUseStepUpEndpointUseCase shouldUseStepUpEndpointUseCase = (ShouldUseStepUpEndpointUseCase) factory.shouldUseStepUpEndpointUseCaseProvider.get();
        // This provider yields a ContextRumTraceManager.Factory rather than a trace manager, and
        // that factory object is what the view model receives.
        ContextRumTraceManager.Factory rumTraceManagerFactory = (ContextRumTraceManager.Factory) factory.contextRumTraceManagerFactoryProvider.get();
        // The constructor takes savedStateHandle before lightningSpeedSource, the reverse of
        // create's order. The types differ, so a swap would fail to compile.
        return new UnifiedDebitCardViewModel(bankConnectionRepository, lightningSpeedRepository, encryptAES, userModelPrefs, loggerManager, cashOutSharedPrefs, upsellTracker, appEventRepository,
                productRepository, shouldUseStepUpEndpointUseCase, rumTraceManagerFactory, savedStateHandle, lightningSpeedSource);
    }
}
