/*
 * Builds the dependency graph for the cash-out screens. A Builder takes eighteen upstream
 * components and rejects any that is missing, then hands them to CashOutInternalComponentImpl. Its
 * constructor keeps eleven of them and runs initialize through initialize8 in a fixed order; each
 * step fills Provider fields that later steps pass into factory constructors. Screens get
 * view-model factories from getters that return the one Impl held in an InstanceFactory, or get
 * objects built fresh on each call from component getters. The inject methods copy shared flow
 * state and services into fragment fields, and the nested Provider classes fetch one value from
 * one component on every get().
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel_Factory;
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel_Factory;
import com.ralvorio.cashout.cashout.ui.RegularCashOutWheelViewModel_Factory;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel_Factory;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel_Factory;
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel_Factory;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel_Factory;
import com.ralvorio.cashout.customtip.CustomTipSheetViewModel_Factory;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel_Factory;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel_Factory;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2ViewModel_Factory;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageViewModel_Factory;
import com.ralvorio.cashout.lsfee.LsFeeBottomSheetViewModel_Factory;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel_Factory;
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel_Factory;
import com.ralvorio.cashout.movemoney.MoveMoneyAnalytics_Factory;
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheetViewModel_Factory;
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel_Factory;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel_Factory;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3ViewModel_Factory;
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerViewModel_Factory;
import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker_Factory;
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel_Factory;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker_Factory;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsViewModel_Factory;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel_Factory;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel_Factory;
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel_Factory;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.cross.sell.di.CrossSellDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.kyc.di.KycDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment;
import com.ralvorio.cashout.bankewa.transferdetails.RepaymentInfoViewModel;
import com.ralvorio.cashout.bankewa.transferdetails.RepaymentInfoViewModel_Factory;
import com.ralvorio.cashout.bankewa.transferdetails.RepaymentInfoViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel_Factory;
import com.ralvorio.cashout.cashout.data.CashOutDataModel_Factory;
import com.ralvorio.cashout.cashout.ui.CashOutFragment;
import com.ralvorio.cashout.cashout.ui.RegularCashOutWheelViewModel_Factory_Impl;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedFragment;
import com.ralvorio.cashout.cashout.usecase.GetVerticalTipDialViewStateUseCase_Factory;
import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase_Factory;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingFragment;
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel_Factory_Impl;
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase_Factory;
import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase_Factory;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository_Factory;
import com.ralvorio.cashout.lsfee.LsFeeDataModel_Factory;
import com.ralvorio.cashout.nesttipdial.NestTipDialFragment;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsFragment;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2Fragment;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutBottomSheetDialogFragmentV3;
import com.ralvorio.cashout.redesign.confirm.FullscreenConfirmFragment;
import com.ralvorio.cashout.redesign.summary.FullscreenSummaryFragment;
import com.ralvorio.cashout.redesign.tip.FullscreenTipFragment;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsFragment;
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel_Factory;
import com.ralvorio.cashout.tip.ui.TipFragment;
import com.ralvorio.cashout.tip.ui.TipViewModel_Factory;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationDialogFragment;
import com.ralvorio.cashout.transferout.TransferOutViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewModel_Factory;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationFragment;
import com.ralvorio.cashout.whytip.WhyTipBottomSheetViewModel;
import com.ralvorio.cashout.whytip.WhyTipBottomSheetViewModel_Factory;
import com.ralvorio.cashout.whytip.WhyTipBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel_Factory;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideEspControllerFactory;
import dagger.internal.InstanceFactory;
import com.ralvorio.cashout.customtip.CustomTipAnalytics_Factory;
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase_Factory;
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository_Factory;
import com.ralvorio.cashout.datamodels.PifCurrencyDataModel_Factory;
import com.ralvorio.cashout.pifcurrency.PifCurrencySubthresholdsDataModel_Factory;
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel_Factory_Impl;
import com.ralvorio.cashout.pifcurrency.usecase.GetCashoutIntentBannerTextUseCase_Factory;
import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase_Factory;
import com.ralvorio.cashout.pifcurrency.usecase.ShowUpsellBannerUseCase_Factory;
import com.ralvorio.cashout.tip.data.TipDataRepository_Factory;
import com.ralvorio.cashout.tip.ui.TipViewModel_Factory_Impl;
import com.ralvorio.cashout.tip.usecase.CalculateTipIncrementsUseCase_Factory;
import com.ralvorio.cashout.tip.usecase.GetPifCurrencyHeadCountUseCase_Factory;
import com.ralvorio.cashout.transferout.TransferOutAnalytics_Factory;
import com.ralvorio.cashout.utils.TipThresholdsUtil_Factory;
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository_Factory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.cashout.customtip.CustomTipConfigVars_Factory;
import com.ralvorio.cashout.customtip.CustomTipSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.lsfee.LsFeeBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker_Factory;
import com.ralvorio.cashout.lsfee.LsFeeTransferMethodAnalyticsTracker_Factory;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.movemoney.data.NoFundsAvailableBottomSheetAnalytics_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3DataModel_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3Repository_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3ViewModel_Factory_Impl;
import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker_Factory_Impl;
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationDataModel_Factory;
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCaseImpl_Factory;
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCaseImpl_Factory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.datacashout.gopass.GoPassConfigVars_Factory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedConfigVarsImpl_Factory;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel_Factory_Impl;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel_Factory_Impl;
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase_Factory;
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheetViewModel_Factory_Impl;
import com.ralvorio.cashout.movemoney.data.AccountHealthBottomSheetAnalytics_Factory;
import com.ralvorio.cashout.transferout.FileOperationHelper_Factory;
import com.ralvorio.cashout.transferout.TransferOutViewModel_Factory_Impl;
import com.ralvorio.cashout.transferout.orchestrator.TransferOutRepository_Factory;
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel_Factory_Impl;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel_Factory_Impl;
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel_Factory_Impl;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewModel_Factory_Impl;
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.cashout.gopass.GoPassAnalytics_Factory;
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository_Factory;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel_Factory_Impl;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleGoPassDebitFirstTimeUseCaseImpl_Factory;
import com.ralvorio.cashout.movemoney.MoveMoneyAnalytics_Factory_Impl;
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel_Factory_Impl;
import com.ralvorio.cashout.subscription.onboarding.GoPassOnboardingResultUseCase_Factory;
import com.ralvorio.cashout.subscription.onboarding.GoPassValuePropUiUseCase_Factory;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel_Factory_Impl;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel_Factory_Impl;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutMoneyValidatorUtils_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.lbatransferout.usecases.ShouldShowLsfeeExplainerBottomSheetUseCase_Factory;
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase_Factory;
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel_Factory_Impl;
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel_Factory_Impl;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageAnalyticsTracker_Factory;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageViewModel_Factory_Impl;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsCachedDataRepository_Factory;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepositoryImpl_Factory;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVarsImpl_Factory;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel_Factory_Impl;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker_Factory_Impl;
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl_Factory;
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVarsImpl_Factory;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipAnalyticsTracker_Factory;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel_Factory_Impl;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerAnalyticsTracker_Factory;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel_Factory_Impl;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountRepository_Factory;
import com.ralvorio.cashout.notipdefaults.v2.analytics.NoTipDefaultsV2AnalyticsTracker_Factory;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel_Factory_Impl;
import com.ralvorio.cashout.notipdefaults.v2.usecase.GetNoTipDefaultsV2StartingIndexUseCase_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.GetQuorumCampaignExplainerBodyUseCase_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerAnalytics_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerViewModel_Factory_Impl;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsViewModel_Factory_Impl;
import com.ralvorio.cashout.tip.nodefault.analytics.TipDialNoDefaultAnalytics_Factory;
import com.ralvorio.core.di.CoreModule_ProvideQuorumCampaignSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageAnalytics;
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageConfigVars;
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageUseCase;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker;
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCaseImpl;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellTracker_Factory;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel_Factory_Impl;
import com.ralvorio.cashout.financialimpact.FinancialImpactAnalytics;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2AnalyticsTracker_Factory;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2ViewModel_Factory_Impl;
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel_Factory_Impl;
import com.ralvorio.cashout.nesttipdial.analytics.NestTipDialAnalytics_Factory;
import com.ralvorio.cashout.nesttipdial.usecase.GetNestTipDialConfigVarsUseCase_Factory;
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialDragSectionVisibleUseCase_Factory;
import com.ralvorio.cashout.nesttipdial.usecase.IsUserInRestrictedStateForNestTipDialUseCase_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker_Factory_Impl;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker;
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel_Factory_Impl;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel_Factory_Impl;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars;
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.kyc.repos.RalvorioAccountRepository;
import com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory;
import com.ralvorio.platform.services.rum.RumUserManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.cashout.account.CashoutAccountViewModel;
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel;
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageViewModel;
import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel;
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.LsFeeExplainerBottomSheetViewModel;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerViewModel;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWASuccessViewModel;
import com.ralvorio.cashout.bankewa.onboarding.GetDomicileRegionCodeUseCaseImpl;
import com.ralvorio.cashout.bankewa.onboarding.IsDepositAccountPendingUseCaseImpl;
import com.ralvorio.cashout.bankewa.onboarding.IsTransferBlockedByDomicileUseCaseImpl;
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewModel;
import com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.BankedEWAKycUnblockedViewModel;
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel;
import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel;
import com.ralvorio.cashout.cashoutintent.TrackCashoutIntentLastViewedUseCase;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel;
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel;
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropViewModel;
import com.ralvorio.cashout.customtip.CustomTipSheetViewModel;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel;
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailUseCase;
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailViewModel;
import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentViewModel;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2ViewModel;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageViewModel;
import com.ralvorio.cashout.lsfee.LsFeeBottomSheetViewModel;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel;
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel;
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsViewModel;
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel;
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel;
import com.ralvorio.cashout.cashout.ui.RegularCashOutWheelViewModel;
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropAnalytics;
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropViewModel;
import com.ralvorio.cashout.cashoutvalueprop.usecase.GetValuePropBulletOverrideUseCaseImpl;
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel;
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentUseCaseImpl;
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentWarningUseCaseImpl;
import com.ralvorio.cashout.movemoney.GetMoveMoneyTransferOutEventUseCase;
import com.ralvorio.cashout.movemoney.MoveMoneyAnalytics;
import com.ralvorio.cashout.movemoney.MoveMoneyViewModel;
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheetViewModel;
import com.ralvorio.cashout.movemoney.ShouldShowAddEarningsToDepositAccountUseCase;
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3ViewModel;
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerViewModel;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel;
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel;
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel;
import com.ralvorio.cashout.tip.ui.TipViewModel;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel;
import com.ralvorio.cashout.transferout.TransferOutViewModel;
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewModel;
import com.ralvorio.cashout.usecases.IsMoveMoneyRedesignEnabledUseCase;
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase;
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars;
import com.ralvorio.configvars.cashout.TipCalculationConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars;
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase;
import com.landemex.core.EndpointHandlerNetworkInterface;
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars;
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars;
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars;
import com.ralvorio.configvars.cashout.FastrackConfigVars;
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars;
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.configvars.cashout.UnionPlusConfigVars;
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars;
import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.core.di.CoreModule_ProvidesOverrideDecisionCacheFactory;
import com.ralvorio.core.sources.OverrideDecisionCache;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.datacashout.repos.UserExternalRepository;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.subscription.api.SubscriptionApi;
import com.ralvorio.network.subscription.api.SubscriptionApiImpl;
import okhttp3.OkHttpClient;
import android.content.Context;
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars;
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSource;
import com.ralvorio.datacashout.gopass.GoPassUtils;
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource;
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository;
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase;

/**
 * Holds no instance state. The private constructor blocks instantiation, so builder() is the only
 * way in, and every object of the graph lives in the Builder and in CashOutInternalComponentImpl.
 */
public final class DaggerCashOutInternalComponent {

    private DaggerCashOutInternalComponent() {
    }

    /**
     * Returns a new Builder with all eighteen slots empty. Builders are never shared, so a partly
     * filled builder from one caller cannot leak into another caller's graph.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the upstream components in any order before build(). A setter may be called again,
     * and the last value wins. build() does not clear the slots, so calling it twice returns two
     * separate graphs over the same upstream objects, each with its own providers and factory Impl
     * instances.
     */
    public static final class Builder {

        /**
         * Each slot stays null until its setter runs. build() reads these slots and rejects the
         * graph if any of them is still null.
         */
        private CoreComponent coreComponent;
        private HomeDataComponent homeDataComponent;
        private CashoutDataComponent cashoutDataComponent;
        private OnboardingDataComponent onboardingDataComponent;
        private DomainHomeComponent domainHomeComponent;
        private KycDataComponent kycDataComponent;
        private LibConfigVarsComponent libConfigVarsComponent;
        private AppDataComponent appDataComponent;
        private LightningSpeedDataComponent lightningSpeedDataComponent;
        private BashDataComponent bashDataComponent;
        private ProductDataComponent productDataComponent;
        private CrossSellDataComponent crossSellDataComponent;
        private LibExperimentationServiceComponent libExperimentationServiceComponent;
        private ReferralsDataComponent referralsDataComponent;
        private RumComponent rumComponent;
        private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;
        private EarlyPayDataComponent earlyPayDataComponent;
        private BankOrchestrationDataComponent bankOrchestrationDataComponent;

        private Builder() {
        }

        /**
         * The bare getClass() call dereferences the argument, so passing null throws
         * NullPointerException right here rather than later inside a provider's get(). Every
         * setter below uses the same guard. Once built, the graph reads this component only
         * through GetContextProvider, which initialize4 creates.
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        /**
         * Kept as a field of the built graph. Besides the home-repository and account-API Provider
         * wrappers, the on-demand builders such as getMoveMoneyViewModel,
         * getCashoutAccountViewModel and goPassSubscriptionInfoRepository fetch from it at call
         * time, so a replacement here changes what those later calls see.
         */
        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            homeDataComponent.getClass();
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        /**
         * Fragments take their flow state from this component on every injection. Several Provider
         * wrappers also fetch GoPass, banked EWA, repayment, tipless and user-type objects from it
         * each time get() is called.
         */
        public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
            cashoutDataComponent.getClass();
            this.cashoutDataComponent = cashoutDataComponent;
            return this;
        }

        /**
         * Read through GetFirstCashoutConfigVarsProvider and GetOnboardingRepositoryProvider, and
         * directly by the tip confirmation dialog injection, which fails if the first-cashout
         * config vars it returns are null.
         */
        public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
            onboardingDataComponent.getClass();
            this.onboardingDataComponent = onboardingDataComponent;
            return this;
        }

        /**
         * Kept for the on-demand builders and wrapped by GetRalvorioAccountDataSourceProvider in
         * initialize5, so the GoPass factories and the higher-daily-max takeover factory fetch the
         * account data source from it on each get().
         */
        public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
            domainHomeComponent.getClass();
            this.domainHomeComponent = domainHomeComponent;
            return this;
        }

        /**
         * Kept only for bankedEWACreateDDAUseCaseImpl, which fetches the account repository from
         * it every time a banked EWA account-creation or explainer view model is built.
         */
        public Builder kycDataComponent(KycDataComponent kycDataComponent) {
            kycDataComponent.getClass();
            this.kycDataComponent = kycDataComponent;
            return this;
        }

        /**
         * The busiest source of config vars: about forty Provider wrappers and many on-demand
         * builders fetch a different config object from it. Each fetch is checked for null, so a
         * missing config fails at the moment it is requested.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        public Builder appDataComponent(AppDataComponent appDataComponent) {
            appDataComponent.getClass();
            this.appDataComponent = appDataComponent;
            return this;
        }

        /**
         * Not kept by the built graph. Only the two lightning-speed Provider wrappers, created in
         * initialize2 and initialize3, hold it, and they call it on every get().
         */
        public Builder lightningSpeedDataComponent(
                LightningSpeedDataComponent lightningSpeedDataComponent) {
            lightningSpeedDataComponent.getClass();
            this.lightningSpeedDataComponent = lightningSpeedDataComponent;
            return this;
        }

        /**
         * Not kept by the built graph. GetBalanceShieldV4StatusRepositoryProvider, created in
         * initialize7 for the central account explainer, is its one holder.
         */
        public Builder bashDataComponent(BashDataComponent bashDataComponent) {
            bashDataComponent.getClass();
            this.bashDataComponent = bashDataComponent;
            return this;
        }

        public Builder productDataComponent(ProductDataComponent productDataComponent) {
            productDataComponent.getClass();
            this.productDataComponent = productDataComponent;
            return this;
        }

        public Builder crossSellDataComponent(CrossSellDataComponent crossSellDataComponent) {
            crossSellDataComponent.getClass();
            this.crossSellDataComponent = crossSellDataComponent;
            return this;
        }

        public Builder libExperimentationServiceComponent(
                LibExperimentationServiceComponent libExperimentationServiceComponent) {
            libExperimentationServiceComponent.getClass();
            this.libExperimentationServiceComponent = libExperimentationServiceComponent;
            return this;
        }

        public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
            referralsDataComponent.getClass();
            this.referralsDataComponent = referralsDataComponent;
            return this;
        }

        /**
         * Kept so that the CashOutFragment and one-click V3 injections can fetch a RumUserManager
         * at injection time. Both injections fail with NullPointerException if this component
         * returns null.
         */
        public Builder rumComponent(RumComponent rumComponent) {
            rumComponent.getClass();
            this.rumComponent = rumComponent;
            return this;
        }

        /**
         * Kept for getValuePropBulletOverrideUseCaseImpl and getMoveMoneyViewModel, which fetch
         * the payroll repository and the active-payroll use case from it on each call.
         */
        public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
            ralvoRioPayrollDataComponent.getClass();
            this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            return this;
        }

        /**
         * Not kept by the built graph. GetDirectDepositApiRepositoryProvider, created in
         * initialize7, is its one holder.
         */
        public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
            earlyPayDataComponent.getClass();
            this.earlyPayDataComponent = earlyPayDataComponent;
            return this;
        }

        /**
         * Kept only for getValuePropBulletOverrideUseCaseImpl, which fetches the external bank
         * orchestration repository on each call.
         */
        public Builder bankOrchestrationDataComponent(BankOrchestrationDataComponent bankOrchestrationDataComponent) {
            bankOrchestrationDataComponent.getClass();
            this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class of the first empty
         * slot, in the order listed. A builder missing both coreComponent and rumComponent
         * therefore reports only CoreComponent; once that is set, the next build() reports
         * RumComponent.
         */
        public CashOutInternalComponent build() {
            // Every component dependency must have been set
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
            Preconditions.checkBuilderRequirement(onboardingDataComponent,
                    OnboardingDataComponent.class);
            Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
            Preconditions.checkBuilderRequirement(kycDataComponent, KycDataComponent.class);
            Preconditions.checkBuilderRequirement(libConfigVarsComponent,
                    LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
            Preconditions.checkBuilderRequirement(lightningSpeedDataComponent,
                    LightningSpeedDataComponent.class);
            Preconditions.checkBuilderRequirement(bashDataComponent, BashDataComponent.class);
            Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
            Preconditions.checkBuilderRequirement(crossSellDataComponent,
                    CrossSellDataComponent.class);
            Preconditions.checkBuilderRequirement(libExperimentationServiceComponent,
                    LibExperimentationServiceComponent.class);
            Preconditions.checkBuilderRequirement(referralsDataComponent,
                    ReferralsDataComponent.class);
            Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
            Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent,
                    RalvoRioPayrollDataComponent.class);
            Preconditions.checkBuilderRequirement(earlyPayDataComponent, EarlyPayDataComponent.class);
            Preconditions.checkBuilderRequirement(bankOrchestrationDataComponent,
                    BankOrchestrationDataComponent.class);
            // All eighteen components go to the Impl constructor. Their types are all distinct, so
            // swapping two arguments fails to compile instead of wiring the wrong component.
            return new CashOutInternalComponentImpl(coreComponent, homeDataComponent,
                    cashoutDataComponent, onboardingDataComponent, domainHomeComponent,
                    kycDataComponent, libConfigVarsComponent, appDataComponent,
                    lightningSpeedDataComponent, bashDataComponent, productDataComponent,
                    crossSellDataComponent, libExperimentationServiceComponent,
                    referralsDataComponent, rumComponent, ralvoRioPayrollDataComponent,
                    earlyPayDataComponent, bankOrchestrationDataComponent);
        }
    }

    /**
     * Holds the wired graph. Provider fields are assigned once, during construction, and no method
     * called afterwards reassigns them. No provider here is wrapped in a caching layer, so whether
     * repeated get() calls return one object is up to each factory. The exception is the
     * factoryProvider fields: each is an InstanceFactory that returns the same Impl on every call.
     */
    public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {

        /**
         * Reads the Context from the core component on every get(). FileOperationHelper_Factory is
         * its one consumer.
         */
        Provider getContextProvider;

    /**
     * Holds the CashOutSuccessViewModel factory Impl. The numbered factoryProvider fields follow
     * the order in which the initialize methods create them, not any screen order:
     * factoryProvider2 is the regular wheel, 3 the banked EWA wheel, 4 the tip screen and 5 the
     * pif currency screen.
     */
    Provider factoryProvider;

        Provider factoryProvider2;

        Provider factoryProvider3;

        Provider factoryProvider4;

        Provider factoryProvider5;

        /**
         * Feeds only the tip view model factory. getTipCalculationConfigVars() reads the same
         * config straight from the component without going through this wrapper.
         */
        Provider getTipCalculationConfigVarsProvider;

        Provider getTransferOutConfigVarsProvider;

        Provider getUnionPlusConfigVarsProvider;

        /**
         * factoryProvider6 is the custom tip sheet and factoryProvider7 the one-click V3 view
         * model; both are made in initialize3.
         */
        Provider factoryProvider6;

        Provider factoryProvider7;

        Provider getProductRepositoryProvider;

        /**
         * Quorum campaign prefs, built in initialize7 from the shared-prefs repository factory.
         * Only the Quorum explainer view model factory reads it.
         */
        Provider provideQuorumCampaignSharedPrefsProvider;

        /**
         * Holds the CashOutReceiptAnalyticsTracker factory Impl. It is passed as a Provider into
         * both the fastrack receipt and the cash-out receipt view model factories, so both receive
         * the one Impl. initialize3 must run before initialize5, or the receipt factory would be
         * handed null.
         */
        Provider factoryProvider8;

        Provider getHigherDailyMaxConfigVarsProvider;

        Provider getLsSocialProofConfigVarsProvider;

        /**
         * Built in initialize from the LS fee data model, the E70 and dynamic pricing configs and
         * the lightning-speed fee use case. It goes to the success, custom tip, fastrack, LS fee
         * sheet, transfer-out, transfer speed, transfer-out success, receipt, transfer details,
         * select speed and speed options factories, to the fullscreen tracker and to the ACH
         * warning use case.
         */
        Provider providesCashoutReceiptUtilProvider;

        Provider getDirectDepositApiRepositoryProvider;

        /**
         * Created in initialize4 and shared by TransferOutRepository_Factory and, in initialize7,
         * RalvoRioCentralAccountRepository_Factory, so initialize7 must run after initialize4 or
         * the central account repository gets null.
         */
        Provider providesCashoutApiProvider;

        Provider getFastrackConfigVarsProvider;

        Provider getLightningSpeedRepositoryProvider;

        Provider getCashOutPayrollConfigProvider;

        Provider getGoPassScheduleDebitDataSourceProvider;

        /**
         * Assigned in initialize5. It is read there by the GoPass subscription info repository and
         * in initialize6 by the transfer details, deposit transfer-in, banked EWA onboarding state
         * and LBA transfer-out factories.
         */
        Provider getHomeRepositoryProvider;

        Provider getKycConfigVarsProvider;

        Provider getOnboardingRepositoryProvider;

        Provider getGoPassSubscriptionEnrollmentRepositoryProvider;

        /**
         * factoryProvider9 is the fastrack receipt sheet; factoryProvider10 and factoryProvider11,
         * below, are the tiered LS fee table and the LS fee sheet. All three are made in
         * initialize3.
         */
        Provider factoryProvider9;

        Provider getRepaymentInfoDataSourceProvider;

        Provider getRalvorioAccountApiDataSourceProvider;

    Provider factoryProvider10;

        Provider factoryProvider11;

        Provider getMoveMoneyConfigVarsProvider;

    /**
     * factoryProvider12 through factoryProvider20 are made in initialize4, in this order: no
     * funds, account health, transfer out, transfer speed, enter amount, confirmation, loading,
     * transfer-out success and KYC blocked.
     */
    Provider factoryProvider12;

        Provider factoryProvider13;

        Provider getCashoutE17ConfigVarsProvider;

        Provider factoryProvider14;

        Provider getPifChainCalculationConfigVarsProvider;

        Provider getAchWarningBannerConfigVarsProvider;

    Provider getCashoutSuccessConfigVarsProvider;

        Provider getCashoutE32ConfigVarsProvider;

        Provider getMaximizeOccAmountConfigVarsProvider;

        /**
         * Set in initialize5 and read by the GoPass value-prop use case, the onboarding result use
         * case and the subscription info repository there. It is also read by the higher-daily-max
         * takeover factory in initialize8, which therefore depends on initialize5 having run.
         */
        Provider getRalvorioAccountDataSourceProvider;

        /**
         * Wraps the cash-out intent config provider. The pif currency view model factory is its
         * one consumer.
         */
        Provider getCashoutIntentBannerTextUseCaseProvider;

        /**
         * Typed as the concrete factory class rather than Provider. factoryProvider22 wraps it,
         * and getCashoutReceiptViewModelFactory returns that wrapper's Impl.
         */
        CashoutReceiptViewModel_Factory cashoutReceiptViewModelProvider;

        Provider factoryProvider15;

        Provider factoryProvider16;

        Provider factoryProvider17;

        Provider factoryProvider18;

        Provider factoryProvider19;

        Provider factoryProvider20;
    /**
     * factoryProvider21 through factoryProvider25 come from initialize5: move money analytics,
     * cash-out receipt, subscription value prop, subscription result and reschedule debit.
     */
    Provider factoryProvider21;

        Provider factoryProvider22;

        Provider factoryProvider23;

        Provider factoryProvider24;

        Provider factoryProvider25;

        /**
         * factoryProvider26 through factoryProvider34 come from initialize6: transfer details, why
         * tip, deposit transfer-in result, banked EWA cash out, LBA transfer out, higher daily max
         * message, select transfer speed, fullscreen tracker and no tip default.
         */
        Provider factoryProvider26;

        Provider factoryProvider27;

        Provider factoryProvider28;

        Provider factoryProvider29;

        Provider factoryProvider30;

        Provider factoryProvider31;

        Provider factoryProvider32;

        /**
         * factoryProvider33 holds the fullscreen cash-out tracker factory. It is read by three
         * fragment injections, by the no-tip-default and speed-options view model factories and by
         * getFullscreenCashoutTrackerFactory, and all of them receive the same Impl.
         */
        Provider factoryProvider33;

        Provider factoryProvider34;

        /**
         * factoryProvider35 through factoryProvider38 come from initialize7: fullscreen transfer
         * speed options, Quorum explainer, central account explainer and no tip defaults V2.
         */
        Provider factoryProvider35;

        Provider factoryProvider36;

        Provider factoryProvider37;

        Provider factoryProvider38;

        /**
         * factoryProvider39 through factoryProvider45 come from initialize8: tip dial with no
         * default, cash-out upsell, nest tip dial, tip confirmation, higher daily max takeover V2,
         * one-click V3 analytics tracker and why-tip bottom sheet.
         */
        Provider factoryProvider39;

        Provider factoryProvider40;

        Provider factoryProvider41;

        Provider factoryProvider42;

        Provider factoryProvider43;

        /**
         * factoryProvider44 is both returned by getOneClickCashOutV3AnalyticsTrackerFactory and
         * injected into the one-click V3 fragment, so the fragment and any caller of the getter
         * hold the same Impl.
         */
        Provider factoryProvider44;

        Provider factoryProvider45;

        Provider getAppEventRepoProvider;

        Provider getCashoutE70ConfigVarsProvider;

        Provider getDynamicPricingConfigVarsProvider;

        Provider getMinimumCashOutWheelAmountConfigVarsProvider;

        Provider getStateCashoutComplianceConfigVarsProvider;

        /**
         * Set in initialize2 from the pif subthresholds data model and the lower tip defaults
         * config. It is read by the tip data repository and the pif currency view model factory.
         */
        Provider getPifCurrencySubthresholdsTipIncrementsUseCaseProvider;

        Provider getGetLightningSpeedSettingsCachedDataSourceProvider;

        Provider getDetermineNewCashOutLinkUserTypeUseCaseProvider;

        Provider getCashOutLinkConfigVarsProvider;

        Provider getLowerTipDefaultsConfigVarsProvider;

        Provider getFirstCashoutConfigVarsProvider;

        Provider getPifCurrencyHeadCountUseCaseProvider;

        /**
         * The first link of the nest tip dial chain built in initialize8: the restricted-state use
         * case feeds the config-vars use case, which feeds the drag-section use case and the view
         * model.
         */
        Provider isUserInRestrictedStateForNestTipDialUseCaseProvider;

        Provider shouldShowLsfeeExplainerBottomSheetUseCaseProvider;

        Provider getNoTipDefaultsV2ConfigVarsProvider;

        Provider getVerticalTransferSpeedConfigVarsProvider;

        /**
         * Built in initialize3 from the ACH warning config, the receipt util and the clock. The
         * fastrack receipt factory and, in initialize7, the fullscreen speed options factory read
         * it.
         */
        Provider getAchWarningBannerUseCaseImplProvider;

        Provider getQuorumInAppCampaignConfigVarsProvider;

        Provider getNestTipDialConfigVarsProvider;

        Provider showUpsellBannerUseCaseProvider;

        /**
         * One of the four threshold sources that TipThresholdsUtil_Factory combines in
         * initialize2; it reads thresholds through the JSON serializer alone.
         */
        Provider legacyFlowTipThresholdRepositoryProvider;

        Provider hasHigherDailyMaxCashoutUseCaseProvider;

        Provider shouldSkipTransferSpeedSelectionUseCaseProvider;

        /**
         * A GoPassConfigVars_Factory over user-model prefs, created in initialize3. The one-click
         * V3 repository and every GoPass factory in initialize5 read it. The on-demand
         * goPassConfigVars() method builds GoPassConfigVars directly and does not use this field.
         */
        Provider goPassConfigVarsProvider;

        Provider getGoPassUtilsProvider;

        Provider noTipDefaultsConfigRepositoryImplProvider;

        Provider getDefaultACHSelectionForFastrackConfigVarsProvider;

        Provider getCashoutIntentConfigVarsProvider;

        Provider isNestTipDialDragSectionVisibleUseCaseProvider;

        Provider higherDailyMaxMessageAnalyticsTrackerProvider;

        Provider getUpdatedOccV3EligibilityCriteriaConfigVarsProvider;

        /**
         * Built in initialize3 from nine inputs, including the maximize-amount use case and the
         * E32 and cash-out link configs. Only the one-click V3 view model factory takes it.
         */
        Provider oneClickCashOutV3RepositoryProvider;

        /**
         * Typed as the concrete class. It is assigned in initialize8, and factoryProvider44 wraps
         * its Impl.
         */
        OneClickCashOutV3AnalyticsTracker_Factory oneClickCashOutV3AnalyticsTrackerProvider;

        Provider oneClickCashOutV3DataModelProvider;

        Provider rescheduleGoPassDebitFirstTimeUseCaseImplProvider;

        Provider higherDailyMaxTakeoverV2AnalyticsTrackerProvider;

        /**
         * Passes through whatever the cashout data component returns, without the null check most
         * wrappers apply. The transfer-out view model factory is its consumer.
         */
        Provider isUserEligibleForTiplessCashOutUseCaseProvider;

        Provider getGoPassDebugConfigProvider;

        Provider goPassValuePropUiUseCaseProvider;

        Provider getBankedEwaConfigVarsProvider;

        Provider getBankedEwaCashOutRepositoryProvider;

        Provider getBankedEwaOnboardingStateUseCaseProvider;

        BankedEwaCashOutViewModel_Factory bankedEwaCashOutViewModelProvider;

    BankedEwaCashOutWheelViewModel_Factory bankedEwaCashOutWheelViewModelProvider;

        LbaTransferOutViewModel_Factory lbaTransferOutViewModelProvider;

        RescheduleDebitViewModel_Factory rescheduleDebitViewModelProvider;

        SelectTransferSpeedViewModel_Factory selectTransferSpeedViewModelProvider;

        Provider goPassOnboardingResultUseCaseProvider;

        Provider goPassSubscriptionInfoRepositoryProvider;

        DepositAccountTransferInResultViewModel_Factory depositAccountTransferInResultViewModelProvider;

        /**
         * Holds the same CashoutUpsellTracker_Factory object that initialize8 hands to the upsell
         * view model factory through a local variable.
         */
        Provider cashoutUpsellTrackerProvider;

        FullscreenCashoutTracker_Factory fullscreenCashoutTrackerProvider;

        Provider noTipDefaultsCachedDataRepositoryProvider;

        /**
         * Holds the same GoPassAnalytics_Factory object that initialize5 passes to the value-prop
         * factory, and it also feeds the result and reschedule-debit factories.
         * getGoPassAnalytics() ignores it and constructs a GoPassAnalytics directly.
         */
        Provider goPassAnalyticsProvider;

    FullscreenTransferSpeedOptionsViewModel_Factory
        fullscreenTransferSpeedOptionsViewModelProvider;

        Provider customTipAnalyticsProvider;

        CashOutLoadingViewModel_Factory cashOutLoadingViewModelProvider;

        Provider cashOutConfirmationTextUseCaseProvider;

        Provider noTipDefaultsV2AnalyticsTrackerProvider;

        Provider getNestTipDialConfigVarsUseCaseProvider;

    /**
     * The first assignment in initialize, so every later step can read it. Twelve view-model
     * factories take it, from cash-out success through the nest tip dial in initialize8. The
     * on-demand lsFeeCachedDataRepository() method builds its own instance instead.
     */
    Provider lsFeeCachedDataRepositoryProvider;

        Provider getBalanceShieldV4StatusRepositoryProvider;

        Provider getNestTipDialRestrictedStateConfigVarsProvider;

        Provider getNestTipDialNewUserConfigVarsProvider;

        Provider nestTipDialAnalyticsProvider;

        SubscriptionResultViewModel_Factory subscriptionResultViewModelProvider;

        PifCurrencyViewModel_Factory pifCurrencyViewModelProvider;

    /**
     * Built in initialize2 over the JSON serializer. It is read by the tip thresholds util, the
     * upsell banner use case and the pif currency factory, and in initialize7 by the tip dial with
     * no default.
     */
    Provider pifCurrencyDataModelProvider;

        Provider getEarlyPayConfigVarsProvider;

        Provider ralvoRioCentralAccountRepositoryProvider;

        Provider ralvoRioCentralAccountExplainerAnalyticsTrackerProvider;

        Provider getCashoutFailuresConfigVarsProvider;

        /**
         * Wraps the maximize-amount config provider created just before it. The one-click V3
         * repository takes both the use case and the raw config provider.
         */
        Provider isMaximizeAmountScenarioUseCaseImplProvider;

        CashOutReceiptAnalyticsTracker_Factory cashOutReceiptAnalyticsTrackerProvider;

    RalvoRioCentralAccountExplainerViewModel_Factory
        ralvoRioCentralAccountExplainerViewModelProvider;

        Provider noFundsAvailableBottomSheetAnalyticsProvider;

        NoFundsAvailableBottomSheetViewModel_Factory noFundsAvailableBottomSheetViewModelProvider;

        Provider accountHealthBottomSheetAnalyticsProvider;

        AccountHealthBottomSheetViewModel_Factory accountHealthBottomSheetViewModelProvider;

        Provider quorumCampaignExplainerAnalyticsProvider;

        Provider getQuorumCampaignExplainerBodyUseCaseProvider;

        TipConfirmationViewModel_Factory tipConfirmationViewModelProvider;

        LsFeeBottomSheetViewModel_Factory lsFeeBottomSheetViewModelProvider;

        TieredLsFeeBottomTableSheetViewModel_Factory tieredLsFeeBottomTableSheetViewModelProvider;

        Provider getLowerDefaultsTipThresholdsUseCaseProvider;

        SubscriptionValuePropViewModel_Factory subscriptionValuePropViewModelProvider;

        CashoutUpsellViewModel_Factory cashoutUpsellViewModelProvider;

        OneClickCashOutV3ViewModel_Factory oneClickCashOutV3ViewModelProvider;

        NoTipDefaultsV2ViewModel_Factory noTipDefaultsV2ViewModelProvider;

        FastrackCashOutReceiptBottomSheetViewModel_Factory fastrackCashOutReceiptBottomSheetViewModelProvider;

        QuorumCampaignExplainerViewModel_Factory quorumCampaignExplainerViewModelProvider;

        Provider shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider;

        HigherDailyMaxMessageViewModel_Factory higherDailyMaxMessageViewModelProvider;

        /**
         * Built in initialize4 over the Context provider; the transfer-out view model factory is
         * its only reader.
         */
        Provider fileOperationHelperProvider;

        Provider getCashoutHomeDepotBannerConfigVarsProvider;

        HigherDailyMaxTakeoverV2ViewModel_Factory higherDailyMaxTakeoverV2ViewModelProvider;

        CashOutKycBlockedViewModel_Factory cashOutKycBlockedViewModelProvider;

    CashOutSuccessViewModel_Factory cashOutSuccessViewModelProvider;

        CustomTipSheetViewModel_Factory customTipSheetViewModelProvider;

        ConfirmationViewModel_Factory confirmationViewModelProvider;

    RegularCashOutWheelViewModel_Factory regularCashOutWheelViewModelProvider;

        EnterAmountViewModel_Factory enterAmountViewModelProvider;

        MoveMoneyAnalytics_Factory moveMoneyAnalyticsProvider;

        NestTipDialViewModel_Factory nestTipDialViewModelProvider;

        NoTipDefaultViewModel_Factory noTipDefaultViewModelProvider;

    /**
     * The eleven components kept as fields are the ones the inject methods and on-demand builders
     * read after construction. The remaining seven constructor arguments are seen only by the
     * initialize methods and by the Provider wrappers those methods create.
     */
    private final HomeDataComponent homeDataComponent;

    private final DomainHomeComponent domainHomeComponent;

        private final ProductDataComponent productDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

        private final OnboardingDataComponent onboardingDataComponent;

        private final CashoutDataComponent cashoutDataComponent;

        private final AppDataComponent appDataComponent;

    private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private final RumComponent rumComponent;

    private final KycDataComponent kycDataComponent;

    private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

    private final CashOutInternalComponentImpl cashOutInternalComponentImpl = this;

    /**
     * Set in initialize2 from four threshold sources. It feeds the tip data repository, custom
     * tip, pif currency, no tip default, no tip defaults V2 and nest tip dial factories, the last
     * of which is built in initialize8.
     */
    Provider tipThresholdsUtilProvider;

    /**
     * Feeds both the pif head-count use case and the tip view model factory, so it must be
     * assigned before both in initialize2.
     */
    Provider tipDataRepositoryProvider;

    TipViewModel_Factory tipViewModelProvider;

    Provider whyTipConfigRepositoryImplProvider;

    Provider whyTipAnalyticsTrackerProvider;

    Provider unionPlusThresholdsRepositoryProvider;

    WhyTipViewModel_Factory whyTipViewModelProvider;

    Provider tipDialNoDefaultAnalyticsProvider;

    TipDialNoDefaultViewModel_Factory tipDialNoDefaultViewModelProvider;

    /**
     * Wraps the cash-out API provider from initialize4; only the transfer-out view model factory
     * reads it.
     */
    Provider transferOutRepositoryProvider;

    /**
     * Created in initialize2 over the tracking manager. Twelve factories take this one provider:
     * pif currency and custom tip, five transfer-out screens in initialize4 and five banked EWA
     * screens in initialize6.
     */
    Provider transferOutAnalyticsProvider;

    TransferOutViewModel_Factory transferOutViewModelProvider;

    TransferSpeedViewModel_Factory transferSpeedViewModelProvider;

    TransferOutSuccessViewModel_Factory transferOutSuccessViewModelProvider;

    TransferDetailsViewModel_Factory transferDetailsViewModelProvider;

    /**
     * Stores the eleven kept components first, then runs the eight initialize steps. The steps
     * read their parameters rather than these fields, so the stored fields matter only to the
     * inject methods and on-demand builders that run after construction.
     */
    public CashOutInternalComponentImpl(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, CashoutDataComponent cashoutComponentParam,
        OnboardingDataComponent onboardingComponentParam,
        DomainHomeComponent domainHomeComponentParam, KycDataComponent kycComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        AppDataComponent appDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponent,
        BashDataComponent bashDataComponent, ProductDataComponent productDataComponentParam,
        CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponentParam) {

      this.domainHomeComponent = domainHomeComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.homeDataComponent = homeDataComponentParam;
      this.productDataComponent = productDataComponentParam;
      this.appDataComponent = appDataComponentParam;
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
      this.cashoutDataComponent = cashoutComponentParam;
      this.kycDataComponent = kycComponentParam;
      this.bankOrchestrationDataComponent = bankOrchestrationDataComponentParam;
      this.onboardingDataComponent = onboardingComponentParam;
      this.rumComponent = rumComponentParam;
      // The eight calls must stay in this order. Each step passes the current value of fields set
      // by earlier steps into factory constructors. For example, initialize4 gives
      // NoFundsAvailableBottomSheetViewModel_Factory the getBankedEwaConfigVarsProvider set in
      // initialize; running initialize4 first would leave that factory holding null.
      initialize(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize2(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize3(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize4(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize5(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize6(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize7(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
      initialize8(coreComponentParam, homeDataComponentParam, cashoutComponentParam, onboardingComponentParam, domainHomeComponentParam, kycComponentParam, libConfigVarsComponentParam, appDataComponentParam, lightningSpeedDataComponent, bashDataComponent, productDataComponentParam, crossSellDataComponent, libExperimentationServiceComponentParam, referralsDataComponent, rumComponentParam, ralvoRioPayrollDataComponentParam, earlyPayDataComponent, bankOrchestrationDataComponentParam);
    }

    // Wires the cash-out success, regular wheel and banked EWA wheel view model providers.
    private void initialize(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, CashoutDataComponent cashoutComponentParam,
        OnboardingDataComponent onboardingComponentParam,
        DomainHomeComponent domainHomeComponentParam, KycDataComponent kycComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        AppDataComponent appDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponent,
        BashDataComponent bashDataComponent, ProductDataComponent productDataComponentParam,
        CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponentParam) {
      // Reads cash-out shared prefs through the core module factory. Tip, receipt and fee screens
      // all share this one repository provider.
      this.lsFeeCachedDataRepositoryProvider = new LsFeeCachedDataRepository_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.getCashoutSuccessConfigVarsProvider = new GetCashoutSuccessConfigVarsProvider(libConfigVarsComponentParam);
      // Takes the success-strings data model from CashOutModule. The same module factory also
      // feeds the one-click V3 repository in initialize3 and the transfer-out success factory in
      // initialize4.
      this.cashOutConfirmationTextUseCaseProvider = new CashOutConfirmationTextUseCase_Factory(CashOutModule_ProvideCashoutSuccessStringsDataModelFactory.create());
      this.getFirstCashoutConfigVarsProvider = new GetFirstCashoutConfigVarsProvider(onboardingComponentParam);
      this.getCashoutFailuresConfigVarsProvider = new GetCashoutFailuresConfigVarsProvider(libConfigVarsComponentParam);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      this.getCashoutE70ConfigVarsProvider = new GetCashoutE70ConfigVarsProvider(libConfigVarsComponentParam);
      this.getDynamicPricingConfigVarsProvider = new GetDynamicPricingConfigVarsProvider(libConfigVarsComponentParam);
      // Needs the E70 and dynamic pricing providers assigned just above; moving it earlier would
      // pass them as null. getCashoutReceiptUtil() assembles the same four parts by hand on each
      // call instead of using this provider.
      this.providesCashoutReceiptUtilProvider = CashOutModule_ProvidesCashoutReceiptUtilFactory.create(LsFeeDataModel_Factory.create(), this.getCashoutE70ConfigVarsProvider, this.getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create());
      // Eleven inputs. The ESP controller and the dynamic-pricing label use case come straight
      // from module factories; the rest are fields assigned earlier in this method.
      this.cashOutSuccessViewModelProvider = new CashOutSuccessViewModel_Factory(this.lsFeeCachedDataRepositoryProvider, this.getCashoutSuccessConfigVarsProvider, this.cashOutConfirmationTextUseCaseProvider, this.getFirstCashoutConfigVarsProvider, this.getCashoutFailuresConfigVarsProvider, this.getAppEventRepoProvider, CoreModule_ProvideEspControllerFactory.create(), this.getCashOutLinkConfigVarsProvider, this.providesCashoutReceiptUtilProvider, this.getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create());
      // InstanceFactory holds this one Impl, so every call to getCashOutSuccessViewModelFactory
      // returns the same object, built around cashOutSuccessViewModelProvider.
      // InstanceFactory.create rejects a null instance.
      this.factoryProvider = InstanceFactory.create(new CashOutSuccessViewModel_Factory_Impl(this.cashOutSuccessViewModelProvider));

      this.getCashoutE32ConfigVarsProvider = new GetCashoutE32ConfigVarsProvider(libConfigVarsComponentParam);
      this.getKycConfigVarsProvider = new GetKycConfigVarsProvider(libConfigVarsComponentParam);
      // The local and the field name the same object. The higher-daily-max use case here and the
      // message and takeover factories in initialize6 and initialize8 all read that one provider.
      GetHigherDailyMaxConfigVarsProvider higherDailyMaxConfigVarsProvider = new GetHigherDailyMaxConfigVarsProvider(libConfigVarsComponentParam);
      this.getHigherDailyMaxConfigVarsProvider = higherDailyMaxConfigVarsProvider;
      this.hasHigherDailyMaxCashoutUseCaseProvider = new HasHigherDailyMaxCashoutUseCase_Factory(higherDailyMaxConfigVarsProvider);
      this.getMinimumCashOutWheelAmountConfigVarsProvider = new GetMinimumCashOutWheelAmountConfigVarsProvider(libConfigVarsComponentParam);
      // The same local-and-field pattern: the banner use case, the regular wheel and the
      // enter-amount factory in initialize4 all share this home depot config provider.
      GetCashoutHomeDepotBannerConfigVarsProvider homeDepotBannerConfigVarsProvider = new GetCashoutHomeDepotBannerConfigVarsProvider(libConfigVarsComponentParam);
      this.getCashoutHomeDepotBannerConfigVarsProvider = homeDepotBannerConfigVarsProvider;
      this.shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider = new ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase_Factory(homeDepotBannerConfigVarsProvider);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
      // Ten inputs. CashOutDataModel_Factory.getInstance() and the vertical tip dial use case
      // factory come from static calls; the rest are fields assigned above in this method.
      this.regularCashOutWheelViewModelProvider = new RegularCashOutWheelViewModel_Factory(CashOutDataModel_Factory.getInstance(), this.getCashoutE32ConfigVarsProvider, GetVerticalTipDialViewStateUseCase_Factory.create(), this.getKycConfigVarsProvider, this.hasHigherDailyMaxCashoutUseCaseProvider, this.getMinimumCashOutWheelAmountConfigVarsProvider, this.shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider, this.getCashoutHomeDepotBannerConfigVarsProvider, this.getCashOutLinkConfigVarsProvider, this.getProductRepositoryProvider);
      this.factoryProvider2 = InstanceFactory.create(new RegularCashOutWheelViewModel_Factory_Impl(this.regularCashOutWheelViewModelProvider));

      // Besides the banked wheel below, the no-funds factory in initialize4 and five factories in
      // initialize6 read this field, so initialize must run before both of those methods.
      GetBankedEwaConfigVarsProvider bankedEwaConfigVarsProvider = new GetBankedEwaConfigVarsProvider(libConfigVarsComponentParam);
      this.getBankedEwaConfigVarsProvider = bankedEwaConfigVarsProvider;
      // Shares the vertical tip dial, cash-out link and product repository inputs with the regular
      // wheel, but takes the banked EWA config in place of the E32, KYC, higher-daily-max,
      // minimum-amount and home depot inputs.
      this.bankedEwaCashOutWheelViewModelProvider = new BankedEwaCashOutWheelViewModel_Factory(bankedEwaConfigVarsProvider, GetVerticalTipDialViewStateUseCase_Factory.create(), this.getCashOutLinkConfigVarsProvider, this.getProductRepositoryProvider);
      this.factoryProvider3 = InstanceFactory.create(new BankedEwaCashOutWheelViewModel_Factory_Impl(this.bankedEwaCashOutWheelViewModelProvider));
    }

    @Override
    public void inject(CashOutKycBlockedFragment fragment) {
    }

    /**
     * Each inject override hands the fragment to a private method that writes its fields and
     * returns it. The override ignores that return value, so its whole effect is the field writes
     * on the passed fragment.
     */
    @Override
    public void inject(CashOutFragment fragment) {
      injectCashOutFragment(fragment);
    }

    @Override
    public void inject(CashOutLoadingFragment fragment) {
      injectCashOutLoadingFragment(fragment);
    }

    @Override
    public void inject(WhyTipExplanationFragment fragment) {
      injectWhyTipExplanationFragment(fragment);
    }

    @Override
    public void inject(FullscreenConfirmFragment fragment) {
      injectFullscreenConfirmFragment(fragment);
    }

    @Override
    public void inject(TipFragment fragment) {
      injectTipFragment(fragment);
    }

    @Override
    public void inject(TipConfirmationDialogFragment fragment) {
      injectTipConfirmationDialogFragment(fragment);
    }

    @Override
    public void inject(NestTipDialFragment fragment) {
      injectNestTipDialFragment(fragment);
    }

    /**
     * The debug fragment's one field is filled from a static module call rather than from a
     * provider field.
     */
    @Override
    public void inject(BankedEWAOnboardingDebugFragment fragment) {
      injectBankedEWAOnboardingDebugFragment(fragment);
    }

    @Override
    public void inject(NoTipDefaultsFragment fragment) {
      injectNoTipDefaultsFragment(fragment);
    }

    @Override
    public void inject(FullscreenTipFragment fragment) {
      injectFullscreenTipFragment(fragment);
    }

    @Override
    public void inject(FullscreenTransferSpeedOptionsFragment fragment) {
      injectFullscreenTransferSpeedOptionsFragment(fragment);
    }

    @Override
    public void inject(NoTipDefaultsV2Fragment fragment) {
      injectNoTipDefaultsV2Fragment(fragment);
    }

    @Override
    public void inject(FullscreenSummaryFragment fragment) {
      injectFullscreenSummaryFragment(fragment);
    }

    @Override
    public void inject(OneClickCashOutBottomSheetDialogFragmentV3 oneclickFragment) {
      injectOneClickCashOutBottomSheetDialogFragmentV3(oneclickFragment);
    }

    // Creates the providers for tip, pif currency, union plus and related use cases.
    private void initialize2(final CoreComponent coreComponent, final HomeDataComponent homeDataComponent, final CashoutDataComponent cashoutDataComponent, final OnboardingDataComponent onboardingDataComponent, final DomainHomeComponent domainHomeComponent, final KycDataComponent kycDataComponent, final LibConfigVarsComponent libConfigVarsComponent, final AppDataComponent appDataComponent, final LightningSpeedDataComponent lightningSpeedDataComponent, final BashDataComponent bashDataComponent, final ProductDataComponent productDataComponent, final CrossSellDataComponent crossSellDataComponent, final LibExperimentationServiceComponent libExperimentationServiceComponent, final ReferralsDataComponent referralsDataComponent, final RumComponent rumComponent, final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, final EarlyPayDataComponent earlyPayDataComponent, final BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      this.getPifChainCalculationConfigVarsProvider = new GetPifChainCalculationConfigVarsProvider(libConfigVarsComponent);
      this.getLowerTipDefaultsConfigVarsProvider = new GetLowerTipDefaultsConfigVarsProvider(libConfigVarsComponent);
      // Reads thresholds through the JSON serializer and the lower tip defaults config. It is the
      // first of the four inputs to the tip thresholds util below.
      this.getLowerDefaultsTipThresholdsUseCaseProvider = new GetLowerDefaultsTipThresholdsUseCase_Factory(NetworkModule_ProvidesJsonSerializerFactory.create(), getLowerTipDefaultsConfigVarsProvider);
      this.pifCurrencyDataModelProvider = new PifCurrencyDataModel_Factory(NetworkModule_ProvidesJsonSerializerFactory.create());
      this.getUnionPlusConfigVarsProvider = new GetUnionPlusConfigVarsProvider(libConfigVarsComponent);
      // Uses the union plus config provider assigned on the line before; the util below takes it
      // as its third threshold source.
      this.unionPlusThresholdsRepositoryProvider = new UnionPlusThresholdsRepository_Factory(getUnionPlusConfigVarsProvider, NetworkModule_ProvidesJsonSerializerFactory.create());
      this.legacyFlowTipThresholdRepositoryProvider = new LegacyFlowTipThresholdRepository_Factory(NetworkModule_ProvidesJsonSerializerFactory.create());
      // Combines lower-default, pif currency, union plus and legacy thresholds. All four providers
      // are assigned just above, so moving this line earlier would hand the factory null inputs.
      this.tipThresholdsUtilProvider = new TipThresholdsUtil_Factory(getLowerDefaultsTipThresholdsUseCaseProvider, pifCurrencyDataModelProvider, unionPlusThresholdsRepositoryProvider, legacyFlowTipThresholdRepositoryProvider);
      this.getPifCurrencySubthresholdsTipIncrementsUseCaseProvider = new GetPifCurrencySubthresholdsTipIncrementsUseCase_Factory(PifCurrencySubthresholdsDataModel_Factory.create(), getLowerTipDefaultsConfigVarsProvider);
      // Takes the pif chain config, the thresholds util, the subthresholds data model and the
      // subthresholds increments use case. The head-count use case on the next line wraps this
      // repository, so it must be built first.
      this.tipDataRepositoryProvider = new TipDataRepository_Factory(getPifChainCalculationConfigVarsProvider, tipThresholdsUtilProvider, PifCurrencySubthresholdsDataModel_Factory.create(), getPifCurrencySubthresholdsTipIncrementsUseCaseProvider);
      this.getPifCurrencyHeadCountUseCaseProvider = new GetPifCurrencyHeadCountUseCase_Factory(tipDataRepositoryProvider);
      this.getTipCalculationConfigVarsProvider = new GetTipCalculationConfigVarsProvider(libConfigVarsComponent);
      this.getCashoutE17ConfigVarsProvider = new GetCashoutE17ConfigVarsProvider(libConfigVarsComponent);
      this.getStateCashoutComplianceConfigVarsProvider = new GetStateCashoutComplianceConfigVarsProvider(libConfigVarsComponent);
      // Ten inputs. lsFeeCachedDataRepositoryProvider comes from initialize, which is one reason
      // initialize must run before this method.
      this.tipViewModelProvider = new TipViewModel_Factory(tipDataRepositoryProvider, CashOutModule_ProvidePifCurrencyIconsFactory.create(), getPifCurrencyHeadCountUseCaseProvider, CalculateTipIncrementsUseCase_Factory.getInstance(), getTipCalculationConfigVarsProvider, lsFeeCachedDataRepositoryProvider, LsFeeDataModel_Factory.create(), getCashoutE17ConfigVarsProvider, CashOutDataModel_Factory.getInstance(), getStateCashoutComplianceConfigVarsProvider);
      this.factoryProvider4 = InstanceFactory.create(new TipViewModel_Factory_Impl(tipViewModelProvider));
      this.getTransferOutConfigVarsProvider = new GetTransferOutConfigVarsProvider(libConfigVarsComponent);
      // The upsell banner use case reads only the pif currency data model assigned earlier in this
      // method.
      this.showUpsellBannerUseCaseProvider = new ShowUpsellBannerUseCase_Factory(pifCurrencyDataModelProvider);
      this.getCashoutIntentConfigVarsProvider = new GetCashoutIntentConfigVarsProvider(libConfigVarsComponent);
      this.getCashoutIntentBannerTextUseCaseProvider = new GetCashoutIntentBannerTextUseCase_Factory(getCashoutIntentConfigVarsProvider);
      // Twelve view-model factories across initialize2, 3, 4 and 6 take this one provider,
      // starting with the pif currency factory below.
      this.transferOutAnalyticsProvider = new TransferOutAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.getLightningSpeedRepositoryProvider = new GetLightningSpeedRepositoryProvider(lightningSpeedDataComponent);
      // Seventeen inputs. getCashoutE32ConfigVarsProvider comes from initialize, and the
      // lightning-speed repository is assigned just above; the clock and cash-out prefs come
      // straight from module factories.
      this.pifCurrencyViewModelProvider = new PifCurrencyViewModel_Factory(getTransferOutConfigVarsProvider, PifCurrencySubthresholdsDataModel_Factory.create(), getPifCurrencySubthresholdsTipIncrementsUseCaseProvider, pifCurrencyDataModelProvider, CashOutModule_ProvidePifCurrencyIconsFactory.create(), showUpsellBannerUseCaseProvider, getCashoutIntentBannerTextUseCaseProvider, lsFeeCachedDataRepositoryProvider, LsFeeDataModel_Factory.create(), transferOutAnalyticsProvider, tipThresholdsUtilProvider, getCashoutE32ConfigVarsProvider, getCashoutE17ConfigVarsProvider, getLightningSpeedRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), CashOutModule_ProvideClockProviderFactory.create(), getStateCashoutComplianceConfigVarsProvider);
      this.factoryProvider5 = InstanceFactory.create(new PifCurrencyViewModel_Factory_Impl(pifCurrencyViewModelProvider));
      // Created here, but first consumed by the custom tip sheet factory at the start of
      // initialize3.
      this.customTipAnalyticsProvider = new CustomTipAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
    }

    /**
     * Wires the custom tip, one-click V3, receipt tracker, fastrack receipt, tiered and plain LS
     * fee providers, and prepares the move-money config and no-funds analytics for initialize4. It
     * reads the thresholds util, custom tip analytics, transfer-out analytics and lower tip
     * defaults from initialize2, so it must follow that method.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, CashoutDataComponent cashoutDataComponent,
        OnboardingDataComponent onboardingDataComponent, DomainHomeComponent domainHomeComponent,
        KycDataComponent kycDataComponent, LibConfigVarsComponent libConfigVarsComponent,
        AppDataComponent appDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        BashDataComponent bashDataComponent, ProductDataComponent productDataComponent,
        CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {

      // Eight inputs, mostly from earlier steps: the thresholds util, custom tip analytics,
      // transfer-out analytics and state compliance config from initialize2, and the LS fee cache
      // and receipt util from initialize.
      this.customTipSheetViewModelProvider = new CustomTipSheetViewModel_Factory(tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider, LsFeeDataModel_Factory.create(), customTipAnalyticsProvider, CustomTipConfigVars_Factory.create(), transferOutAnalyticsProvider, getStateCashoutComplianceConfigVarsProvider, providesCashoutReceiptUtilProvider);
      this.factoryProvider6 = InstanceFactory.create(new CustomTipSheetViewModel_Factory_Impl(this.customTipSheetViewModelProvider));
      this.getUpdatedOccV3EligibilityCriteriaConfigVarsProvider = new GetUpdatedOccV3EligibilityCriteriaConfigVarsProvider(libConfigVarsComponent);
      this.oneClickCashOutV3DataModelProvider = new OneClickCashOutV3DataModel_Factory(getUpdatedOccV3EligibilityCriteriaConfigVarsProvider);
      // Builds GoPass config over user-model prefs. This provider is later read throughout
      // initialize5, which therefore depends on initialize3.
      this.goPassConfigVarsProvider = new GoPassConfigVars_Factory(CoreModule_ProvideUserModelPrefsFactory.create());
      this.getMaximizeOccAmountConfigVarsProvider = new GetMaximizeOccAmountConfigVarsProvider(libConfigVarsComponent);
      this.isMaximizeAmountScenarioUseCaseImplProvider = new IsMaximizeAmountScenarioUseCaseImpl_Factory(getMaximizeOccAmountConfigVarsProvider);
      // Nine inputs, including the success-strings model, cash-out prefs, GoPass config, E32
      // config, the eligibility config and the maximize-amount config together with its use case.
      this.oneClickCashOutV3RepositoryProvider = new OneClickCashOutV3Repository_Factory(oneClickCashOutV3DataModelProvider, CashOutModule_ProvideCashoutSuccessStringsDataModelFactory.create(), CoreModule_ProvideCashoutSharedPrefsFactory.create(), goPassConfigVarsProvider, getCashoutE32ConfigVarsProvider, getUpdatedOccV3EligibilityCriteriaConfigVarsProvider, getMaximizeOccAmountConfigVarsProvider, isMaximizeAmountScenarioUseCaseImplProvider, getCashOutLinkConfigVarsProvider);
      // Pairs the repository with the dynamic-pricing fee use case, lower tip defaults, logger and
      // dynamic pricing config from earlier steps.
      this.oneClickCashOutV3ViewModelProvider = new OneClickCashOutV3ViewModel_Factory(oneClickCashOutV3RepositoryProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create(), getLowerTipDefaultsConfigVarsProvider, PlatformModule_ProvideLoggerManagerFactory.create(), getDynamicPricingConfigVarsProvider);
      this.factoryProvider7 = InstanceFactory.create(new OneClickCashOutV3ViewModel_Factory_Impl(this.oneClickCashOutV3ViewModelProvider));
      this.getFastrackConfigVarsProvider = new GetFastrackConfigVarsProvider(libConfigVarsComponent);
      this.getDefaultACHSelectionForFastrackConfigVarsProvider = new GetDefaultACHSelectionForFastrackConfigVarsProvider(libConfigVarsComponent);
      // The tracker factory has no inputs. factoryProvider8 wraps its Impl and is assigned before
      // the fastrack factory below, which takes factoryProvider8 as one of its eleven inputs.
      this.cashOutReceiptAnalyticsTrackerProvider = CashOutReceiptAnalyticsTracker_Factory.create();
      this.factoryProvider8 = InstanceFactory.create(new CashOutReceiptAnalyticsTracker_Factory_Impl(this.cashOutReceiptAnalyticsTrackerProvider));
      this.getAchWarningBannerConfigVarsProvider = new GetAchWarningBannerConfigVarsProvider(libConfigVarsComponent);
      // Built from the ACH warning config, the receipt util from initialize and the clock. The
      // fastrack sheet below and the speed options in initialize7 both take it.
      this.getAchWarningBannerUseCaseImplProvider = new GetAchWarningBannerUseCaseImpl_Factory(getAchWarningBannerConfigVarsProvider, providesCashoutReceiptUtilProvider, CashOutModule_ProvideClockProviderFactory.create());
      // Eleven inputs. It receives factoryProvider8, not the tracker factory itself, so the view
      // model gets the tracker's Impl object.
      this.fastrackCashOutReceiptBottomSheetViewModelProvider = new FastrackCashOutReceiptBottomSheetViewModel_Factory(lsFeeCachedDataRepositoryProvider, getFastrackConfigVarsProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), getFirstCashoutConfigVarsProvider, getCashoutE32ConfigVarsProvider, getCashoutE70ConfigVarsProvider, getDefaultACHSelectionForFastrackConfigVarsProvider, LsFeeTipWheelConfirmationAnalyticsTracker_Factory.create(), factoryProvider8, getAchWarningBannerUseCaseImplProvider, providesCashoutReceiptUtilProvider);
      this.factoryProvider9 = InstanceFactory.create(new FastrackCashOutReceiptBottomSheetViewModel_Factory_Impl(this.fastrackCashOutReceiptBottomSheetViewModelProvider));
      // Depends only on TieredLsFeeInformationDataModel_Factory.getInstance(), so it needs nothing
      // from earlier steps.
      this.tieredLsFeeBottomTableSheetViewModelProvider = new TieredLsFeeBottomTableSheetViewModel_Factory(TieredLsFeeInformationDataModel_Factory.getInstance());
      this.factoryProvider10 = InstanceFactory.create(new TieredLsFeeBottomTableSheetViewModel_Factory_Impl(this.tieredLsFeeBottomTableSheetViewModelProvider));
      // Captures the lightning-speed component; this provider is read by the LS fee sheet below
      // and by the speed options factory in initialize7.
      this.getGetLightningSpeedSettingsCachedDataSourceProvider = new GetGetLightningSpeedSettingsCachedDataSourceProvider(lightningSpeedDataComponentParam);
      this.lsFeeBottomSheetViewModelProvider = new LsFeeBottomSheetViewModel_Factory(LsFeeDataModel_Factory.create(), lsFeeCachedDataRepositoryProvider, getFirstCashoutConfigVarsProvider, providesCashoutReceiptUtilProvider, LsFeeTransferMethodAnalyticsTracker_Factory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), getGetLightningSpeedSettingsCachedDataSourceProvider);
      this.factoryProvider11 = InstanceFactory.create(new LsFeeBottomSheetViewModel_Factory_Impl(this.lsFeeBottomSheetViewModelProvider));
      // Both assignments here exist for initialize4: the no-funds factory at its start reads them,
      // so initialize3 must run before initialize4.
      this.getMoveMoneyConfigVarsProvider = new GetMoveMoneyConfigVarsProvider(libConfigVarsComponent);
      this.noFundsAvailableBottomSheetAnalyticsProvider = new NoFundsAvailableBottomSheetAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
    }

    /**
     * Wires the no-funds and account health sheets, the cash-out API and transfer-out repository,
     * and the transfer-out, transfer speed, enter amount, confirmation, loading, transfer-out
     * success and KYC blocked view models. It reads the banked EWA and home depot providers from
     * initialize and the move-money providers from initialize3.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam,
        final KycDataComponent kycDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponent,
        final AppDataComponent appDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final CrossSellDataComponent crossSellDataComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponent,
        final ReferralsDataComponent referralsDataComponentParam, final RumComponent rumComponent,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      // Takes the banked EWA config provider from initialize alongside the move-money config and
      // analytics from initialize3.
      this.noFundsAvailableBottomSheetViewModelProvider = new NoFundsAvailableBottomSheetViewModel_Factory(getMoveMoneyConfigVarsProvider, noFundsAvailableBottomSheetAnalyticsProvider, getBankedEwaConfigVarsProvider);
      this.factoryProvider12 = InstanceFactory.create(new NoFundsAvailableBottomSheetViewModel_Factory_Impl(noFundsAvailableBottomSheetViewModelProvider));
      // The account health sheet reuses the move-money config provider, so both bottom sheets read
      // one config source.
      this.accountHealthBottomSheetAnalyticsProvider = new AccountHealthBottomSheetAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.accountHealthBottomSheetViewModelProvider = new AccountHealthBottomSheetViewModel_Factory(accountHealthBottomSheetAnalyticsProvider, getMoveMoneyConfigVarsProvider);
      this.factoryProvider13 = InstanceFactory.create(new AccountHealthBottomSheetViewModel_Factory_Impl(accountHealthBottomSheetViewModelProvider));
      // Built from the cash-out URL, HTTP client and JSON serializer module factories. The central
      // account repository in initialize7 takes this same provider.
      this.providesCashoutApiProvider = new CashoutApiModule_ProvidesCashoutApiFactory(NetworkModule_ProvideCashoutUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.transferOutRepositoryProvider = new TransferOutRepository_Factory(providesCashoutApiProvider);
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.fileOperationHelperProvider = new FileOperationHelper_Factory(getContextProvider);
      // Reads the dynamic pricing config and the lightning-speed fee use case to decide the
      // transfer-speed step; only the transfer-out factory takes it.
      this.shouldSkipTransferSpeedSelectionUseCaseProvider = new ShouldSkipTransferSpeedSelectionUseCase_Factory(getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create());
      this.isUserEligibleForTiplessCashOutUseCaseProvider = new IsUserEligibleForTiplessCashOutUseCaseProvider(cashoutDataComponentParam);
      // Eleven inputs. The file helper, skip-speed use case and tipless use case are assigned just
      // above; the rest come from initialize and initialize2.
      this.transferOutViewModelProvider = new TransferOutViewModel_Factory(getTransferOutConfigVarsProvider, transferOutRepositoryProvider, transferOutAnalyticsProvider, fileOperationHelperProvider, shouldSkipTransferSpeedSelectionUseCaseProvider, isUserEligibleForTiplessCashOutUseCaseProvider, getMinimumCashOutWheelAmountConfigVarsProvider, providesCashoutReceiptUtilProvider, getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create(), CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create());
      this.factoryProvider14 = InstanceFactory.create(new TransferOutViewModel_Factory_Impl(transferOutViewModelProvider));
      // Shares the transfer-out config, analytics, receipt util and dynamic pricing inputs with
      // the transfer-out factory, but takes neither the repository nor the file helper.
      this.transferSpeedViewModelProvider = new TransferSpeedViewModel_Factory(getTransferOutConfigVarsProvider, transferOutAnalyticsProvider, providesCashoutReceiptUtilProvider, getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create());
      this.factoryProvider15 = InstanceFactory.create(new TransferSpeedViewModel_Factory_Impl(transferSpeedViewModelProvider));
      // Takes the home depot banner use case and config from initialize, so the enter-amount
      // screen and the regular wheel read the same banner provider.
      this.enterAmountViewModelProvider = new EnterAmountViewModel_Factory(getTransferOutConfigVarsProvider, transferOutAnalyticsProvider, shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider, getCashoutHomeDepotBannerConfigVarsProvider, getMinimumCashOutWheelAmountConfigVarsProvider);
      this.factoryProvider16 = InstanceFactory.create(new EnterAmountViewModel_Factory_Impl(enterAmountViewModelProvider));
      this.confirmationViewModelProvider = new ConfirmationViewModel_Factory(getTransferOutConfigVarsProvider, transferOutAnalyticsProvider);
      this.factoryProvider17 = InstanceFactory.create(new ConfirmationViewModel_Factory_Impl(confirmationViewModelProvider));
      // The loading factory has no inputs, so its position in this method does not matter.
      this.cashOutLoadingViewModelProvider = CashOutLoadingViewModel_Factory.create();
      this.factoryProvider18 = InstanceFactory.create(new CashOutLoadingViewModel_Factory_Impl(cashOutLoadingViewModelProvider));
      // Eight inputs. It reuses the success config and success-strings model that the cash-out
      // success factory in initialize also uses.
      this.transferOutSuccessViewModelProvider = new TransferOutSuccessViewModel_Factory(getCashoutSuccessConfigVarsProvider, CashOutModule_ProvideCashoutSuccessStringsDataModelFactory.create(), getFirstCashoutConfigVarsProvider, getTransferOutConfigVarsProvider, transferOutAnalyticsProvider, providesCashoutReceiptUtilProvider, getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create());
      this.factoryProvider19 = InstanceFactory.create(new TransferOutSuccessViewModel_Factory_Impl(transferOutSuccessViewModelProvider));
      // Depends only on the KYC blocked config-vars factory.
      this.cashOutKycBlockedViewModelProvider = new CashOutKycBlockedViewModel_Factory(CashOutKycBlockedConfigVarsImpl_Factory.create());
      this.factoryProvider20 = InstanceFactory.create(new CashOutKycBlockedViewModel_Factory_Impl(cashOutKycBlockedViewModelProvider));
    }

    // Wires the move-money, cash-out receipt, GoPass subscription and debit-rescheduling factories.
    private void initialize5(CoreComponent coreComponent, HomeDataComponent homeDataComponent,
        CashoutDataComponent cashoutDataComponent,
        OnboardingDataComponent onboardingDataComponent,
        DomainHomeComponent domainHomeComponent, KycDataComponent kycDataComponent,
        LibConfigVarsComponent libConfigVarsComponent, AppDataComponent appDataComponent,
        LightningSpeedDataComponent lightningSpeedDataComponent,
        BashDataComponent bashDataComponent, ProductDataComponent productDataComponent,
        CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponent,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      // The move money analytics factory Impl in factoryProvider21 is later cast and passed to
      // MoveMoneyViewModel by getMoveMoneyViewModel.
      this.moveMoneyAnalyticsProvider = new MoveMoneyAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider21 = InstanceFactory.create(new MoveMoneyAnalytics_Factory_Impl(moveMoneyAnalyticsProvider));
      this.getCashOutPayrollConfigProvider = new GetCashOutPayrollConfigProvider(libConfigVarsComponent);
      // Eleven inputs, including factoryProvider8 from initialize3 and the lightning-speed
      // repository from initialize2, so this line depends on both earlier methods.
      this.cashoutReceiptViewModelProvider = new CashoutReceiptViewModel_Factory(this.getFirstCashoutConfigVarsProvider, this.lsFeeCachedDataRepositoryProvider, this.providesCashoutReceiptUtilProvider, this.factoryProvider8, LsFeeTipWheelConfirmationAnalyticsTracker_Factory.create(), this.getLightningSpeedRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create(), this.getCashOutLinkConfigVarsProvider, this.getCashOutPayrollConfigProvider, this.getDynamicPricingConfigVarsProvider, CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create());
      this.factoryProvider22 = InstanceFactory.create(new CashoutReceiptViewModel_Factory_Impl(cashoutReceiptViewModelProvider));
      // The local and the field name the same provider. It feeds the value-prop use case on the
      // next line, the onboarding result use case and subscription info repository below, and the
      // takeover factory in initialize8.
      GetRalvorioAccountDataSourceProvider ralvorioAccountDataSourceProvider = new GetRalvorioAccountDataSourceProvider(domainHomeComponent);
      this.getRalvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
      this.goPassValuePropUiUseCaseProvider = new GoPassValuePropUiUseCase_Factory(ralvorioAccountDataSourceProvider, goPassConfigVarsProvider);
      // This one factory serves the value-prop, result and reschedule-debit view models.
      GoPassAnalytics_Factory goPassAnalyticsFactory = new GoPassAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.goPassAnalyticsProvider = goPassAnalyticsFactory;
      this.subscriptionValuePropViewModelProvider = new SubscriptionValuePropViewModel_Factory(goPassValuePropUiUseCaseProvider, goPassConfigVarsProvider, goPassAnalyticsFactory);
      this.factoryProvider23 = InstanceFactory.create(new SubscriptionValuePropViewModel_Factory_Impl(subscriptionValuePropViewModelProvider));
      // Wraps the cashout component's enrollment repository with a null check; the onboarding
      // result use case is its consumer.
      GetGoPassSubscriptionEnrollmentRepositoryProvider enrollmentRepositoryProvider = new GetGoPassSubscriptionEnrollmentRepositoryProvider(cashoutDataComponent);
      this.getGoPassSubscriptionEnrollmentRepositoryProvider = enrollmentRepositoryProvider;
      this.goPassOnboardingResultUseCaseProvider = new GoPassOnboardingResultUseCase_Factory(enrollmentRepositoryProvider, goPassConfigVarsProvider, getRalvorioAccountDataSourceProvider);
      // Returns the component's GoPass utils without a null check. The subscription result factory
      // is its consumer.
      GetGoPassUtilsProvider goPassUtilsProvider = new GetGoPassUtilsProvider(cashoutDataComponent);
      this.getGoPassUtilsProvider = goPassUtilsProvider;
      this.subscriptionResultViewModelProvider = new SubscriptionResultViewModel_Factory(goPassOnboardingResultUseCaseProvider, goPassAnalyticsProvider, goPassConfigVarsProvider, goPassUtilsProvider);
      this.factoryProvider24 = InstanceFactory.create(new SubscriptionResultViewModel_Factory_Impl(subscriptionResultViewModelProvider));
      // Assigned here because the subscription info repository below needs it; initialize6 then
      // reuses it for four factories.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
      GetGoPassDebugConfigProvider goPassDebugConfigProvider = new GetGoPassDebugConfigProvider(cashoutDataComponent);
      this.getGoPassDebugConfigProvider = goPassDebugConfigProvider;
      // Six inputs, the same set that goPassSubscriptionInfoRepository() gathers by hand, except
      // that this one reads GoPass config through goPassConfigVarsProvider instead of constructing
      // GoPassConfigVars.
      GoPassSubscriptionInfoRepository_Factory goPassSubscriptionInfoRepositoryFactory = new GoPassSubscriptionInfoRepository_Factory(getHomeRepositoryProvider, goPassConfigVarsProvider, goPassDebugConfigProvider, CashOutModule_ProvideClockProviderFactory.create(), getRalvorioAccountDataSourceProvider, CoreModule_ProvideUserModelPrefsFactory.create());
      this.goPassSubscriptionInfoRepositoryProvider = goPassSubscriptionInfoRepositoryFactory;
      // The first-time reschedule use case combines GoPass config, the subscription info
      // repository just built and the default dispatcher.
      this.rescheduleGoPassDebitFirstTimeUseCaseImplProvider = new RescheduleGoPassDebitFirstTimeUseCaseImpl_Factory(goPassConfigVarsProvider, goPassSubscriptionInfoRepositoryFactory, DispatcherModule_ProvideDefaultDispatcherFactory.create());
      GetGoPassScheduleDebitDataSourceProvider scheduleDebitDataSourceProvider = new GetGoPassScheduleDebitDataSourceProvider(cashoutDataComponent);
      this.getGoPassScheduleDebitDataSourceProvider = scheduleDebitDataSourceProvider;
      // Five inputs. The schedule-debit data source is assigned just above, and the use case on
      // the line before must already exist.
      this.rescheduleDebitViewModelProvider = new RescheduleDebitViewModel_Factory(rescheduleGoPassDebitFirstTimeUseCaseImplProvider, scheduleDebitDataSourceProvider, goPassConfigVarsProvider, goPassAnalyticsProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create());
      this.factoryProvider25 = InstanceFactory.create(new RescheduleDebitViewModel_Factory_Impl(rescheduleDebitViewModelProvider));
      // These three providers are only assigned here. The transfer details factory at the start of
      // initialize6 reads all three, so initialize5 must run before initialize6.
      this.getBankedEwaCashOutRepositoryProvider = new GetBankedEwaCashOutRepositoryProvider(cashoutDataComponent);
      this.getRepaymentInfoDataSourceProvider = new GetRepaymentInfoDataSourceProvider(cashoutDataComponent);
      this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingDataComponent);
    }

    /**
     * Wires transfer details, why tip, deposit transfer-in, banked EWA cash out, LBA transfer out,
     * higher daily max message, select transfer speed, the fullscreen tracker and no tip default.
     * It reads the home, banked EWA repository, repayment and onboarding providers from
     * initialize5.
     */
    private void initialize6(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, CashoutDataComponent cashoutDataComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        DomainHomeComponent domainHomeComponentParam, KycDataComponent kycDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam, AppDataComponent appDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        BashDataComponent bashDataComponentParam, ProductDataComponent productDataComponentParam,
        CrossSellDataComponent crossSellDataComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        ReferralsDataComponent referralsDataComponentParam, RumComponent rumComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        EarlyPayDataComponent earlyPayDataComponentParam,
        BankOrchestrationDataComponent bankOrchestrationDataComponentParam) {
      // Eight inputs gathered from initialize, initialize2 and initialize5, plus the default
      // dispatcher.
      this.transferDetailsViewModelProvider = new TransferDetailsViewModel_Factory(getBankedEwaConfigVarsProvider, getHomeRepositoryProvider, getBankedEwaCashOutRepositoryProvider, getRepaymentInfoDataSourceProvider, getOnboardingRepositoryProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), transferOutAnalyticsProvider, providesCashoutReceiptUtilProvider);
      this.factoryProvider26 = InstanceFactory.create(new TransferDetailsViewModel_Factory_Impl(transferDetailsViewModelProvider));
      // The why-tip config repository parses its config through the JSON serializer; the view
      // model below combines it with user prefs and cash-out prefs.
      this.whyTipConfigRepositoryImplProvider = new WhyTipConfigRepositoryImpl_Factory(WhyTipConfigVarsImpl_Factory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.whyTipAnalyticsTrackerProvider = new WhyTipAnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.whyTipViewModelProvider = new WhyTipViewModel_Factory(CoreModule_ProvideUserModelPrefsFactory.create(), whyTipConfigRepositoryImplProvider, whyTipAnalyticsTrackerProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.factoryProvider27 = InstanceFactory.create(new WhyTipViewModel_Factory_Impl(whyTipViewModelProvider));
      // Takes the banked EWA config, home repository and transfer-out analytics; no other
      // initialize6 factory needs fewer inputs.
      this.depositAccountTransferInResultViewModelProvider = new DepositAccountTransferInResultViewModel_Factory(getBankedEwaConfigVarsProvider, getHomeRepositoryProvider, transferOutAnalyticsProvider);
      this.factoryProvider28 = InstanceFactory.create(new DepositAccountTransferInResultViewModel_Factory_Impl(depositAccountTransferInResultViewModelProvider));
      // Derives onboarding state from the home repository and cash-out prefs; only the banked EWA
      // cash-out factory below reads it.
      this.getBankedEwaOnboardingStateUseCaseProvider = new GetBankedEwaOnboardingStateUseCase_Factory(getHomeRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.bankedEwaCashOutViewModelProvider = new BankedEwaCashOutViewModel_Factory(getBankedEwaCashOutRepositoryProvider, getBankedEwaConfigVarsProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getBankedEwaOnboardingStateUseCaseProvider, transferOutAnalyticsProvider);
      this.factoryProvider29 = InstanceFactory.create(new BankedEwaCashOutViewModel_Factory_Impl(bankedEwaCashOutViewModelProvider));
      // Reads only cash-out prefs. The LBA transfer-out factory on the next line is its one
      // consumer.
      this.shouldShowLsfeeExplainerBottomSheetUseCaseProvider = new ShouldShowLsfeeExplainerBottomSheetUseCase_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.lbaTransferOutViewModelProvider = new LbaTransferOutViewModel_Factory(getBankedEwaConfigVarsProvider, getHomeRepositoryProvider, LbaTransferOutMoneyValidatorUtils_Factory.create(), transferOutAnalyticsProvider, shouldShowLsfeeExplainerBottomSheetUseCaseProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
      this.factoryProvider30 = InstanceFactory.create(new LbaTransferOutViewModel_Factory_Impl(lbaTransferOutViewModelProvider));
      this.higherDailyMaxMessageAnalyticsTrackerProvider = new HigherDailyMaxMessageAnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // Reuses the higher-daily-max config provider created in initialize, together with cash-out
      // prefs and the analytics tracker just above.
      this.higherDailyMaxMessageViewModelProvider = new HigherDailyMaxMessageViewModel_Factory(getHigherDailyMaxConfigVarsProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), higherDailyMaxMessageAnalyticsTrackerProvider);
      this.factoryProvider31 = InstanceFactory.create(new HigherDailyMaxMessageViewModel_Factory_Impl(higherDailyMaxMessageViewModelProvider));
      this.selectTransferSpeedViewModelProvider = new SelectTransferSpeedViewModel_Factory(getBankedEwaConfigVarsProvider, transferOutAnalyticsProvider, providesCashoutReceiptUtilProvider);
      this.factoryProvider32 = InstanceFactory.create(new SelectTransferSpeedViewModel_Factory_Impl(selectTransferSpeedViewModelProvider));
      // The config-vars factory result is passed as a raw Provider into the config repository.
      this.noTipDefaultsConfigRepositoryImplProvider = new NoTipDefaultsConfigRepositoryImpl_Factory((Provider) NoTipDefaultsConfigVarsImpl_Factory.create());
      this.noTipDefaultsCachedDataRepositoryProvider = new NoTipDefaultsCachedDataRepository_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create());
      // Pairs the tracking manager with the receipt util. factoryProvider33 wraps its Impl, and
      // the no-tip-default factory below takes factoryProvider33 itself.
      this.fullscreenCashoutTrackerProvider = new FullscreenCashoutTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), providesCashoutReceiptUtilProvider);
      this.factoryProvider33 = InstanceFactory.create(new FullscreenCashoutTracker_Factory_Impl(fullscreenCashoutTrackerProvider));
      // Eight inputs, among them factoryProvider33, so this view model and the fullscreen
      // fragments share one tracker factory Impl.
      this.noTipDefaultViewModelProvider = new NoTipDefaultViewModel_Factory(noTipDefaultsConfigRepositoryImplProvider, tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider, noTipDefaultsCachedDataRepositoryProvider, factoryProvider33, getLightningSpeedRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), CashOutModule_ProvideClockProviderFactory.create());
      this.factoryProvider34 = InstanceFactory.create(new NoTipDefaultViewModel_Factory_Impl(noTipDefaultViewModelProvider));
    }

    // Wires the transfer speed, Quorum campaign explainer, RalvoRio central account explainer and tip screen providers.
    private void initialize7(CoreComponent coreComponent, HomeDataComponent homeDataComponent,
        CashoutDataComponent cashoutDataComponent, OnboardingDataComponent onboardingDataComponent,
        DomainHomeComponent domainHomeComponent, KycDataComponent kycDataComponent,
        LibConfigVarsComponent libConfigVarsComponent, AppDataComponent appDataComponent,
        LightningSpeedDataComponent lightningSpeedDataComponent, BashDataComponent bashDataComponent,
        ProductDataComponent productDataComponent, CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponent,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {
        // The vertical speed and social proof configs are assigned first because the speed options
        // factory on the next line takes both.
        this.getVerticalTransferSpeedConfigVarsProvider = new GetVerticalTransferSpeedConfigVarsProvider(libConfigVarsComponent);
        this.getLsSocialProofConfigVarsProvider = new GetLsSocialProofConfigVarsProvider(libConfigVarsComponent);
        // Twelve inputs, the most in this method. They include factoryProvider33 from initialize6
        // and the ACH warning use case from initialize3, so both of those methods must run before
        // this one.
        this.fullscreenTransferSpeedOptionsViewModelProvider = new FullscreenTransferSpeedOptionsViewModel_Factory(LsFeeDataModel_Factory.create(), CoreModule_ProvideCashoutSharedPrefsFactory.create(), lsFeeCachedDataRepositoryProvider, providesCashoutReceiptUtilProvider, getGetLightningSpeedSettingsCachedDataSourceProvider, factoryProvider33, getVerticalTransferSpeedConfigVarsProvider, getCashoutE70ConfigVarsProvider, getLsSocialProofConfigVarsProvider, getCashOutLinkConfigVarsProvider, getProductRepositoryProvider, getAchWarningBannerUseCaseImplProvider);
        this.factoryProvider35 = InstanceFactory.create(new FullscreenTransferSpeedOptionsViewModel_Factory_Impl(fullscreenTransferSpeedOptionsViewModelProvider));
        this.getQuorumInAppCampaignConfigVarsProvider = new GetQuorumInAppCampaignConfigVarsProvider(libConfigVarsComponent);
        // Quorum prefs are built over the shared-prefs repository factory.
        this.provideQuorumCampaignSharedPrefsProvider = CoreModule_ProvideQuorumCampaignSharedPrefsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
        this.getQuorumCampaignExplainerBodyUseCaseProvider = new GetQuorumCampaignExplainerBodyUseCase_Factory(getQuorumInAppCampaignConfigVarsProvider);
        this.quorumCampaignExplainerAnalyticsProvider = new QuorumCampaignExplainerAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
        // Four inputs, all assigned in the lines just above, so the explainer needs nothing from
        // earlier initialize methods.
        this.quorumCampaignExplainerViewModelProvider = new QuorumCampaignExplainerViewModel_Factory(getQuorumInAppCampaignConfigVarsProvider, provideQuorumCampaignSharedPrefsProvider, getQuorumCampaignExplainerBodyUseCaseProvider, quorumCampaignExplainerAnalyticsProvider);
        this.factoryProvider36 = InstanceFactory.create(new QuorumCampaignExplainerViewModel_Factory_Impl(quorumCampaignExplainerViewModelProvider));
        this.getDirectDepositApiRepositoryProvider = new GetDirectDepositApiRepositoryProvider(earlyPayDataComponent);
        this.getEarlyPayConfigVarsProvider = new GetEarlyPayConfigVarsProvider(libConfigVarsComponent);
        this.getRalvorioAccountApiDataSourceProvider = new GetRalvorioAccountApiDataSourceProvider(homeDataComponent);
        // Reuses the cash-out API provider from initialize4 together with user-model prefs.
        this.ralvoRioCentralAccountRepositoryProvider = new RalvoRioCentralAccountRepository_Factory(providesCashoutApiProvider, CoreModule_ProvideUserModelPrefsFactory.create());
        this.ralvoRioCentralAccountExplainerAnalyticsTrackerProvider = new RalvoRioCentralAccountExplainerAnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
        this.getDetermineNewCashOutLinkUserTypeUseCaseProvider = new GetDetermineNewCashOutLinkUserTypeUseCaseProvider(cashoutDataComponent);
        this.getBalanceShieldV4StatusRepositoryProvider = new GetBalanceShieldV4StatusRepositoryProvider(bashDataComponent);
        // Ten inputs, including the early-pay, home-data, cashout-data and balance-shield wrappers
        // created just above, plus the cash-out link config and app event repository from
        // initialize.
        this.ralvoRioCentralAccountExplainerViewModelProvider = new RalvoRioCentralAccountExplainerViewModel_Factory(getCashOutLinkConfigVarsProvider, getDirectDepositApiRepositoryProvider, getAppEventRepoProvider, getEarlyPayConfigVarsProvider, getRalvorioAccountApiDataSourceProvider, ralvoRioCentralAccountRepositoryProvider, ralvoRioCentralAccountExplainerAnalyticsTrackerProvider, getDetermineNewCashOutLinkUserTypeUseCaseProvider, getBalanceShieldV4StatusRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
        this.factoryProvider37 = InstanceFactory.create(new RalvoRioCentralAccountExplainerViewModel_Factory_Impl(ralvoRioCentralAccountExplainerViewModelProvider));
        this.getNoTipDefaultsV2ConfigVarsProvider = new GetNoTipDefaultsV2ConfigVarsProvider(libConfigVarsComponent);
        this.noTipDefaultsV2AnalyticsTrackerProvider = new NoTipDefaultsV2AnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
        // Takes the thresholds util and LS fee cache from earlier steps; the starting-index use
        // case comes from a static factory.
        this.noTipDefaultsV2ViewModelProvider = new NoTipDefaultsV2ViewModel_Factory(getNoTipDefaultsV2ConfigVarsProvider, tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider, noTipDefaultsV2AnalyticsTrackerProvider, GetNoTipDefaultsV2StartingIndexUseCase_Factory.create());
        this.factoryProvider38 = InstanceFactory.create(new NoTipDefaultsV2ViewModel_Factory_Impl(noTipDefaultsV2ViewModelProvider));
        this.tipDialNoDefaultAnalyticsProvider = new TipDialNoDefaultAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
        // The factory is created here, but its InstanceFactory wrapper, factoryProvider39, is made
        // at the start of initialize8.
        this.tipDialNoDefaultViewModelProvider = new TipDialNoDefaultViewModel_Factory(tipDialNoDefaultAnalyticsProvider, pifCurrencyDataModelProvider, lsFeeCachedDataRepositoryProvider);
    }

    /**
     * Several fields are read here but never assigned here: tipDialNoDefaultViewModelProvider,
     * tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider,
     * getCashoutE32ConfigVarsProvider, getHigherDailyMaxConfigVarsProvider and
     * getRalvorioAccountDataSourceProvider. They must already hold their providers before this
     * method runs. Each factory is given the value the field holds at that moment, so a later
     * assignment does not reach it.
     */
    private void initialize8(final CoreComponent coreComponent,
        final HomeDataComponent homeDataComponent,
        final CashoutDataComponent cashoutDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final DomainHomeComponent domainHomeComponent,
        final KycDataComponent kycDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final AppDataComponent appDataComponent,
        final LightningSpeedDataComponent lightningSpeedDataComponent,
        final BashDataComponent bashDataComponent,
        final ProductDataComponent productDataComponent,
        final CrossSellDataComponent crossSellDataComponent,
        final LibExperimentationServiceComponent libExperimentationServiceComponent,
        final ReferralsDataComponent referralsDataComponent,
        final RumComponent rumComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        final EarlyPayDataComponent earlyPayDataComponent,
        final BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      // Wraps the factory built at the end of initialize7; if initialize7 had not run,
      // InstanceFactory would receive an Impl around null.
      this.factoryProvider39 = InstanceFactory.create(new TipDialNoDefaultViewModel_Factory_Impl(tipDialNoDefaultViewModelProvider));
      // The local and the cashoutUpsellTrackerProvider field hold the same tracker factory, which
      // is the upsell view model's one input.
      CashoutUpsellTracker_Factory cashoutUpsellTrackerFactory = new CashoutUpsellTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.cashoutUpsellTrackerProvider = cashoutUpsellTrackerFactory;
      this.cashoutUpsellViewModelProvider = new CashoutUpsellViewModel_Factory(cashoutUpsellTrackerFactory);
      this.factoryProvider40 = InstanceFactory.create(new CashoutUpsellViewModel_Factory_Impl(cashoutUpsellViewModelProvider));
      // Starts the nest tip dial chain: restricted-state config feeds the restricted-state use
      // case; that use case, the base and new-user configs, the restricted config and cash-out
      // prefs feed the config-vars use case.
      GetNestTipDialRestrictedStateConfigVarsProvider restrictedStateConfigVarsProvider = new GetNestTipDialRestrictedStateConfigVarsProvider(libConfigVarsComponentParam);
      this.getNestTipDialRestrictedStateConfigVarsProvider = restrictedStateConfigVarsProvider;
      this.isUserInRestrictedStateForNestTipDialUseCaseProvider = new IsUserInRestrictedStateForNestTipDialUseCase_Factory(restrictedStateConfigVarsProvider);
      this.getNestTipDialConfigVarsProvider = new GetNestTipDialConfigVarsProvider(libConfigVarsComponentParam);
      GetNestTipDialNewUserConfigVarsProvider newUserConfigVarsProvider = new GetNestTipDialNewUserConfigVarsProvider(libConfigVarsComponentParam);
      this.getNestTipDialNewUserConfigVarsProvider = newUserConfigVarsProvider;
      this.getNestTipDialConfigVarsUseCaseProvider = new GetNestTipDialConfigVarsUseCase_Factory(isUserInRestrictedStateForNestTipDialUseCaseProvider, getNestTipDialConfigVarsProvider, newUserConfigVarsProvider, getNestTipDialRestrictedStateConfigVarsProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
      // The drag-section use case reads cash-out prefs and the config-vars use case, so it must
      // follow that use case.
      this.isNestTipDialDragSectionVisibleUseCaseProvider = new IsNestTipDialDragSectionVisibleUseCase_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create(), getNestTipDialConfigVarsUseCaseProvider);
      this.nestTipDialAnalyticsProvider = new NestTipDialAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // Six inputs. The thresholds util and LS fee cache come from earlier methods; the rest are
      // built in the lines just above.
      this.nestTipDialViewModelProvider = new NestTipDialViewModel_Factory(tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider, isNestTipDialDragSectionVisibleUseCaseProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), nestTipDialAnalyticsProvider, getNestTipDialConfigVarsUseCaseProvider);
      this.factoryProvider41 = InstanceFactory.create(new NestTipDialViewModel_Factory_Impl(nestTipDialViewModelProvider));
      // The tip confirmation view model's one input is the E32 config provider from initialize.
      this.tipConfirmationViewModelProvider = new TipConfirmationViewModel_Factory(getCashoutE32ConfigVarsProvider);
      this.factoryProvider42 = InstanceFactory.create(new TipConfirmationViewModel_Factory_Impl(tipConfirmationViewModelProvider));
      this.higherDailyMaxTakeoverV2AnalyticsTrackerProvider = new HigherDailyMaxTakeoverV2AnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // Reads the account data source provider from initialize5 and the higher-daily-max config
      // provider from initialize.
      this.higherDailyMaxTakeoverV2ViewModelProvider = new HigherDailyMaxTakeoverV2ViewModel_Factory(getHigherDailyMaxConfigVarsProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), higherDailyMaxTakeoverV2AnalyticsTrackerProvider, getRalvorioAccountDataSourceProvider);
      this.factoryProvider43 = InstanceFactory.create(new HigherDailyMaxTakeoverV2ViewModel_Factory_Impl(higherDailyMaxTakeoverV2ViewModelProvider));
      // Typed as the concrete factory class; factoryProvider44 wraps its Impl for both the getter
      // and the one-click fragment injection.
      this.oneClickCashOutV3AnalyticsTrackerProvider = new OneClickCashOutV3AnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider44 = InstanceFactory.create(new OneClickCashOutV3AnalyticsTracker_Factory_Impl(oneClickCashOutV3AnalyticsTrackerProvider));
      // Built inline without a field, so factoryProvider45 is the only path to this factory; its
      // input comes from a module InstanceHolder.
      this.factoryProvider45 = InstanceFactory.create(new WhyTipBottomSheetViewModel_Factory_Impl(new WhyTipBottomSheetViewModel_Factory(CashOutModule_ProvideLsFeeInformationDataModelFactory.InstanceHolder.getInstance())));
    }

    /**
     * Fills the prefs from a static module call on each injection.
     */
    private BankedEWAOnboardingDebugFragment injectBankedEWAOnboardingDebugFragment(BankedEWAOnboardingDebugFragment fragment) {
      fragment.cashOutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      return fragment;
    }

    /**
     * Every inject method takes homeToCashOutSummary and launchViewCompleted from the same
     * cashoutDataComponent. Screens in the flow therefore read and post through whatever that
     * component returns.
     */
    private CashOutFragment injectCashOutFragment(CashOutFragment fragment) {
      // Fetched from the RUM component at every injection; a null result throws
      // NullPointerException before any fragment field is written.
      RumUserManager rumUserManager = rumComponent.getRumUserManager();
      Preconditions.checkNotNullFromComponent(rumUserManager);
      fragment.rumUserManager = rumUserManager;
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    private CashOutLoadingFragment injectCashOutLoadingFragment(CashOutLoadingFragment fragment) {
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    /**
     * Writes the tracker factory, the flow state and the confirmation summary, then three config
     * vars. A null config throws NullPointerException part-way through, leaving the fields written
     * before it already set.
     */
    private FullscreenConfirmFragment injectFullscreenConfirmFragment(FullscreenConfirmFragment fragment) {
      // factoryProvider33 is a raw Provider, so the cast is checked only at run time; wrong wiring
      // would appear here as ClassCastException.
      fragment.fullscreenCashoutTrackerFactory = (FullscreenCashoutTracker.Factory) factoryProvider33.get();
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      fragment.confirmationToCashOutSummary = cashoutDataComponent.getConfirmationToCashOutSummary();
      CashoutE70ConfigVars cashoutE70ConfigVars = libConfigVarsComponent.getCashoutE70ConfigVars();
      Preconditions.checkNotNullFromComponent(cashoutE70ConfigVars);
      fragment.cashoutE70ConfigVars = cashoutE70ConfigVars;
      getCashoutReceiptUtil();
      DefaultACHSelectionForFastrackConfigVars defaultACHSelectionForFastrackConfigVars = libConfigVarsComponent.getDefaultACHSelectionForFastrackConfigVars();
      Preconditions.checkNotNullFromComponent(defaultACHSelectionForFastrackConfigVars);
      fragment.defaultACHSelectionForFastrackConfigVars = defaultACHSelectionForFastrackConfigVars;
      LsSocialProofConfigVars lsSocialProofConfigVars = libConfigVarsComponent.getLsSocialProofConfigVars();
      Preconditions.checkNotNullFromComponent(lsSocialProofConfigVars);
      fragment.lsSocialProofConfigVars = lsSocialProofConfigVars;
      return fragment;
    }

    /**
     * Gets the same tracker factory and three flow-state fields as the confirm fragment, but no
     * config vars.
     */
    private FullscreenSummaryFragment injectFullscreenSummaryFragment(FullscreenSummaryFragment fragment) {
      fragment.fullscreenCashoutTrackerFactory = (FullscreenCashoutTracker.Factory) factoryProvider33.get();
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      fragment.confirmationToCashOutSummary = cashoutDataComponent.getConfirmationToCashOutSummary();
      getCashoutReceiptUtil();
      return fragment;
    }

    /**
     * This fragment's field is named cashoutTrackerFactory, unlike the other two fullscreen
     * fragments, but it receives the same factoryProvider33 Impl.
     */
    private FullscreenTipFragment injectFullscreenTipFragment(FullscreenTipFragment fragment) {
      fragment.cashoutTrackerFactory = (FullscreenCashoutTracker.Factory) factoryProvider33.get();
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      getCashoutReceiptUtil();
      return fragment;
    }

    /**
     * This fragment and the nest tip dial and no-tip-defaults fragments below receive only the two
     * flow-state fields.
     */
    private FullscreenTransferSpeedOptionsFragment injectFullscreenTransferSpeedOptionsFragment(FullscreenTransferSpeedOptionsFragment fragment) {
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    private NestTipDialFragment injectNestTipDialFragment(NestTipDialFragment fragment) {
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    private NoTipDefaultsFragment injectNoTipDefaultsFragment(NoTipDefaultsFragment fragment) {
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    private NoTipDefaultsV2Fragment injectNoTipDefaultsV2Fragment(NoTipDefaultsV2Fragment fragment) {
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    /**
     * Gets the analytics tracker factory Impl from factoryProvider44, so the fragment and
     * getOneClickCashOutV3AnalyticsTrackerFactory share one object.
     */
    private OneClickCashOutBottomSheetDialogFragmentV3 injectOneClickCashOutBottomSheetDialogFragmentV3(OneClickCashOutBottomSheetDialogFragmentV3 fragment) {
      fragment.analyticsTrackerFactory = (OneClickCashOutV3AnalyticsTracker.Factory) factoryProvider44.get();
      RumUserManager rumUserManager = rumComponent.getRumUserManager();
      Preconditions.checkNotNullFromComponent(rumUserManager);
      fragment.rumUserManager = rumUserManager;
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    /**
     * Throws NullPointerException if the onboarding component returns null first-cashout config
     * vars; otherwise the fragment comes back with no field written.
     */
    private TipConfirmationDialogFragment injectTipConfirmationDialogFragment(TipConfirmationDialogFragment fragment) {
      Preconditions.checkNotNullFromComponent(onboardingDataComponent.getFirstCashoutConfigVars());
      fragment.getClass();
      return fragment;
    }

    private TipFragment injectTipFragment(TipFragment fragment) {
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    private WhyTipExplanationFragment injectWhyTipExplanationFragment(WhyTipExplanationFragment fragment) {
      fragment.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
      fragment.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return fragment;
    }

    /**
     * Builds a new use case on each call from the KYC account repository and cash-out prefs. Both
     * the account-creation and explainer view models call it, so each gets its own instance.
     */
    public BankedEWACreateDDAUseCaseImpl bankedEWACreateDDAUseCaseImpl() {
      RalvorioAccountRepository ralvorioAccountRepo = kycDataComponent.getRalvorioAccountRepo();
      Preconditions.checkNotNullFromComponent(ralvorioAccountRepo);
      CashOutSharedPrefs prefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      return new BankedEWACreateDDAUseCaseImpl(ralvorioAccountRepo, prefs);
    }

    /**
     * Constructs a new tracker on each call; the account-creation, explainer, KYC-unblocked and
     * success view models each receive a separate one.
     */
    public BankedEWAOnboardingTracker bankedEWAOnboardingTracker() {
      return new BankedEWAOnboardingTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public CashoutBlockedMessageAnalytics cashoutBlockedMessageAnalytics() {
      return new CashoutBlockedMessageAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Constructs its own CashoutBlockedMessageConfigVars with new rather than asking a component,
     * alongside user-model prefs.
     */
    public CashoutBlockedMessageUseCase cashoutBlockedMessageUseCase() {
      return new CashoutBlockedMessageUseCase(new CashoutBlockedMessageConfigVars(),
          CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
    }

    /**
     * Wraps the analytics session manager rather than the tracking manager used by the other
     * analytics objects here.
     */
    public EarlyPayFunnelAnalytics earlyPayFunnelAnalytics() {
      return new EarlyPayFunnelAnalytics(PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager());
    }

    public FinancialImpactAnalytics financialImpactAnalytics() {
      return new FinancialImpactAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Fetches and null-checks the home repository and both financial impact configs on every call;
     * any null aborts the build with NullPointerException.
     */
    public FinancialImpactDetailUseCase financialImpactDetailUseCase() {
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      FinancialImpactConfigVars component = cashoutDataComponent.getFinancialImpactConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      FinancialImpactDebugConfig component22 = cashoutDataComponent.getFinancialImpactDebugConfig();
      Preconditions.checkNotNullFromComponent(component22);
      return new FinancialImpactDetailUseCase(imple, component, component22);
    }

    /**
     * Despite its name, returns the account health view model factory Impl from factoryProvider13,
     * the same object on every call.
     */
    @Override
    public AccountHealthBottomSheetViewModel.Factory getAccountHealthBottomSheetAnalyticsFactory() {
      Provider lazy = factoryProvider13;
      Object lazy2 = lazy.get();
      return (AccountHealthBottomSheetViewModel.Factory) lazy2;
    }

    /**
     * Builds a new GoPassAnalytics on each call, separate from the goPassAnalyticsProvider used by
     * the GoPass view model factories.
     */
    @Override
    public GoPassAnalytics getGoPassAnalytics() {
      return new GoPassAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Four inputs, each fetched or built at call time. The config vars and app event repository
     * are null-checked; the use case and tracker are fresh objects.
     */
    @Override
    public BankedEWAAccountCreationViewModel getBankedEWAAccountCreationViewModel() {
      BankedEWAConfigVars component = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      BankedEWACreateDDAUseCaseImpl bankedEWACreateDDAUseCaseImpl = bankedEWACreateDDAUseCaseImpl();
      BankedEWAOnboardingTracker bankedEWAOnboardingTracker = bankedEWAOnboardingTracker();
      AppEventRepository component3 = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(component3);
      return new BankedEWAAccountCreationViewModel(component, bankedEWACreateDDAUseCaseImpl, bankedEWAOnboardingTracker, component3);
    }

    /**
     * Builds a new use case from the home repository on each call; the explainer view model is its
     * caller.
     */
    public GetDomicileRegionCodeUseCaseImpl getDomicileRegionCodeUseCaseImpl() {
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      return new GetDomicileRegionCodeUseCaseImpl(imple);
    }

    /**
     * Gathers eight inputs. The home repository is fetched three times: once directly and once
     * each inside the domicile and deposit-pending use cases. Cash-out prefs are read twice, once
     * directly and once inside the account-creation use case.
     */
    @Override
    public BankedEWAExplainerViewModel getBankedEWAExplainerViewModel() {
      BankedEWAOnboardingTracker bankedEWAOnboardingTracker = bankedEWAOnboardingTracker();
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      BankedEWAConfigVars component2 = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(component2);
      GetDomicileRegionCodeUseCaseImpl domicileRegionCodeUseCaseImpl = getDomicileRegionCodeUseCaseImpl();
      BankedEWACreateDDAUseCaseImpl bankedEWACreateDDAUseCaseImpl = bankedEWACreateDDAUseCaseImpl();
      CashOutSharedPrefs provideCashoutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      AppEventRepository component6 = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(component6);
      IsDepositAccountPendingUseCaseImpl isDepositAccountPendingUseCaseImpl = isDepositAccountPendingUseCaseImpl();
      return new BankedEWAExplainerViewModel(bankedEWAOnboardingTracker, imple, component2, domicileRegionCodeUseCaseImpl, bankedEWACreateDDAUseCaseImpl, provideCashoutSharedPrefs, component6, isDepositAccountPendingUseCaseImpl);
    }

    /**
     * Needs only a tracker and the banked EWA config, both fetched at call time.
     */
    @Override
    public BankedEWAKycUnblockedViewModel getBankedEWAKycUnblockedViewModel() {
      BankedEWAOnboardingTracker bankedEWAOnboardingTracker = bankedEWAOnboardingTracker();
      BankedEWAConfigVars component = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      return new BankedEWAKycUnblockedViewModel(bankedEWAOnboardingTracker, component);
    }

    /**
     * The domicile-block use case built here reads the user repository, app events and the
     * override decision cache.
     */
    @Override
    public BankedEWAOnboardingViewModel getBankedEWAOnboardingViewModel() {
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      CashOutSharedPrefs provideCashoutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      IsTransferBlockedByDomicileUseCaseImpl isTransferBlockedByDomicileUseCaseImpl = isTransferBlockedByDomicileUseCaseImpl();
      return new BankedEWAOnboardingViewModel(imple, provideCashoutSharedPrefs, isTransferBlockedByDomicileUseCaseImpl);
    }

    /**
     * Returns factoryProvider29's Impl, the same object on every call.
     */
    @Override
    public BankedEwaCashOutViewModel.Factory getBankedEwaCashOutViewModelFactory() {
      Provider lazy = factoryProvider29;
      Object lazy2 = lazy.get();
      return (BankedEwaCashOutViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider3's Impl, made in initialize from the banked EWA config and the
     * shared wheel inputs.
     */
    @Override
    public BankedEwaCashOutWheelViewModel.Factory getBankedEwaCashOutWheelViewModelFactory() {
      Provider lazy = factoryProvider3;
      Object lazy2 = lazy.get();
      return (BankedEwaCashOutWheelViewModel.Factory) lazy2;
    }

    /**
     * Built fresh on each call with its own tracker.
     */
    @Override
    public BankedEWASuccessViewModel getBankedEwaSuccessViewModel() {
      return new BankedEWASuccessViewModel(bankedEWAOnboardingTracker());
    }

    /**
     * Returns factoryProvider20's Impl, whose only input is the KYC blocked config vars.
     */
    @Override
    public CashOutKycBlockedViewModel.Factory getCashOutKycBlockedViewModel() {
      Provider lazy = factoryProvider20;
      Object lazy2 = lazy.get();
      return (CashOutKycBlockedViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider18's Impl; the loading factory has no inputs.
     */
    @Override
    public CashOutLoadingViewModel.Factory getCashOutLoadingViewModelFactory() {
      Provider lazy = factoryProvider18;
      Object lazy2 = lazy.get();
      return (CashOutLoadingViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider's Impl, wired in initialize from eleven inputs.
     */
    @Override
    public CashOutSuccessViewModel.Factory getCashOutSuccessViewModelFactory() {
      Provider lazy = factoryProvider;
      Object lazy2 = lazy.get();
      return (CashOutSuccessViewModel.Factory) lazy2;
    }

    /**
     * Three null-checked inputs fetched from the components on each call; any null aborts with
     * NullPointerException.
     */
    @Override
    public CashoutAccountViewModel getCashoutAccountViewModel() {
      CashOutLinkConfigVars component = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      RalvorioAccountDataSource component4 = domainHomeComponent.getRalvorioAccountDataSource();
      Preconditions.checkNotNullFromComponent(component4);
      return new CashoutAccountViewModel(component, imple, component4);
    }

    /**
     * Pairs a fresh blocked-message use case with fresh blocked-message analytics on each call.
     */
    @Override
    public CashoutBlockedMessageViewModel getCashoutBlockedMessageViewModel() {
      return new CashoutBlockedMessageViewModel(cashoutBlockedMessageUseCase(), cashoutBlockedMessageAnalytics());
    }

    /**
     * Uses lsFeeCachedDataRepository(), which constructs a new repository, rather than the
     * lsFeeCachedDataRepositoryProvider the view-model factories share.
     */
    @Override
    public CashoutIntentViewModel getCashoutIntentViewModel() {
      CashoutIntentConfigVars component = libConfigVarsComponent.getCashoutIntentConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      TrackCashoutIntentLastViewedUseCase trackCashoutIntentLastViewedUseCase = trackCashoutIntentLastViewedUseCase();
      LsFeeCachedDataRepository lsFeeCachedDataRepository = lsFeeCachedDataRepository();
      TrackingManager provideTrackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return new CashoutIntentViewModel(component, trackCashoutIntentLastViewedUseCase, lsFeeCachedDataRepository, provideTrackingManager);
    }

    /**
     * Assembles the receipt util by hand on each call from a new LsFeeDataModel, the null-checked
     * E70 and dynamic pricing configs and the fee use case: the same four parts
     * providesCashoutReceiptUtilProvider combines.
     */
    @Override
    public CashOutReceiptUtil getCashoutReceiptUtil() {
      LsFeeDataModel lsFeeDataModel = new LsFeeDataModel();
      CashoutE70ConfigVars component = libConfigVarsComponent.getCashoutE70ConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      DynamicPricingConfigVars component2 = libConfigVarsComponent.getDynamicPricingConfigVars();
      Preconditions.checkNotNullFromComponent(component2);
      return CashOutModule_ProvidesCashoutReceiptUtilFactory.providesCashoutReceiptUtil(lsFeeDataModel, component, component2,
          CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.provideGetDynamicPricingLightningSpeedFeeUseCase());
    }

    /**
     * Returns factoryProvider22's Impl, built in initialize5 around
     * cashoutReceiptViewModelProvider.
     */
    @Override
    public CashoutReceiptViewModel.Factory getCashoutReceiptViewModelFactory() {
      Provider lazy = factoryProvider22;
      Object lazy2 = lazy.get();
      return (CashoutReceiptViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider40's Impl; the upsell factory's one input is its tracker factory.
     */
    @Override
    public CashoutUpsellViewModel.Factory getCashoutUpsellViewModel() {
      Provider lazy = factoryProvider40;
      Object lazy2 = lazy.get();
      return (CashoutUpsellViewModel.Factory) lazy2;
    }

    /**
     * Five inputs; the four config vars are each null-checked, so the first null one aborts the
     * build.
     */
    @Override
    public CashOutValuePropViewModel getCashoutValuePropViewModel() {
      TrackingManager provideTrackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      MultiProductConfigVars component = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      ProductDiscoveryConfigVars component3 = libConfigVarsComponent.getProductDiscoveryConfigVars();
      Preconditions.checkNotNullFromComponent(component3);
      ExternalDocumentConfigVars component4 = libConfigVarsComponent.getExternalDocumentConfigVars();
      Preconditions.checkNotNullFromComponent(component4);
      HigherDailyMaxConfigVars higherDailyMaxConfigVars = libConfigVarsComponent.getHigherDailyMaxConfigVars();
      Preconditions.checkNotNullFromComponent(higherDailyMaxConfigVars);
      return new CashOutValuePropViewModel(provideTrackingManager, component, component3, component4, higherDailyMaxConfigVars);
    }

    /**
     * Returns factoryProvider17's Impl, wired from the transfer-out config and analytics only.
     */
    @Override
    public ConfirmationViewModel.Factory getConfirmationViewModel() {
      Provider lazy = factoryProvider17;
      Object lazy2 = lazy.get();
      return (ConfirmationViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider6's Impl from initialize3.
     */
    @Override
    public CustomTipSheetViewModel.Factory getCustomTipSheetViewModelFactory() {
      Provider lazy = factoryProvider6;
      Object lazy2 = lazy.get();
      return (CustomTipSheetViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider28's Impl from initialize6.
     */
    @Override
    public DepositAccountTransferInResultViewModel.Factory getDepositAccountTransferInResultViewModelFactory() {
      Provider lazy = factoryProvider28;
      Object lazy2 = lazy.get();
      return (DepositAccountTransferInResultViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider37's Impl, wired in initialize7 from ten inputs.
     */
    @Override
    public RalvoRioCentralAccountExplainerViewModel.Factory getRalvoRioCentralAccountExplainerViewModelFactory() {
      Provider lazy = factoryProvider37;
      Object lazy2 = lazy.get();
      return (RalvoRioCentralAccountExplainerViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider16's Impl, which shares the home depot banner inputs with the regular
     * wheel.
     */
    @Override
    public EnterAmountViewModel.Factory getEnterAmountViewModelFactory() {
      Provider lazy = factoryProvider16;
      Object lazy2 = lazy.get();
      return (EnterAmountViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider9's Impl, the fastrack receipt sheet factory, whatever the method
     * name says.
     */
    @Override
    public FastrackCashOutReceiptBottomSheetViewModel.Factory getFastrackLsFeeCashoutViewModelFactory() {
      Provider lazy = factoryProvider9;
      Object lazy2 = lazy.get();
      return (FastrackCashOutReceiptBottomSheetViewModel.Factory) lazy2;
    }

    /**
     * Builds both the use case and its analytics fresh on each call.
     */
    @Override
    public FinancialImpactDetailViewModel getFinancialImpactDetailViewModel() {
      return new FinancialImpactDetailViewModel(financialImpactDetailUseCase(), financialImpactAnalytics());
    }

    /**
     * Returns factoryProvider35's Impl from initialize7.
     */
    @Override
    public FullscreenTransferSpeedOptionsViewModel.Factory getFullScreenTransferSpeedOptionsViewModelFactory() {
      Provider lazy = factoryProvider35;
      Object lazy2 = lazy.get();
      return (FullscreenTransferSpeedOptionsViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider33's Impl, the same object the fullscreen fragments receive on
     * injection.
     */
    @Override
    public FullscreenCashoutTracker.Factory getFullscreenCashoutTrackerFactory() {
      Provider lazy = factoryProvider33;
      Object lazy2 = lazy.get();
      return (FullscreenCashoutTracker.Factory) lazy2;
    }

    /**
     * Each call builds two use cases that each build their own subscription info repository and
     * GoPass config. That means four GoPassConfigVars instances per view model: one in each use
     * case and one in each repository.
     */
    @Override
    public GoPassUnEnrollmentViewModel getGoPassUnEnrollmentViewModel() {
      return new GoPassUnEnrollmentViewModel(goPassUnEnrollmentUseCaseImpl(), goPassUnEnrollmentWarningUseCaseImpl(),
          PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(),
          DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), getGoPassAnalytics());
    }

    /**
     * Returns factoryProvider31's Impl from initialize6.
     */
    @Override
    public HigherDailyMaxMessageViewModel.Factory getHigherDailyMaxMessageViewModelFactory() {
      Provider lazy = factoryProvider31;
      Object lazy2 = lazy.get();
      return (HigherDailyMaxMessageViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider43's Impl from initialize8.
     */
    @Override
    public HigherDailyMaxTakeoverV2ViewModel.Factory getHigherDailyMaxTakeoverV2ViewModelFactory() {
      Provider lazy = factoryProvider43;
      Object lazy2 = lazy.get();
      return (HigherDailyMaxTakeoverV2ViewModel.Factory) lazy2;
    }

    /**
     * Returns factoryProvider30's Impl from initialize6.
     */
    @Override
    public LbaTransferOutViewModel.Factory getLbaTransferOutViewModelFactory() {
      Provider lazy = factoryProvider30;
      Object lazy2 = lazy.get();
      return (LbaTransferOutViewModel.Factory) lazy2;
    }

    /**
     * Passes the component's config through after the null check, without going through
     * GetLowerTipDefaultsConfigVarsProvider.
     */
    @Override
    public LowerTipDefaultsConfigVars getLowerTipDefaultsConfigVars() {
      LowerTipDefaultsConfigVars component = libConfigVarsComponent.getLowerTipDefaultsConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      return component;
    }

    /**
     * Returns factoryProvider11's Impl from initialize3.
     */
    @Override
    public LsFeeBottomSheetViewModel.Factory getLsFeeBottomSheetViewModelFactory() {
      Provider lazy = factoryProvider11;
      Object lazy2 = lazy.get();
      return (LsFeeBottomSheetViewModel.Factory) lazy2;
    }

    /**
     * Built fresh from the banked EWA config on each call.
     */
    @Override
    public LsFeeExplainerBottomSheetViewModel getLsFeeExplainerBottomSheetViewModel() {
      BankedEWAConfigVars component = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      return new LsFeeExplainerBottomSheetViewModel(component);
    }

    /**
     * Constructs GoPass config directly over user-model prefs; callers each get a new instance
     * rather than using goPassConfigVarsProvider.
     */
    public GoPassConfigVars goPassConfigVars() {
      return new GoPassConfigVars(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
    }

    /**
     * Gathers the six inputs that GoPassSubscriptionInfoRepository_Factory receives in
     * initialize5, fetching and null-checking the component values on every call.
     */
    public GoPassSubscriptionInfoRepository goPassSubscriptionInfoRepository() {
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      GoPassConfigVars configVars = goPassConfigVars();
      GoPassDebugConfig debugConfig = cashoutDataComponent.getGoPassDebugConfig();
      Preconditions.checkNotNullFromComponent(debugConfig);
      ClockProvider clockProvider = CashOutModule_ProvideClockProviderFactory.provideClockProvider();
      RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
      UserModelPrefs userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      return new GoPassSubscriptionInfoRepository(homeRepository, configVars, debugConfig, clockProvider, ralvorioAccountDataSource, userModelPrefs);
    }

    /**
     * Builds a new subscription API, GoPass config and info repository per call, plus the logger,
     * dispatcher and coroutine scope from module calls.
     */
    public GoPassUnEnrollmentUseCaseImpl goPassUnEnrollmentUseCaseImpl() {
      return new GoPassUnEnrollmentUseCaseImpl(subscriptionApi(), goPassConfigVars(), goPassSubscriptionInfoRepository(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), CashOutModule_ProvideCoroutineScopeFactory.provideCoroutineScope());
    }

    /**
     * Like the unenrollment use case, builds its own config and info repository; it adds a clock
     * and takes no subscription API.
     */
    public GoPassUnEnrollmentWarningUseCaseImpl goPassUnEnrollmentWarningUseCaseImpl() {
      return new GoPassUnEnrollmentWarningUseCaseImpl(goPassConfigVars(), goPassSubscriptionInfoRepository(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), CashOutModule_ProvideClockProviderFactory.provideClockProvider(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    /**
     * Three component values, each null-checked; a null one aborts with NullPointerException.
     */
    public GetValuePropBulletOverrideUseCaseImpl getValuePropBulletOverrideUseCaseImpl() {
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      RalvoRioPayrollRepository ralvoRioPayrollRepository = ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
      Preconditions.checkNotNullFromComponent(ralvoRioPayrollRepository);
      BankOrchestrationExternalRepository bankOrchestrationExternalRepository = bankOrchestrationDataComponent.getBankOrchestrationExternalRepository();
      Preconditions.checkNotNullFromComponent(bankOrchestrationExternalRepository);
      return new GetValuePropBulletOverrideUseCaseImpl(homeRepository, ralvoRioPayrollRepository, bankOrchestrationExternalRepository);
    }

    /**
     * One null-checked home repository fetch per call.
     */
    public IsDepositAccountPendingUseCaseImpl isDepositAccountPendingUseCaseImpl() {
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      return new IsDepositAccountPendingUseCaseImpl(homeRepository);
    }

    /**
     * Reads only the subscription V2 config.
     */
    public IsMoveMoneyRedesignEnabledUseCase isMoveMoneyRedesignEnabledUseCase() {
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      return new IsMoveMoneyRedesignEnabledUseCase(subscriptionV2ConfigVars);
    }

    /**
     * Fetches subscription V2 config itself and again inside isSubscriptionV2EnabledUseCase, so
     * one call reads that config twice.
     */
    public IsRecurringTOEnabledUseCase isRecurringTOEnabledUseCase() {
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      IsSubscriptionV2EnabledUseCase subscriptionV2EnabledUseCase = isSubscriptionV2EnabledUseCase();
      return new IsRecurringTOEnabledUseCase(subscriptionV2ConfigVars, multiProductConfigVars, subscriptionV2EnabledUseCase);
    }

    /**
     * Passes the component's config through after the null check.
     */
    @Override
    public TipCalculationConfigVars getTipCalculationConfigVars() {
      TipCalculationConfigVars tipCalculationConfigVars = libConfigVarsComponent.getTipCalculationConfigVars();
      Preconditions.checkNotNullFromComponent(tipCalculationConfigVars);
      return tipCalculationConfigVars;
    }

    /**
     * Passes the component's config through after the null check.
     */
    @Override
    public PIFChainCalculationConfigVars getPifChainCalculationConfigVars() {
      PIFChainCalculationConfigVars pifChainCalculationConfigVars = libConfigVarsComponent.getPifChainCalculationConfigVars();
      Preconditions.checkNotNullFromComponent(pifChainCalculationConfigVars);
      return pifChainCalculationConfigVars;
    }

    /**
     * Returns factoryProvider2's Impl; the raw Provider makes the cast a run-time check.
     */
    @Override
    public RegularCashOutWheelViewModel.Factory getRegularCashOutWheelViewModelFactory() {
      return (RegularCashOutWheelViewModel.Factory) factoryProvider2.get();
    }

    /**
     * Returns factoryProvider42's Impl from initialize8.
     */
    @Override
    public TipConfirmationViewModel.Factory getTipConfirmationViewModelFactory() {
      return (TipConfirmationViewModel.Factory) factoryProvider42.get();
    }

    /**
     * Returns factoryProvider41's Impl, the end of the nest tip dial chain built in initialize8.
     */
    @Override
    public NestTipDialViewModel.Factory getNestTipDialViewModelFactory() {
      return (NestTipDialViewModel.Factory) factoryProvider41.get();
    }

    /**
     * Returns factoryProvider7's Impl from initialize3.
     */
    @Override
    public OneClickCashOutV3ViewModel.Factory getOneClickCashOutV3ViewModelFactory() {
      return (OneClickCashOutV3ViewModel.Factory) factoryProvider7.get();
    }

    /**
     * Returns factoryProvider39's Impl, whose factory was built in initialize7 and wrapped in
     * initialize8.
     */
    @Override
    public TipDialNoDefaultViewModel.Factory getTipDialNoDefaultViewModelFactory() {
      return (TipDialNoDefaultViewModel.Factory) factoryProvider39.get();
    }

    /**
     * Returns factoryProvider4's Impl from initialize2.
     */
    @Override
    public TipViewModel.Factory getTipViewModelFactory() {
      return (TipViewModel.Factory) factoryProvider4.get();
    }

    /**
     * Returns factoryProvider5's Impl, wired from seventeen inputs in initialize2.
     */
    @Override
    public PifCurrencyViewModel.Factory getPifCurrencyViewModelFactory() {
      return (PifCurrencyViewModel.Factory) factoryProvider5.get();
    }

    /**
     * Returns factoryProvider36's Impl from initialize7.
     */
    @Override
    public QuorumCampaignExplainerViewModel.Factory getQuorumCampaignExplainerViewModelFactory() {
      return (QuorumCampaignExplainerViewModel.Factory) factoryProvider36.get();
    }

    /**
     * Returns factoryProvider38's Impl from initialize7.
     */
    @Override
    public NoTipDefaultsV2ViewModel.Factory getNoTipDefaultsV2ViewModel() {
      return (NoTipDefaultsV2ViewModel.Factory) factoryProvider38.get();
    }

    @Override
    public OneClickCashOutV3AnalyticsTracker.Factory getOneClickCashOutV3AnalyticsTrackerFactory(
        ) {
      return (OneClickCashOutV3AnalyticsTracker.Factory) factoryProvider44.get();
    }

    /**
     * Returns factoryProvider34's Impl from initialize6.
     */
    @Override
    public NoTipDefaultViewModel.Factory getNoTipDefaultViewModel() {
      return (NoTipDefaultViewModel.Factory) factoryProvider34.get();
    }

    /**
     * Returns factoryProvider12's Impl from initialize4.
     */
    @Override
    public NoFundsAvailableBottomSheetViewModel.Factory getNoFundsBottomSheetViewModelFactory() {
      return (NoFundsAvailableBottomSheetViewModel.Factory) factoryProvider12.get();
    }

    /**
     * Returns factoryProvider23's Impl from initialize5.
     */
    @Override
    public SubscriptionValuePropViewModel.Factory getSubscriptionValuePropViewModelFactory() {
      return (SubscriptionValuePropViewModel.Factory) factoryProvider23.get();
    }

    /**
     * Returns factoryProvider10's Impl from initialize3.
     */
    @Override
    public TieredLsFeeBottomTableSheetViewModel.Factory getTieredLsFeeViewModelFactory() {
      return (TieredLsFeeBottomTableSheetViewModel.Factory) factoryProvider10.get();
    }

    /**
     * Unlike the other factory getters, builds a new Impl around a new input-free factory on each
     * call, so two calls return different objects.
     */
    @Override
    public RepaymentInfoViewModel.Factory getRepaymentInfoViewModelFactory() {
      return new RepaymentInfoViewModel_Factory_Impl(new RepaymentInfoViewModel_Factory());
    }

    /**
     * Returns factoryProvider26's Impl from initialize6.
     */
    @Override
    public TransferDetailsViewModel.Factory getTransferDetailsViewModelFactory() {
      return (TransferDetailsViewModel.Factory) factoryProvider26.get();
    }

    /**
     * Returns factoryProvider27's Impl from initialize6.
     */
    @Override
    public WhyTipViewModel.Factory getWhyTipViewModelFactory() {
      return (WhyTipViewModel.Factory) factoryProvider27.get();
    }

    /**
     * Returns factoryProvider45's Impl, the one path to the inline why-tip bottom sheet factory.
     */
    @Override
    public WhyTipBottomSheetViewModel.Factory getWhyTipBottomSheetViewModelFactory() {
      return (WhyTipBottomSheetViewModel.Factory) factoryProvider45.get();
    }

    /**
     * Returns factoryProvider24's Impl from initialize5.
     */
    @Override
    public SubscriptionResultViewModel.Factory getSubscriptionResultViewModelFactory() {
      return (SubscriptionResultViewModel.Factory) factoryProvider24.get();
    }

    /**
     * Returns factoryProvider25's Impl from initialize5.
     */
    @Override
    public RescheduleDebitViewModel.Factory getRescheduleDebitViewModelFactory() {
      return (RescheduleDebitViewModel.Factory) factoryProvider25.get();
    }

    /**
     * Returns factoryProvider32's Impl from initialize6.
     */
    @Override
    public SelectTransferSpeedViewModel.Factory getSelectTransferSpeedViewModel() {
      return (SelectTransferSpeedViewModel.Factory) factoryProvider32.get();
    }

    /**
     * Returns factoryProvider19's Impl from initialize4.
     */
    @Override
    public TransferOutSuccessViewModel.Factory getTransferOutSuccessViewModel() {
      return (TransferOutSuccessViewModel.Factory) factoryProvider19.get();
    }

    /**
     * Returns factoryProvider15's Impl from initialize4.
     */
    @Override
    public TransferSpeedViewModel.Factory getTransferSpeedViewModel() {
      return (TransferSpeedViewModel.Factory) factoryProvider15.get();
    }

    /**
     * Returns factoryProvider14's Impl, wired from eleven inputs in initialize4.
     */
    @Override
    public TransferOutViewModel.Factory getTransferOutViewModelFactory() {
      return (TransferOutViewModel.Factory) factoryProvider14.get();
    }

    /**
     * Seven inputs, five of them null-checked component values; the first null aborts the build
     * with NullPointerException.
     */
    @Override
    public PayrollCashOutValuePropViewModel getPayrollCashOutValuePropViewModel() {
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      CashOutPayrollConfig cashOutPayrollConfig = libConfigVarsComponent.getCashOutPayrollConfig();
      Preconditions.checkNotNullFromComponent(cashOutPayrollConfig);
      PayrollCashOutValuePropAnalytics analytics = payrollCashOutValuePropAnalytics();
      GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = cashoutDataComponent.getGetCashoutPayrollStateUseCase();
      Preconditions.checkNotNullFromComponent(getCashoutPayrollStateUseCase);
      CashOutSharedPrefs cashOutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      ShouldOpenBankConnectionForCashOutUseCase shouldOpenBankConnectionForCashOutUseCase = cashoutDataComponent.getShouldOpenBankConnectionForCashOutUseCase();
      Preconditions.checkNotNullFromComponent(shouldOpenBankConnectionForCashOutUseCase);
      GetValuePropBulletOverrideUseCaseImpl valuePropBulletOverrideUseCaseImpl = getValuePropBulletOverrideUseCaseImpl();
      return new PayrollCashOutValuePropViewModel(multiProductConfigVars, cashOutPayrollConfig, analytics, getCashoutPayrollStateUseCase, cashOutSharedPrefs, shouldOpenBankConnectionForCashOutUseCase, valuePropBulletOverrideUseCaseImpl);
    }

    /**
     * Gathers twenty-three constructor arguments. Subscription V2 config is read five times per
     * call: directly, in the redesign use case, in the V2-enabled use case, and twice in the
     * recurring use case, once itself and once in its own V2-enabled use case. Multi-product
     * config is read twice.
     */
    @Override
    public MoveMoneyViewModel getMoveMoneyViewModel() {
      RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
      MoveMoneyConfigVars moveMoneyConfigVars = libConfigVarsComponent.getMoveMoneyConfigVars();
      Preconditions.checkNotNullFromComponent(moveMoneyConfigVars);
      CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
      // Casts the move money analytics factory Impl from factoryProvider21, so every view model
      // built here shares that one analytics factory.
      MoveMoneyAnalytics.Factory moveMoneyAnalyticsFactory = (MoveMoneyAnalytics.Factory) factoryProvider21.get();
      TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource = homeDataComponent.getRalvorioAccountApiDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountApiDataSource);
      BankedEWAConfigVars bankedEwaConfigVars = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(bankedEwaConfigVars);
      DDUpgradeConfigVars ddUpgradeConfig = libConfigVarsComponent.getDDUpgradeConfig();
      Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
      ShouldShowAddEarningsToDepositAccountUseCase shouldShowAddEarningsToDepositAccountUseCase = new ShouldShowAddEarningsToDepositAccountUseCase();
      HomeDataLayerRefactorConfigVars homeDataLayerRefactorConfigVars = libConfigVarsComponent.getHomeDataLayerRefactorConfigVars();
      Preconditions.checkNotNullFromComponent(homeDataLayerRefactorConfigVars);
      GetMoveMoneyTransferOutEventUseCase getMoveMoneyTransferOutEventUseCase = new GetMoveMoneyTransferOutEventUseCase();
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(appEventRepo);
      MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
      Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      IsMoveMoneyRedesignEnabledUseCase moveMoneyRedesignEnabledUseCase = isMoveMoneyRedesignEnabledUseCase();
      IsSubscriptionV2EnabledUseCase subscriptionV2EnabledUseCase = isSubscriptionV2EnabledUseCase();
      IsRecurringTOEnabledUseCase recurringTOEnabledUseCase = isRecurringTOEnabledUseCase();
      IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
      Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
      GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = cashoutDataComponent.getGetCashoutPayrollStateUseCase();
      Preconditions.checkNotNullFromComponent(getCashoutPayrollStateUseCase);
      EarlyPayFunnelAnalytics earlyPayFunnelAnalytics = earlyPayFunnelAnalytics();
      return new MoveMoneyViewModel(ralvorioAccountDataSource, moveMoneyConfigVars, cashOutLinkConfigVars, moveMoneyAnalyticsFactory, trackingManager, homeRepository, ralvorioAccountApiDataSource, bankedEwaConfigVars, ddUpgradeConfig, shouldShowAddEarningsToDepositAccountUseCase, homeDataLayerRefactorConfigVars, getMoveMoneyTransferOutEventUseCase, multiProductConfigVars, productRepository, appEventRepo, minimumCashOutWheelAmountConfigVars, subscriptionV2ConfigVars, moveMoneyRedesignEnabledUseCase, subscriptionV2EnabledUseCase, recurringTOEnabledUseCase, activeRalvoRioPayrollUseCase, getCashoutPayrollStateUseCase, earlyPayFunnelAnalytics);
    }

        /**
         * Three inputs; the user repository and app events are null-checked, and the override
         * decision cache comes from a module call.
         */
        public IsTransferBlockedByDomicileUseCaseImpl isTransferBlockedByDomicileUseCaseImpl() {
            UserExternalRepository userExternalRepository = cashoutDataComponent.getUserExternalRepository();
            Preconditions.checkNotNullFromComponent(userExternalRepository);
            AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
            Preconditions.checkNotNullFromComponent(appEventRepo);
            OverrideDecisionCache overrideDecisionCache = CoreModule_ProvidesOverrideDecisionCacheFactory.providesOverrideDecisionCache();
            return new IsTransferBlockedByDomicileUseCaseImpl(userExternalRepository, appEventRepo, overrideDecisionCache);
        }

        /**
         * Builds a new repository on each call, separate from the
         * LsFeeCachedDataRepository_Factory held in lsFeeCachedDataRepositoryProvider.
         */
        public LsFeeCachedDataRepository lsFeeCachedDataRepository() {
            return new LsFeeCachedDataRepository(CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs());
        }

        /**
         * Called both directly by getMoveMoneyViewModel and inside isRecurringTOEnabledUseCase, so
         * one move-money build makes two instances.
         */
        public IsSubscriptionV2EnabledUseCase isSubscriptionV2EnabledUseCase() {
            SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
            Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
            return new IsSubscriptionV2EnabledUseCase(subscriptionV2ConfigVars);
        }

        /**
         * A new analytics object on each payroll value-prop build.
         */
        public PayrollCashOutValuePropAnalytics payrollCashOutValuePropAnalytics() {
            return new PayrollCashOutValuePropAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Pairs cash-out prefs with the clock; the cash-out intent view model builds one per call.
         */
        public TrackCashoutIntentLastViewedUseCase trackCashoutIntentLastViewedUseCase() {
            return new TrackCashoutIntentLastViewedUseCase(CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs(), CashOutModule_ProvideClockProviderFactory.provideClockProvider());
        }

        /**
         * Throws ClassCastException if the network interface is not an
         * EndpointHandlerNetworkInterface, and NullPointerException if the subscriptions endpoint
         * is null. The client and serializer come from the same module calls the cash-out API
         * uses.
         */
        public SubscriptionApi subscriptionApi() {
            // The subscription API base URL comes from the network endpoint handler.
            String baseUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getSubscriptionsEndpoint();
            Preconditions.checkNotNullFromProvides(baseUrl);
            OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
            JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
            return new SubscriptionApiImpl(baseUrl, client, serializer);
        }

        /**
         * Fetches on every get() with no caching, then null-checks. Being static, it holds only
         * the component passed in, not the Impl. The cash-out success factory is its one consumer.
         */
        public static final class GetCashoutFailuresConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutFailuresConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutFailuresConfigVars get() {
                CashoutFailuresConfigVars cashoutFailuresConfigVars = libConfigVarsComponent.getCashoutFailuresConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutFailuresConfigVars);
                return cashoutFailuresConfigVars;
            }
        }

        /**
         * Read by both the one-click V3 data model and its repository, so both see the same
         * component's config.
         */
        public static final class GetUpdatedOccV3EligibilityCriteriaConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetUpdatedOccV3EligibilityCriteriaConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public UpdatedOccV3EligibilityCriteriaConfigVars get() {
                UpdatedOccV3EligibilityCriteriaConfigVars updatedOccV3EligibilityCriteriaConfigVars = libConfigVarsComponent.getUpdatedOccV3EligibilityCriteriaConfigVars();
                Preconditions.checkNotNullFromComponent(updatedOccV3EligibilityCriteriaConfigVars);
                return updatedOccV3EligibilityCriteriaConfigVars;
            }
        }

        /**
         * The tip data repository is its one consumer.
         */
        public static final class GetPifChainCalculationConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetPifChainCalculationConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public PIFChainCalculationConfigVars get() {
                PIFChainCalculationConfigVars pifChainCalculationConfigVars = libConfigVarsComponent.getPifChainCalculationConfigVars();
                Preconditions.checkNotNullFromComponent(pifChainCalculationConfigVars);
                return pifChainCalculationConfigVars;
            }
        }

        /**
         * Shared by the higher-daily-max use case and the message and takeover view model
         * factories.
         */
        public static final class GetHigherDailyMaxConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetHigherDailyMaxConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public HigherDailyMaxConfigVars get() {
                HigherDailyMaxConfigVars higherDailyMaxConfigVars = libConfigVarsComponent.getHigherDailyMaxConfigVars();
                Preconditions.checkNotNullFromComponent(higherDailyMaxConfigVars);
                return higherDailyMaxConfigVars;
            }
        }

        /**
         * Used by the tip view model factory; getTipCalculationConfigVars() reads the same config
         * without this wrapper.
         */
        public static final class GetTipCalculationConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetTipCalculationConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public TipCalculationConfigVars get() {
                TipCalculationConfigVars tipCalculationConfigVars = libConfigVarsComponent.getTipCalculationConfigVars();
                Preconditions.checkNotNullFromComponent(tipCalculationConfigVars);
                return tipCalculationConfigVars;
            }
        }

        /**
         * Read by the tip and pif currency view model factories.
         */
        public static final class GetCashoutE17ConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutE17ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutE17ConfigVars get() {
                CashoutE17ConfigVars cashoutE17ConfigVars = libConfigVarsComponent.getCashoutE17ConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutE17ConfigVars);
                return cashoutE17ConfigVars;
            }
        }

        /**
         * Read by the pif currency, cash-out receipt and no-tip-default factories; a null
         * repository throws on the get() call inside them.
         */
        public static final class GetLightningSpeedRepositoryProvider implements Provider {
            private final LightningSpeedDataComponent lightningSpeedDataComponent;

            public GetLightningSpeedRepositoryProvider(LightningSpeedDataComponent lightningSpeedDataComponent) {
                this.lightningSpeedDataComponent = lightningSpeedDataComponent;
            }

            @Override
            public LightningSpeedRepository get() {
                LightningSpeedRepository lightningSpeedRepository = lightningSpeedDataComponent.getLightningSpeedRepository();
                Preconditions.checkNotNullFromComponent(lightningSpeedRepository);
                return lightningSpeedRepository;
            }
        }

        /**
         * Read by the lower-defaults thresholds use case, the subthresholds increments use case
         * and the one-click V3 view model.
         */
        public static final class GetLowerTipDefaultsConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetLowerTipDefaultsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public LowerTipDefaultsConfigVars get() {
                LowerTipDefaultsConfigVars lowerTipDefaultsConfigVars = libConfigVarsComponent.getLowerTipDefaultsConfigVars();
                Preconditions.checkNotNullFromComponent(lowerTipDefaultsConfigVars);
                return lowerTipDefaultsConfigVars;
            }
        }

        /**
         * Read by seven factories: success, regular wheel, banked wheel, one-click repository,
         * receipt, speed options and central account explainer.
         */
        public static final class GetCashOutLinkConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashOutLinkConfigVars get() {
                CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
                Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
                return cashOutLinkConfigVars;
            }
        }

        /**
         * Read by the regular wheel, banked wheel and fullscreen speed options factories.
         */
        public static final class GetProductRepositoryProvider implements Provider {
            private final ProductDataComponent productDataComponent;

            public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
                this.productDataComponent = productDataComponent;
            }

            @Override
            public ProductRepository get() {
                ProductRepository productRepository = productDataComponent.getProductRepository();
                Preconditions.checkNotNullFromComponent(productRepository);
                return productRepository;
            }
        }

        /**
         * Shared by the banner use case, the regular wheel and the enter-amount factory.
         */
        public static final class GetCashoutHomeDepotBannerConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutHomeDepotBannerConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutHomeDepotBannerConfigVars get() {
                CashoutHomeDepotBannerConfigVars cashoutHomeDepotBannerConfigVars = libConfigVarsComponent.getCashoutHomeDepotBannerConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutHomeDepotBannerConfigVars);
                return cashoutHomeDepotBannerConfigVars;
            }
        }

        /**
         * Read by the tip, pif currency and custom tip factories.
         */
        public static final class GetStateCashoutComplianceConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetStateCashoutComplianceConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public StateCashoutComplianceConfigVars get() {
                StateCashoutComplianceConfigVars stateCashoutComplianceConfigVars = libConfigVarsComponent.getStateCashoutComplianceConfigVars();
                Preconditions.checkNotNullFromComponent(stateCashoutComplianceConfigVars);
                return stateCashoutComplianceConfigVars;
            }
        }

        /**
         * Read by the cash-out success and central account explainer factories.
         */
        public static final class GetAppEventRepoProvider implements Provider {
            private final AppDataComponent appDataComponent;

            public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
                this.appDataComponent = appDataComponent;
            }

            @Override
            public AppEventRepository get() {
                AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
                Preconditions.checkNotNullFromComponent(appEventRepo);
                return appEventRepo;
            }
        }

        /**
         * Read by six factories: pif currency, transfer out, transfer speed, enter amount,
         * confirmation and transfer-out success.
         */
        public static final class GetTransferOutConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetTransferOutConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public TransferOutConfigVars get() {
                TransferOutConfigVars transferOutConfigVars = libConfigVarsComponent.getTransferOutConfigVars();
                Preconditions.checkNotNullFromComponent(transferOutConfigVars);
                return transferOutConfigVars;
            }
        }

        /**
         * Read by the regular wheel, pif currency, one-click repository, fastrack receipt and tip
         * confirmation factories.
         */
        public static final class GetCashoutE32ConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutE32ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutE32ConfigVars get() {
                CashoutE32ConfigVars cashoutE32ConfigVars = libConfigVarsComponent.getCashoutE32ConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutE32ConfigVars);
                return cashoutE32ConfigVars;
            }
        }

        /**
         * Read by the cash-out success and transfer-out success factories.
         */
        public static final class GetCashoutSuccessConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutSuccessConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashOutSuccessConfigVars get() {
                CashOutSuccessConfigVars cashoutSuccessConfigVars = libConfigVarsComponent.getCashoutSuccessConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutSuccessConfigVars);
                return cashoutSuccessConfigVars;
            }
        }

        /**
         * Read by the maximize-amount use case and directly by the one-click repository.
         */
        public static final class GetMaximizeOccAmountConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetMaximizeOccAmountConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public MaximizeOccAmountConfigVars get() {
                MaximizeOccAmountConfigVars maximizeOccAmountConfigVars = libConfigVarsComponent.getMaximizeOccAmountConfigVars();
                Preconditions.checkNotNullFromComponent(maximizeOccAmountConfigVars);
                return maximizeOccAmountConfigVars;
            }
        }

        /**
         * Read by seven factories: banked wheel, no funds, transfer details, deposit transfer-in,
         * banked cash out, LBA transfer out and select transfer speed.
         */
        public static final class GetBankedEwaConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetBankedEwaConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public BankedEWAConfigVars get() {
                BankedEWAConfigVars bankedEwaConfigVars = libConfigVarsComponent.getBankedEwaConfigVars();
                Preconditions.checkNotNullFromComponent(bankedEwaConfigVars);
                return bankedEwaConfigVars;
            }
        }

        /**
         * Read by the receipt util provider, the fastrack sheet and the speed options factory.
         */
        public static final class GetCashoutE70ConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutE70ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutE70ConfigVars get() {
                CashoutE70ConfigVars cashoutE70ConfigVars = libConfigVarsComponent.getCashoutE70ConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutE70ConfigVars);
                return cashoutE70ConfigVars;
            }
        }

        /**
         * Read by the regular wheel, transfer-out and enter-amount factories.
         */
        public static final class GetMinimumCashOutWheelAmountConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetMinimumCashOutWheelAmountConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public MinimumCashOutWheelAmountConfigVars get() {
                MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
                Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
                return minimumCashOutWheelAmountConfigVars;
            }
        }

        /**
         * Read by eight consumers, among them the receipt util, success, one-click, skip-speed use
         * case and the transfer-out factories.
         */
        public static final class GetDynamicPricingConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetDynamicPricingConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public DynamicPricingConfigVars get() {
                DynamicPricingConfigVars dynamicPricingConfigVars = libConfigVarsComponent.getDynamicPricingConfigVars();
                Preconditions.checkNotNullFromComponent(dynamicPricingConfigVars);
                return dynamicPricingConfigVars;
            }
        }

        /**
         * The cash-out intent banner text use case is its one consumer.
         */
        public static final class GetCashoutIntentConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutIntentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutIntentConfigVars get() {
                CashoutIntentConfigVars cashoutIntentConfigVars = libConfigVarsComponent.getCashoutIntentConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutIntentConfigVars);
                return cashoutIntentConfigVars;
            }
        }

        /**
         * The union plus thresholds repository is its one consumer.
         */
        public static final class GetUnionPlusConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetUnionPlusConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public UnionPlusConfigVars get() {
                UnionPlusConfigVars unionPlusConfigVars = libConfigVarsComponent.getUnionPlusConfigVars();
                Preconditions.checkNotNullFromComponent(unionPlusConfigVars);
                return unionPlusConfigVars;
            }
        }

        /**
         * Captures the onboarding component. Read by the success, fastrack, LS fee sheet,
         * transfer-out success and receipt factories.
         */
        public static final class GetFirstCashoutConfigVarsProvider implements Provider {
            private final OnboardingDataComponent onboardingDataComponent;

            public GetFirstCashoutConfigVarsProvider(OnboardingDataComponent onboardingDataComponent) {
                this.onboardingDataComponent = onboardingDataComponent;
            }

            @Override
            public FirstCashoutConfigVars get() {
                FirstCashoutConfigVars firstCashoutConfigVars = onboardingDataComponent.getFirstCashoutConfigVars();
                Preconditions.checkNotNullFromComponent(firstCashoutConfigVars);
                return firstCashoutConfigVars;
            }
        }

        /**
         * The regular wheel factory is its one consumer.
         */
        public static final class GetKycConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetKycConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public KycConfigVars get() {
                KycConfigVars kycConfigVars = libConfigVarsComponent.getKycConfigVars();
                Preconditions.checkNotNullFromComponent(kycConfigVars);
                return kycConfigVars;
            }
        }

        /**
         * The fastrack receipt factory is its one consumer.
         */
        public static final class GetFastrackConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetFastrackConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public FastrackConfigVars get() {
                FastrackConfigVars fastrackConfigVars = libConfigVarsComponent.getFastrackConfigVars();
                Preconditions.checkNotNullFromComponent(fastrackConfigVars);
                return fastrackConfigVars;
            }
        }

    /**
     * The fastrack receipt factory is its one consumer; the fullscreen confirm injection reads the
     * same config directly.
     */
    public static final class GetDefaultACHSelectionForFastrackConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetDefaultACHSelectionForFastrackConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public DefaultACHSelectionForFastrackConfigVars get() {
        DefaultACHSelectionForFastrackConfigVars defaultACHSelectionForFastrackConfigVars =
            libConfigVarsComponent.getDefaultACHSelectionForFastrackConfigVars();
        Preconditions.checkNotNullFromComponent(defaultACHSelectionForFastrackConfigVars);
        return defaultACHSelectionForFastrackConfigVars;
      }
    }

    /**
     * The ACH warning banner use case is its one consumer.
     */
    public static final class GetAchWarningBannerConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAchWarningBannerConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AchWarningBannerConfigVars get() {
        AchWarningBannerConfigVars achWarningBannerConfigVars =
            libConfigVarsComponent.getAchWarningBannerConfigVars();
        Preconditions.checkNotNullFromComponent(achWarningBannerConfigVars);
        return achWarningBannerConfigVars;
      }
    }

    /**
     * Read by the LS fee sheet and fullscreen speed options factories.
     */
    public static final class GetGetLightningSpeedSettingsCachedDataSourceProvider implements Provider {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetGetLightningSpeedSettingsCachedDataSourceProvider(
          LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public GetLightningSpeedSettingsCachedDataSource get() {
        GetLightningSpeedSettingsCachedDataSource getLightningSpeedSettingsCachedDataSource =
            lightningSpeedDataComponent.getGetLightningSpeedSettingsCachedDataSource();
        Preconditions.checkNotNullFromComponent(getLightningSpeedSettingsCachedDataSource);
        return getLightningSpeedSettingsCachedDataSource;
      }
    }

    /**
     * Shared by the no-funds and account health sheet factories.
     */
    public static final class GetMoveMoneyConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMoveMoneyConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MoveMoneyConfigVars get() {
        MoveMoneyConfigVars moveMoneyConfigVars = libConfigVarsComponent.getMoveMoneyConfigVars();
        Preconditions.checkNotNullFromComponent(moveMoneyConfigVars);
        return moveMoneyConfigVars;
      }
    }

    /**
     * Captures the core component; FileOperationHelper_Factory is its consumer.
     */
    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Returns the component value without the null check most wrappers here apply, so a null use
     * case reaches the transfer-out view model unchanged.
     */
    public static final class IsUserEligibleForTiplessCashOutUseCaseProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public IsUserEligibleForTiplessCashOutUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public IsUserEligibleForTiplessCashOutUseCase get() {
        return cashoutDataComponent.getIsUserEligibleForTiplessCashOutUseCase();
      }
    }

    /**
     * The cash-out receipt factory is its one consumer.
     */
    public static final class GetCashOutPayrollConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutPayrollConfig get() {
        CashOutPayrollConfig cashOutPayrollConfig = libConfigVarsComponent.getCashOutPayrollConfig();
        Preconditions.checkNotNullFromComponent(cashOutPayrollConfig);
        return cashOutPayrollConfig;
      }
    }

    /**
     * Read by the GoPass value-prop, onboarding result, subscription info and takeover factories.
     */
    public static final class GetRalvorioAccountDataSourceProvider implements Provider {
      private final DomainHomeComponent domainHomeComponent;

      public GetRalvorioAccountDataSourceProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public RalvorioAccountDataSource get() {
        RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
        Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
        return ralvorioAccountDataSource;
      }
    }

    /**
     * The GoPass onboarding result use case is its one consumer.
     */
    public static final class GetGoPassSubscriptionEnrollmentRepositoryProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassSubscriptionEnrollmentRepositoryProvider(
          CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassSubscriptionEnrollmentRepository get() {
        GoPassSubscriptionEnrollmentRepository repository =
            cashoutDataComponent.getGoPassSubscriptionEnrollmentRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Like the tipless wrapper, returns the component value without a null check.
     */
    public static final class GetGoPassUtilsProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassUtilsProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassUtils get() {
        return cashoutDataComponent.getGoPassUtils();
      }
    }

    /**
     * Read by the subscription info repository and four banked EWA factories.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * The subscription info repository is its one consumer.
     */
    public static final class GetGoPassDebugConfigProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassDebugConfigProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassDebugConfig get() {
        GoPassDebugConfig config = cashoutDataComponent.getGoPassDebugConfig();
        Preconditions.checkNotNullFromComponent(config);
        return config;
      }
    }

    /**
     * The reschedule debit view model factory is its one consumer.
     */
    public static final class GetGoPassScheduleDebitDataSourceProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassScheduleDebitDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassScheduleDebitDataSource get() {
        GoPassScheduleDebitDataSource source = cashoutDataComponent.getGoPassScheduleDebitDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    /**
     * Read by the transfer details and banked EWA cash-out factories.
     */
    public static final class GetBankedEwaCashOutRepositoryProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetBankedEwaCashOutRepositoryProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public BankedEwaCashOutRepository get() {
        BankedEwaCashOutRepository repository = cashoutDataComponent.getBankedEwaCashOutRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Returns the repayment data source without a null check; the transfer details factory is its
     * consumer.
     */
    public static final class GetRepaymentInfoDataSourceProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetRepaymentInfoDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public RepaymentInfoDataSource get() {
        return cashoutDataComponent.getRepaymentInfoDataSource();
      }
    }

    /**
     * The transfer details factory is its one consumer.
     */
    public static final class GetOnboardingRepositoryProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetOnboardingRepositoryProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public OnboardRepository get() {
        OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
        Preconditions.checkNotNullFromComponent(onboardingRepository);
        return onboardingRepository;
      }
    }

    /**
     * The fullscreen speed options factory is its one consumer.
     */
    public static final class GetVerticalTransferSpeedConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetVerticalTransferSpeedConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public VerticalTransferSpeedConfigVars get() {
        VerticalTransferSpeedConfigVars verticalTransferSpeedConfigVars =
            libConfigVarsComponent.getVerticalTransferSpeedConfigVars();
        Preconditions.checkNotNullFromComponent(verticalTransferSpeedConfigVars);
        return verticalTransferSpeedConfigVars;
      }
    }

    /**
     * The fullscreen speed options factory reads it; the confirm fragment injection fetches the
     * same config directly.
     */
    public static final class GetLsSocialProofConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetLsSocialProofConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public LsSocialProofConfigVars get() {
        LsSocialProofConfigVars lsSocialProofConfigVars = libConfigVarsComponent.getLsSocialProofConfigVars();
        Preconditions.checkNotNullFromComponent(lsSocialProofConfigVars);
        return lsSocialProofConfigVars;
      }
    }

    /**
     * Shared by the Quorum body use case and the Quorum explainer factory.
     */
    public static final class GetQuorumInAppCampaignConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetQuorumInAppCampaignConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public QuorumInAppCampaignConfigVars get() {
        QuorumInAppCampaignConfigVars quorumInAppCampaignConfigVars =
            libConfigVarsComponent.getQuorumInAppCampaignConfigVars();
        Preconditions.checkNotNullFromComponent(quorumInAppCampaignConfigVars);
        return quorumInAppCampaignConfigVars;
      }
    }

    /**
     * Captures the early-pay component; the central account explainer is its consumer.
     */
    public static final class GetDirectDepositApiRepositoryProvider implements Provider {
      private final EarlyPayDataComponent earlyPayDataComponent;

      public GetDirectDepositApiRepositoryProvider(EarlyPayDataComponent earlyPayDataComponent) {
        this.earlyPayDataComponent = earlyPayDataComponent;
      }

      @Override
      public DirectDepositApiRepository get() {
        DirectDepositApiRepository directDepositApiRepository =
            earlyPayDataComponent.getDirectDepositApiRepository();
        Preconditions.checkNotNullFromComponent(directDepositApiRepository);
        return directDepositApiRepository;
      }
    }

    /**
     * The central account explainer factory is its one consumer.
     */
    public static final class GetEarlyPayConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetEarlyPayConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public EarlyPayConfigVars get() {
        EarlyPayConfigVars earlyPayConfigVars = libConfigVarsComponent.getEarlyPayConfigVars();
        Preconditions.checkNotNullFromComponent(earlyPayConfigVars);
        return earlyPayConfigVars;
      }
    }

    /**
     * The central account explainer factory reads it; getMoveMoneyViewModel fetches the same
     * source directly.
     */
    public static final class GetRalvorioAccountApiDataSourceProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetRalvorioAccountApiDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public RalvorioAccountApiDataSource get() {
        RalvorioAccountApiDataSource source = homeDataComponent.getRalvorioAccountApiDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    /**
     * The central account explainer factory is its one consumer.
     */
    public static final class GetDetermineNewCashOutLinkUserTypeUseCaseProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetDetermineNewCashOutLinkUserTypeUseCaseProvider(
          CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public DetermineNewCashOutLinkUserTypeUseCase get() {
        DetermineNewCashOutLinkUserTypeUseCase useCase =
            cashoutDataComponent.getDetermineNewCashOutLinkUserTypeUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
    }

    /**
     * Captures the balance-shield component; the central account explainer is its consumer.
     */
    public static final class GetBalanceShieldV4StatusRepositoryProvider implements Provider {
      private final BashDataComponent bashDataComponent;

      public GetBalanceShieldV4StatusRepositoryProvider(BashDataComponent bashDataComponent) {
        this.bashDataComponent = bashDataComponent;
      }

      @Override
      public BalanceShieldV4StatusRepository get() {
        BalanceShieldV4StatusRepository balanceShieldV4StatusRepository =
            bashDataComponent.getBalanceShieldV4StatusRepository();
        Preconditions.checkNotNullFromComponent(balanceShieldV4StatusRepository);
        return balanceShieldV4StatusRepository;
      }
    }

    /**
     * The no tip defaults V2 view model factory is its one consumer.
     */
    public static final class GetNoTipDefaultsV2ConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNoTipDefaultsV2ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NoTipDefaultsV2ConfigVars get() {
        NoTipDefaultsV2ConfigVars noTipDefaultsV2ConfigVars = libConfigVarsComponent.getNoTipDefaultsV2ConfigVars();
        Preconditions.checkNotNullFromComponent(noTipDefaultsV2ConfigVars);
        return noTipDefaultsV2ConfigVars;
      }
    }

    /**
     * Feeds both the restricted-state use case and the config-vars use case in the nest tip dial
     * chain.
     */
    public static final class GetNestTipDialRestrictedStateConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNestTipDialRestrictedStateConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NestTipDialRestrictedStateConfigVars get() {
        NestTipDialRestrictedStateConfigVars nestTipDialRestrictedStateConfigVars =
            libConfigVarsComponent.getNestTipDialRestrictedStateConfigVars();
        Preconditions.checkNotNullFromComponent(nestTipDialRestrictedStateConfigVars);
        return nestTipDialRestrictedStateConfigVars;
      }
    }

    /**
     * Read by the nest tip dial config-vars use case.
     */
    public static final class GetNestTipDialConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNestTipDialConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NestTipDialConfigVars get() {
        NestTipDialConfigVars nestTipDialConfigVars = libConfigVarsComponent.getNestTipDialConfigVars();
        Preconditions.checkNotNullFromComponent(nestTipDialConfigVars);
        return nestTipDialConfigVars;
      }
    }

    /**
     * The nest tip dial config-vars use case is its one consumer.
     */
    public static final class GetNestTipDialNewUserConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNestTipDialNewUserConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NestTipDialNewUserConfigVars get() {
        NestTipDialNewUserConfigVars nestTipDialNewUserConfigVars =
            libConfigVarsComponent.getNestTipDialNewUserConfigVars();
        Preconditions.checkNotNullFromComponent(nestTipDialNewUserConfigVars);
        return nestTipDialNewUserConfigVars;
      }
    }
    }
}
