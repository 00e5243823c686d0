/*
 * Builds a CashOutFlowViewModel from the two values known only at call time, a SavedStateHandle
 * and the CashOutFlowData, plus dependencies taken from the providers of a
 * CashOutFlowViewModel_Factory. Each create call asks every provider for a value at that moment.
 * Whether a dependency is shared between view models or new for each one therefore depends on how
 * that provider is bound. The delegate factory, held for the life of this object, is its only
 * state.
 */
package com.landemex.features.cashouttip.flow;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.data.CashOutFlowData;

public final class CashOutFlowViewModel_Factory_Impl implements CashOutFlowViewModel.Factory {
    /**
     * create reads the provider fields of this factory directly, so renaming or removing one of
     * them there breaks this class.
     */
    public final CashOutFlowViewModel_Factory factory;

    /**
     * The delegate is stored as given, so a null one fails only later, when create dereferences
     * it.
     */
    public CashOutFlowViewModel_Factory_Impl(CashOutFlowViewModel_Factory delegateFactory) {
        this.factory = delegateFactory;
    }

    /**
     * creationExtras holds the SavedStateHandle and goes into the constructor's second slot, while
     * data goes first. The argument order therefore differs from the order in the create
     * signature.
     */
    @Override
    public final CashOutFlowViewModel create(SavedStateHandle creationExtras, CashOutFlowData data) {
        // The field is read once into a local, and every provider lookup below goes through that
        // one reference.
        CashOutFlowViewModel_Factory cashOutFlowViewModelFactory = this.factory;
        // Java evaluates arguments left to right, so the providers are queried in the order
        // listed, all before the constructor runs. If any get() throws, no view model is built and
        // the exception reaches the caller. Arguments must line up with the CashOutFlowViewModel
        // constructor one by one, so adding a dependency means putting its provider call at the
        // matching position.
        return new CashOutFlowViewModel(data, creationExtras, cashOutFlowViewModelFactory.shouldShowPifCurrencyUseCaseProvider.get(), cashOutFlowViewModelFactory.shouldShowTipConfirmationSheetUseCaseProvider.get(), cashOutFlowViewModelFactory.cashOutSuccessStringsDataModelProvider.get(), cashOutFlowViewModelFactory.globalsProvider.get(), cashOutFlowViewModelFactory.bankLoginRepositoryProvider.get(), cashOutFlowViewModelFactory.lsFeeCachedDataRepositoryProvider.get(), cashOutFlowViewModelFactory.cashoutDataSourceProvider.get(), cashOutFlowViewModelFactory.excludeExperimentForLsFeeUseCaseProvider.get(), cashOutFlowViewModelFactory.openLsFeeUseCaseProvider.get(), cashOutFlowViewModelFactory.openFastrackUseCaseProvider.get(), cashOutFlowViewModelFactory.shouldSkipTransferSpeedSelectionUseCaseProvider.get(), cashOutFlowViewModelFactory.goPassSubscriptionInfoRepositoryProvider.get(), cashOutFlowViewModelFactory.cashOutReceiptUtilProvider.get(), cashOutFlowViewModelFactory.goPassConfigVarsProvider.get(), cashOutFlowViewModelFactory.setFirstFreeLightningSpeedUseCaseProvider.get(), cashOutFlowViewModelFactory.shouldShowCashoutIntentUseCaseProvider.get(), cashOutFlowViewModelFactory.shouldShowWhyTipUseCaseProvider.get(), cashOutFlowViewModelFactory.cashoutE17ConfigVarsProvider.get(), cashOutFlowViewModelFactory.getLowerDefaultsTipThresholdsUseCaseProvider.get(), cashOutFlowViewModelFactory.noTipDefaultsConfigVarsProvider.get(), cashOutFlowViewModelFactory.noTipDefaultsCachedDataRepositoryProvider.get(), cashOutFlowViewModelFactory.cashoutFailuresConfigVarsProvider.get(), cashOutFlowViewModelFactory.homeRepositoryProvider.get(), cashOutFlowViewModelFactory.isUserInUnionPlusUseCaseProvider.get(), cashOutFlowViewModelFactory.fastrackOnFullScreenConfigVarsProvider.get(), cashOutFlowViewModelFactory.isDebitCardRptUpsellNeededUseCaseProvider.get(), cashOutFlowViewModelFactory.noTipDefaultsV2ConfigVarsProvider.get(), cashOutFlowViewModelFactory.isNoTipDefaultsV2EnabledUseCaseProvider.get(), cashOutFlowViewModelFactory.cashOutConfigVarsProvider.get(), cashOutFlowViewModelFactory.cashOutRepositoryProvider.get(), cashOutFlowViewModelFactory.isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider.get(), cashOutFlowViewModelFactory.onboardingSharedPrefsProvider.get(), cashOutFlowViewModelFactory.cashOutSharedPrefsProvider.get(), cashOutFlowViewModelFactory.postSuccessfulCashOutAnalyticsTrackerUseCaseProvider.get(), cashOutFlowViewModelFactory.crossSellManagerProvider.get(), cashOutFlowViewModelFactory.isE28DebitCardInputEnabledUseCaseProvider.get(), cashOutFlowViewModelFactory.tipDialNoDefaultConfigVarsProvider.get(), cashOutFlowViewModelFactory.isNestTipDialEnabledUseCaseProvider.get(), cashOutFlowViewModelFactory.pullForwardCashoutConfigVarsProvider.get(), cashOutFlowViewModelFactory.fastrackConfigVarsProvider.get(), cashOutFlowViewModelFactory.defaultACHSelectionForFastrackConfigVarsProvider.get(), cashOutFlowViewModelFactory.fullscreenExitDialogAnalyticsProvider.get(), cashOutFlowViewModelFactory.lsFeeDataModelProvider.get(), cashOutFlowViewModelFactory.isUserEligibleForTiplessCashOutUseCaseProvider.get(), cashOutFlowViewModelFactory.rumAttributesManagerProvider.get(), cashOutFlowViewModelFactory.getCashoutPayrollStateUseCaseProvider.get(), cashOutFlowViewModelFactory.postCashoutPromotionsUseCaseProvider.get(), cashOutFlowViewModelFactory.productRepositoryProvider.get(), cashOutFlowViewModelFactory.isOCCAndFastrackDisabledUseCaseProvider.get(), cashOutFlowViewModelFactory.pullForwardCachedDataSourceProvider.get(), cashOutFlowViewModelFactory.resolveFunnelCashoutStateUseCaseProvider.get(), cashOutFlowViewModelFactory.funnelCashoutStateResolutionConfigVarsProvider.get(), cashOutFlowViewModelFactory.shouldBlockCashoutForDebitUseCaseProvider.get(), cashOutFlowViewModelFactory.getLightningSpeedSettingsCachedDataSourceProvider.get());
    }
}
