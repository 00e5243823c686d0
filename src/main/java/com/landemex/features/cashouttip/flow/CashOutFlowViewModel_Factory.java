package com.landemex.features.cashouttip.flow;

import com.landemex.features.cashouttip.flow.usecase.cashout.IsDebitCardRptUpsellNeededUseCase;
import com.landemex.models.datamodel.AHGlobals;
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel;
import com.ralvorio.cashout.cashout.usecase.PostSuccessfulCashOutAnalyticsTrackerUseCase;
import com.ralvorio.cashout.cashoutintent.ShouldShowCashoutIntentUseCase;
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase;
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.lsfee.SetFirstFreeLightningSpeedUseCase;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.OpenFastrackUseCase;
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase;
import com.ralvorio.cashout.lsfee.data.confirmation.OpenLsFeeUseCase;
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase;
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialEnabledUseCase;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsCachedDataRepository;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVars;
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2EnabledUseCase;
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase;
import com.ralvorio.cashout.redesign.FullscreenExitDialogAnalytics;
import com.ralvorio.cashout.tip.usecase.ShouldShowTipConfirmationSheetUseCase;
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase;
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase;
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase;
import com.ralvorio.cashout.usecases.ShouldBlockCashoutForDebitUseCase;
import com.ralvorio.cashout.usecases.ShouldShowPifCurrencyUseCase;
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase;
import com.ralvorio.configvars.cashout.CashOutConfigVars;
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars;
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars;
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars;
import com.ralvorio.configvars.cashout.FastrackConfigVars;
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars;
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars;
import com.ralvorio.configvars.cashout.TipDialNoDefaultConfigVars;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars;
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.cross.sell.manager.CrossSellManager;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.CashoutDataSource;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource;
import com.ralvorio.datacashout.repos.CashOutRepository;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.domain.home.cashout.ResolveFunnelCashoutStateUseCase;
import com.ralvorio.platform.services.rum.RumAttributesManager;
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase;

import dagger.internal.Provider;

/**
 * Holds the providers of CashOutFlowViewModel's injected dependencies, in its constructor's order;
 * CashOutFlowViewModel_Factory_Impl builds the view model from them with the assisted flow data and
 * saved state.
 */
public final class CashOutFlowViewModel_Factory {
    public final Provider<ShouldShowPifCurrencyUseCase> shouldShowPifCurrencyUseCaseProvider;
    public final Provider<ShouldShowTipConfirmationSheetUseCase> shouldShowTipConfirmationSheetUseCaseProvider;
    public final Provider<CashOutSuccessStringsDataModel> cashOutSuccessStringsDataModelProvider;
    public final Provider<AHGlobals> globalsProvider;
    public final Provider<BankLoginRepository> bankLoginRepositoryProvider;
    public final Provider<LsFeeCachedDataRepository> lsFeeCachedDataRepositoryProvider;
    public final Provider<CashoutDataSource> cashoutDataSourceProvider;
    public final Provider<ExcludeExperimentForLsFeeUseCase> excludeExperimentForLsFeeUseCaseProvider;
    public final Provider<OpenLsFeeUseCase> openLsFeeUseCaseProvider;
    public final Provider<OpenFastrackUseCase> openFastrackUseCaseProvider;
    public final Provider<ShouldSkipTransferSpeedSelectionUseCase> shouldSkipTransferSpeedSelectionUseCaseProvider;
    public final Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider;
    public final Provider<CashOutReceiptUtil> cashOutReceiptUtilProvider;
    public final Provider<GoPassConfigVars> goPassConfigVarsProvider;
    public final Provider<SetFirstFreeLightningSpeedUseCase> setFirstFreeLightningSpeedUseCaseProvider;
    public final Provider<ShouldShowCashoutIntentUseCase> shouldShowCashoutIntentUseCaseProvider;
    public final Provider<ShouldShowWhyTipUseCase> shouldShowWhyTipUseCaseProvider;
    public final Provider<CashoutE17ConfigVars> cashoutE17ConfigVarsProvider;
    public final Provider<GetLowerDefaultsTipThresholdsUseCase> getLowerDefaultsTipThresholdsUseCaseProvider;
    public final Provider<NoTipDefaultsConfigVars> noTipDefaultsConfigVarsProvider;
    public final Provider<NoTipDefaultsCachedDataRepository> noTipDefaultsCachedDataRepositoryProvider;
    public final Provider<CashoutFailuresConfigVars> cashoutFailuresConfigVarsProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<IsUserInUnionPlusUseCase> isUserInUnionPlusUseCaseProvider;
    public final Provider<FastrackOnFullScreenConfigVars> fastrackOnFullScreenConfigVarsProvider;
    public final Provider<IsDebitCardRptUpsellNeededUseCase> isDebitCardRptUpsellNeededUseCaseProvider;
    public final Provider<NoTipDefaultsV2ConfigVars> noTipDefaultsV2ConfigVarsProvider;
    public final Provider<IsNoTipDefaultsV2EnabledUseCase> isNoTipDefaultsV2EnabledUseCaseProvider;
    public final Provider<CashOutConfigVars> cashOutConfigVarsProvider;
    public final Provider<CashOutRepository> cashOutRepositoryProvider;
    public final Provider<IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase> isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider;
    public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;
    public final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;
    public final Provider<PostSuccessfulCashOutAnalyticsTrackerUseCase> postSuccessfulCashOutAnalyticsTrackerUseCaseProvider;
    public final Provider<CrossSellManager> crossSellManagerProvider;
    public final Provider<IsE28DebitCardInputEnabledUseCase> isE28DebitCardInputEnabledUseCaseProvider;
    public final Provider<TipDialNoDefaultConfigVars> tipDialNoDefaultConfigVarsProvider;
    public final Provider<IsNestTipDialEnabledUseCase> isNestTipDialEnabledUseCaseProvider;
    public final Provider<PullForwardCashoutConfigVars> pullForwardCashoutConfigVarsProvider;
    public final Provider<FastrackConfigVars> fastrackConfigVarsProvider;
    public final Provider<DefaultACHSelectionForFastrackConfigVars> defaultACHSelectionForFastrackConfigVarsProvider;
    public final Provider<FullscreenExitDialogAnalytics> fullscreenExitDialogAnalyticsProvider;
    public final Provider<LsFeeDataModel> lsFeeDataModelProvider;
    public final Provider<IsUserEligibleForTiplessCashOutUseCase> isUserEligibleForTiplessCashOutUseCaseProvider;
    public final Provider<RumAttributesManager> rumAttributesManagerProvider;
    public final Provider<GetCashoutPayrollStateUseCase> getCashoutPayrollStateUseCaseProvider;
    public final Provider<PostCashoutPromotionsUseCase> postCashoutPromotionsUseCaseProvider;
    public final Provider<ProductRepository> productRepositoryProvider;
    public final Provider<IsOCCAndFastrackDisabledUseCase> isOCCAndFastrackDisabledUseCaseProvider;
    public final Provider<PullForwardCachedDataSource> pullForwardCachedDataSourceProvider;
    public final Provider<ResolveFunnelCashoutStateUseCase> resolveFunnelCashoutStateUseCaseProvider;
    public final Provider<FunnelCashoutStateResolutionConfigVars> funnelCashoutStateResolutionConfigVarsProvider;
    public final Provider<ShouldBlockCashoutForDebitUseCase> shouldBlockCashoutForDebitUseCaseProvider;
    public final Provider<GetLightningSpeedSettingsCachedDataSource> getLightningSpeedSettingsCachedDataSourceProvider;

    public CashOutFlowViewModel_Factory(
            Provider<ShouldShowPifCurrencyUseCase> shouldShowPifCurrencyUseCaseProvider,
            Provider<ShouldShowTipConfirmationSheetUseCase> shouldShowTipConfirmationSheetUseCaseProvider,
            Provider<CashOutSuccessStringsDataModel> cashOutSuccessStringsDataModelProvider,
            Provider<AHGlobals> globalsProvider,
            Provider<BankLoginRepository> bankLoginRepositoryProvider,
            Provider<LsFeeCachedDataRepository> lsFeeCachedDataRepositoryProvider,
            Provider<CashoutDataSource> cashoutDataSourceProvider,
            Provider<ExcludeExperimentForLsFeeUseCase> excludeExperimentForLsFeeUseCaseProvider,
            Provider<OpenLsFeeUseCase> openLsFeeUseCaseProvider,
            Provider<OpenFastrackUseCase> openFastrackUseCaseProvider,
            Provider<ShouldSkipTransferSpeedSelectionUseCase> shouldSkipTransferSpeedSelectionUseCaseProvider,
            Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider,
            Provider<CashOutReceiptUtil> cashOutReceiptUtilProvider,
            Provider<GoPassConfigVars> goPassConfigVarsProvider,
            Provider<SetFirstFreeLightningSpeedUseCase> setFirstFreeLightningSpeedUseCaseProvider,
            Provider<ShouldShowCashoutIntentUseCase> shouldShowCashoutIntentUseCaseProvider,
            Provider<ShouldShowWhyTipUseCase> shouldShowWhyTipUseCaseProvider,
            Provider<CashoutE17ConfigVars> cashoutE17ConfigVarsProvider,
            Provider<GetLowerDefaultsTipThresholdsUseCase> getLowerDefaultsTipThresholdsUseCaseProvider,
            Provider<NoTipDefaultsConfigVars> noTipDefaultsConfigVarsProvider,
            Provider<NoTipDefaultsCachedDataRepository> noTipDefaultsCachedDataRepositoryProvider,
            Provider<CashoutFailuresConfigVars> cashoutFailuresConfigVarsProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<IsUserInUnionPlusUseCase> isUserInUnionPlusUseCaseProvider,
            Provider<FastrackOnFullScreenConfigVars> fastrackOnFullScreenConfigVarsProvider,
            Provider<IsDebitCardRptUpsellNeededUseCase> isDebitCardRptUpsellNeededUseCaseProvider,
            Provider<NoTipDefaultsV2ConfigVars> noTipDefaultsV2ConfigVarsProvider,
            Provider<IsNoTipDefaultsV2EnabledUseCase> isNoTipDefaultsV2EnabledUseCaseProvider,
            Provider<CashOutConfigVars> cashOutConfigVarsProvider,
            Provider<CashOutRepository> cashOutRepositoryProvider,
            Provider<IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase> isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider,
            Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
            Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider,
            Provider<PostSuccessfulCashOutAnalyticsTrackerUseCase> postSuccessfulCashOutAnalyticsTrackerUseCaseProvider,
            Provider<CrossSellManager> crossSellManagerProvider,
            Provider<IsE28DebitCardInputEnabledUseCase> isE28DebitCardInputEnabledUseCaseProvider,
            Provider<TipDialNoDefaultConfigVars> tipDialNoDefaultConfigVarsProvider,
            Provider<IsNestTipDialEnabledUseCase> isNestTipDialEnabledUseCaseProvider,
            Provider<PullForwardCashoutConfigVars> pullForwardCashoutConfigVarsProvider,
            Provider<FastrackConfigVars> fastrackConfigVarsProvider,
            Provider<DefaultACHSelectionForFastrackConfigVars> defaultACHSelectionForFastrackConfigVarsProvider,
            Provider<FullscreenExitDialogAnalytics> fullscreenExitDialogAnalyticsProvider,
            Provider<LsFeeDataModel> lsFeeDataModelProvider,
            Provider<IsUserEligibleForTiplessCashOutUseCase> isUserEligibleForTiplessCashOutUseCaseProvider,
            Provider<RumAttributesManager> rumAttributesManagerProvider,
            Provider<GetCashoutPayrollStateUseCase> getCashoutPayrollStateUseCaseProvider,
            Provider<PostCashoutPromotionsUseCase> postCashoutPromotionsUseCaseProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<IsOCCAndFastrackDisabledUseCase> isOCCAndFastrackDisabledUseCaseProvider,
            Provider<PullForwardCachedDataSource> pullForwardCachedDataSourceProvider,
            Provider<ResolveFunnelCashoutStateUseCase> resolveFunnelCashoutStateUseCaseProvider,
            Provider<FunnelCashoutStateResolutionConfigVars> funnelCashoutStateResolutionConfigVarsProvider,
            Provider<ShouldBlockCashoutForDebitUseCase> shouldBlockCashoutForDebitUseCaseProvider,
            Provider<GetLightningSpeedSettingsCachedDataSource> getLightningSpeedSettingsCachedDataSourceProvider) {
        this.shouldShowPifCurrencyUseCaseProvider = shouldShowPifCurrencyUseCaseProvider;
        this.shouldShowTipConfirmationSheetUseCaseProvider = shouldShowTipConfirmationSheetUseCaseProvider;
        this.cashOutSuccessStringsDataModelProvider = cashOutSuccessStringsDataModelProvider;
        this.globalsProvider = globalsProvider;
        this.bankLoginRepositoryProvider = bankLoginRepositoryProvider;
        this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
        this.cashoutDataSourceProvider = cashoutDataSourceProvider;
        this.excludeExperimentForLsFeeUseCaseProvider = excludeExperimentForLsFeeUseCaseProvider;
        this.openLsFeeUseCaseProvider = openLsFeeUseCaseProvider;
        this.openFastrackUseCaseProvider = openFastrackUseCaseProvider;
        this.shouldSkipTransferSpeedSelectionUseCaseProvider = shouldSkipTransferSpeedSelectionUseCaseProvider;
        this.goPassSubscriptionInfoRepositoryProvider = goPassSubscriptionInfoRepositoryProvider;
        this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
        this.goPassConfigVarsProvider = goPassConfigVarsProvider;
        this.setFirstFreeLightningSpeedUseCaseProvider = setFirstFreeLightningSpeedUseCaseProvider;
        this.shouldShowCashoutIntentUseCaseProvider = shouldShowCashoutIntentUseCaseProvider;
        this.shouldShowWhyTipUseCaseProvider = shouldShowWhyTipUseCaseProvider;
        this.cashoutE17ConfigVarsProvider = cashoutE17ConfigVarsProvider;
        this.getLowerDefaultsTipThresholdsUseCaseProvider = getLowerDefaultsTipThresholdsUseCaseProvider;
        this.noTipDefaultsConfigVarsProvider = noTipDefaultsConfigVarsProvider;
        this.noTipDefaultsCachedDataRepositoryProvider = noTipDefaultsCachedDataRepositoryProvider;
        this.cashoutFailuresConfigVarsProvider = cashoutFailuresConfigVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.isUserInUnionPlusUseCaseProvider = isUserInUnionPlusUseCaseProvider;
        this.fastrackOnFullScreenConfigVarsProvider = fastrackOnFullScreenConfigVarsProvider;
        this.isDebitCardRptUpsellNeededUseCaseProvider = isDebitCardRptUpsellNeededUseCaseProvider;
        this.noTipDefaultsV2ConfigVarsProvider = noTipDefaultsV2ConfigVarsProvider;
        this.isNoTipDefaultsV2EnabledUseCaseProvider = isNoTipDefaultsV2EnabledUseCaseProvider;
        this.cashOutConfigVarsProvider = cashOutConfigVarsProvider;
        this.cashOutRepositoryProvider = cashOutRepositoryProvider;
        this.isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider = isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider;
        this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
        this.postSuccessfulCashOutAnalyticsTrackerUseCaseProvider = postSuccessfulCashOutAnalyticsTrackerUseCaseProvider;
        this.crossSellManagerProvider = crossSellManagerProvider;
        this.isE28DebitCardInputEnabledUseCaseProvider = isE28DebitCardInputEnabledUseCaseProvider;
        this.tipDialNoDefaultConfigVarsProvider = tipDialNoDefaultConfigVarsProvider;
        this.isNestTipDialEnabledUseCaseProvider = isNestTipDialEnabledUseCaseProvider;
        this.pullForwardCashoutConfigVarsProvider = pullForwardCashoutConfigVarsProvider;
        this.fastrackConfigVarsProvider = fastrackConfigVarsProvider;
        this.defaultACHSelectionForFastrackConfigVarsProvider = defaultACHSelectionForFastrackConfigVarsProvider;
        this.fullscreenExitDialogAnalyticsProvider = fullscreenExitDialogAnalyticsProvider;
        this.lsFeeDataModelProvider = lsFeeDataModelProvider;
        this.isUserEligibleForTiplessCashOutUseCaseProvider = isUserEligibleForTiplessCashOutUseCaseProvider;
        this.rumAttributesManagerProvider = rumAttributesManagerProvider;
        this.getCashoutPayrollStateUseCaseProvider = getCashoutPayrollStateUseCaseProvider;
        this.postCashoutPromotionsUseCaseProvider = postCashoutPromotionsUseCaseProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.isOCCAndFastrackDisabledUseCaseProvider = isOCCAndFastrackDisabledUseCaseProvider;
        this.pullForwardCachedDataSourceProvider = pullForwardCachedDataSourceProvider;
        this.resolveFunnelCashoutStateUseCaseProvider = resolveFunnelCashoutStateUseCaseProvider;
        this.funnelCashoutStateResolutionConfigVarsProvider = funnelCashoutStateResolutionConfigVarsProvider;
        this.shouldBlockCashoutForDebitUseCaseProvider = shouldBlockCashoutForDebitUseCaseProvider;
        this.getLightningSpeedSettingsCachedDataSourceProvider = getLightningSpeedSettingsCachedDataSourceProvider;
    }
}
