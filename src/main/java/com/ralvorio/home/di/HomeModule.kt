/*
 * Builds the home screen's object graph: factory functions that turn repositories, config vars,
 * shared preferences and use cases into card providers, alert toast providers, mappers and use
 * cases for the home feed. The functions feed one another through their types. For example,
 * provideReferralCardDataModel's result is the dataModel that provideReferralPromoCardProvider
 * takes. Likewise, the tracker, helper and calendar-day functions near the end supply
 * provideEarlyPayPaycheckTileMapper, whose result goes to provideEarlyPayPaycheckTileProvider. The
 * object keeps no fields, so any sharing of instances is decided by whatever calls these
 * functions; the scope built by provideHomeCoroutineScope runs on Dispatchers.Default. Results are
 * typed by their interface, mostly LevelUpCardProvider<*> or AlertToastProvider, so consumers see
 * the abstraction rather than the concrete class.
 */
package com.ralvorio.home.di

import android.content.Context

import com.landemex.ui.compose.ComposeHelpers
import com.braze.Braze
import com.braze.IBraze
import com.ralvorio.cashout.cashout.data.RtpConfigRepository
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.cashout.repeatcashout.GetRepeatCashoutStateUseCase
import com.ralvorio.cashout.repeatcashout.GetRepeatCashoutStateUseCaseImpl
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars
import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.cashout.CashOutNMLSConfigVars
import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource
import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCase
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.home.view.levelup.cardproviders.layoffprotection.LayoffProtectionPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.lspass.LSPassPromoUseCase
import com.ralvorio.home.view.levelup.cardproviders.lspass.LSPassPromoUseCaseImpl
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurveySharedPrefs
import com.ralvorio.datacashout.CashoutDataSource
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.GoPassUtils
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCase
import com.ralvorio.earnings.data.EarningsInfoDataModel
import com.ralvorio.home.categorized.data.source.CategorizedHomeDataSource
import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.home.categorized.domain.viewmodel.EarnCategoryViewModel
import com.ralvorio.home.categorized.domain.viewmodel.GrowCategoryViewModel
import com.ralvorio.home.categorized.domain.viewmodel.HomeCardViewModelResolver
import com.ralvorio.home.categorized.domain.viewmodel.HomeCategoryViewModelFactory
import com.ralvorio.home.categorized.domain.viewmodel.ManageCategoryViewModel
import com.ralvorio.home.data.base.HomeCardDataParser
import com.ralvorio.home.data.base.HomeCardModelParser
import com.ralvorio.home.data.express.PayDayExperienceRepository
import com.ralvorio.home.data.gopass.GoPassSettingsUseCase
import com.ralvorio.home.data.gopass.GoPassSettingsUseCaseImpl
import com.ralvorio.home.data.home.HomeNavigationMapper
import com.ralvorio.home.data.home.HomeNavigationRepository
import com.ralvorio.home.data.home.HomeNavigationRepositoryImpl
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastSorter
import com.ralvorio.home.data.levelup.alerttoast.AlertToastSorterImpl
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastDataModel
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastDebugOverride
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastManager
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastConfigVars
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastConfigVarsImpl
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastManager
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.GetBashEnrollmentStatusUseCase
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.GetBashEnrollmentStatusUseCaseImpl
import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastConfigVars
import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastConfigVarsImpl
import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastManager
import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastConfigVars
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastManager
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyToastTracker
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastDataModel
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastDebugOverride
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastManager
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStatusDataSource
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStatusDataSourceImpl
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStore
import com.ralvorio.home.data.levelup.alerttoast.livepay.LivePayAlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.livepay.LivePayToastManager
import com.ralvorio.home.data.levelup.alerttoast.locationpermission.LocationPermissionToastProvider
import com.ralvorio.home.data.levelup.alerttoast.myearnings.EarningsToastProvider
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastConfigVars
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastManager
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastProvider
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCaseImpl
import com.ralvorio.home.data.toolbar.LevelUpToolbarRepository
import com.ralvorio.home.data.toolbar.LevelUpToolbarRepositoryImpl
import com.ralvorio.home.usecases.CheckManualDDSetupConfirmedUseCase
import com.ralvorio.home.usecases.DdIncentiveUseCase
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCase
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCaseImpl
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseImpl
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCase
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCaseImpl
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayEarlyPayIncentivesV2TakeoverUseCaseImpl
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayIncentivesV2TakeoverUseCase
import com.ralvorio.home.view.homecardview.HomeCardImageLoader
import com.ralvorio.home.view.homecardview.HomeCardImageLoaderImpl
import com.ralvorio.home.view.levelup.AlertCardFilter
import com.ralvorio.home.view.levelup.LevelUpCardOrderProvider
import com.ralvorio.home.view.levelup.LevelUpCardOrderProviderLegacy
import com.ralvorio.home.view.levelup.LevelUpCardSorter
import com.ralvorio.home.view.levelup.LevelUpCardSorterImpl
import com.ralvorio.home.view.levelup.LevelUpDataModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.activate.ActivateCardProvider
import com.ralvorio.home.data.levelup.activate.ActivateCardModel
import com.ralvorio.home.view.levelup.cardproviders.ad.AdCardConfig
import com.ralvorio.home.view.levelup.cardproviders.ad.AdCardProvider
import com.ralvorio.home.view.levelup.cardproviders.privonor.PrivonorCardPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.privonor.PrivonorSideHustleCardProvider
import com.ralvorio.home.view.levelup.cardproviders.affordablebenefits.AffordableBenefitsPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.apprating.AppRatingCardProvider
import com.ralvorio.home.view.levelup.cardproviders.autopay.AutoPayPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.autopay.AutoPayScheduledPaymentCardProvider
import com.ralvorio.home.view.levelup.cardproviders.bank.BankCardMapper
import com.ralvorio.home.view.levelup.cardproviders.bank.BankCardProvider
import com.ralvorio.home.view.levelup.cardproviders.bankedewa.DepositAccountHeroCardProvider
import com.ralvorio.home.view.levelup.cardproviders.bashpromo.BashPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.bashpromo.BashPromoUseCase
import com.ralvorio.home.view.levelup.cardproviders.bashpromo.BashPromoUseCaseImpl
import com.ralvorio.home.view.levelup.cardproviders.cardactivationtile.RalvoRioCardActivationTileProvider
import com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.RalvoRioCardOnboardingCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars.RalvoRioCardConfigVars
import com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars.RalvoRioCardConfigVarsImpl
import com.ralvorio.home.view.levelup.cardproviders.cardupgrade.CardAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.carinsurance.CarInsurancePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cashbackrewards.CashbackRewardsPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cashbackrewardsoffers.CashbackRewardsOffersCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cashout.CashOutUpsellCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cashout.CashoutPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.creditscore.CreditScoreCardProvider
import com.ralvorio.home.view.levelup.cardproviders.creditscorepromo.CreditScorePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddaccountdowngradeexplainerpromocard.DDAccountDowngradeExplainerPromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.ddaccountdowngradeexplainerpromocard.DDAccountDowngradeExplainerPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddaccountupgradepromocard.DDAccountUpgradePromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.ddaccountupgradepromocard.DDAccountUpgradePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddupgrade.DirectDepositUpgradePendingAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddupgrade.UpdateManualPayrollSwitchUseCase
import com.ralvorio.home.view.levelup.cardproviders.ddupgrade.UpdateManualPayrollSwitchUseCaseImpl
import com.ralvorio.home.view.levelup.cardproviders.downgrade.DowngradeAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayHeroCardMapper
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayHeroCardProvider
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileMapper
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileMapperHelper
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileProvider
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileTracker
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayUpsellCardProvider
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetEarlyPayPaycheckTileDataUseCase
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetPayCycleCalendarDaysForScenarioUseCase
import com.ralvorio.home.view.levelup.cardproviders.earninaccountalert.RalvorioAccountAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardConfigVars
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment.RalvoRioCardPromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.earninpayroll.RalvoRioPayrollCardProvider
import com.ralvorio.home.view.levelup.cardproviders.enrolledoffers.EnrolledOffersCardProvider
import com.ralvorio.home.view.levelup.cardproviders.enrolledoffers.EnrolledOffersDataSource
import com.ralvorio.home.view.levelup.cardproviders.entitlements.EntitlementsCardProvider
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoUseCase
import com.ralvorio.home.view.levelup.cardproviders.gopass.GoPassPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.gopass.GoPassPromoUseCase
import com.ralvorio.home.view.levelup.cardproviders.gopass.GoPassPromoUseCaseImpl
import com.ralvorio.home.view.levelup.cardproviders.gpsearnings.GpsEarningsPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardProvider
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardConfigVars
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardProvider
import com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock.CardSettingsUseCase
import com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock.CardSettingsUseCaseImpl
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.IsLsUpgradeEligibleUseCase
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.IsLsUpgradeEligibleUseCaseImpl
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.LatestTransferAccountActivitiesUseCase
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.LatestTransferAccountActivitiesUseCaseImpl
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardDataSource
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardDataSourceImpl
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardProvider
import com.ralvorio.home.view.levelup.cardproviders.maxboost.MaxBoostAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.neobankddupgrade.NeobankDDUpgradeAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.nmls.NMLSCardProvider
import com.ralvorio.home.view.levelup.cardproviders.paycheckrouterspendalert.PaycheckRouterSpendAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.payperiodmax.PayPeriodMaxCardProvider
import com.ralvorio.home.view.levelup.cardproviders.payperiodmax.SelectPayPeriodMaxCardUseCase
import com.ralvorio.home.view.levelup.cardproviders.personalloan.PersonalLoanPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.previmobile.PreviMobilePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.HomeScreenProductsOrderProvider
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryCardProvider
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryTileLogger
import com.ralvorio.home.view.levelup.cardproviders.promotion.PromotionCarouselCardProvider
import com.ralvorio.home.view.levelup.cardproviders.quorumcampaign.QuorumInAppCampaignCardProvider
import com.ralvorio.home.view.levelup.cardproviders.recenttransactions.RecentTransactionsCardProvider
import com.ralvorio.home.view.levelup.cardproviders.recurringbills.RecurringBillsPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.recurringtransferout.RecurringTransferOutPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardDataModel
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardProvider
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardUseCase
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralFooterCardProvider
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferredRewardPendingCardProvider
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferrerRewardPendingCardProvider
import com.ralvorio.home.view.levelup.cardproviders.repayment.RalvoRioCardRepaymentCardProvider
import com.ralvorio.home.view.levelup.cardproviders.savingsv2.SavingsV2CardProvider
import com.ralvorio.home.view.levelup.cardproviders.savingsv2.SavingsV2PromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardProvider
import com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars.EarlyPaySpeedSelectionCardConfigVars
import com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars.EarlyPaySpeedSelectionCardConfigVarsImpl
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfBalanceStateDatasource
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfCardProvider
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.home.view.levelup.promocard.PromoCardFilter
import com.ralvorio.home.view.levelup.tooltip.ToolTipRepositoryImpl
import com.ralvorio.home.view.levelup.tooltip.TooltipRepository
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.notificationcenter.data.NotificationRepository
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRum
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.recurringbills.data.ShowRecurringBillsUseCase
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.ui.util.images.ImageLoader

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Has no properties and caches nothing, so each function's output depends only on its arguments
 * and on what it calls. Functions that return a Kotlin object value (HeroCardConfigVars,
 * LevelUpDataModel, HomeCardDataParser and similar) give back that same instance on every call.
 */
internal object HomeModule {

    /**
     * Indexes the contributed HomeCardType set once, while the resolver is being provided, and
     * returns a resolver that looks types up in that index. Building the table here means a
     * conflicting registration throws IllegalArgumentException at provide time, before any card is
     * resolved.
     */
    @HomeScope
    fun provideHomeCardViewModelResolver(
        homeCardTypes: Set<@JvmSuppressWildcards HomeCardType>,
    ): HomeCardViewModelResolver {
        // Maps each type to itself. Lookup uses the type's equals and hashCode, and the stored
        // value is the registered instance. So the resolver calls the makeViewModel of the
        // instance that was registered, not of the argument it is handed.
        val table = buildMap {
            for (type in homeCardTypes) {
                // put returns the value already stored under an equal key, or null for a new key.
                // A non-null result therefore means two registered types compare equal, and the
                // message reports the id of the one being added.
                val prior = put(type, type)
                if (prior != null) {
                    throw IllegalArgumentException("Duplicate HomeCardViewModel registration for type: ${type.id}")
                }
            }
        }
        // Returns null in two cases: the type was never registered, or its makeViewModel is null.
        // Otherwise makeViewModel is invoked on every lookup, so the result is whatever that
        // function produces per call; this resolver keeps no result between calls.
        return HomeCardViewModelResolver { type -> table[type]?.makeViewModel?.invoke() }
    }

    /**
     * Routes each HomeCategory to the category view model injected here. The when has no else
     * branch and is used as a value, so it must cover every HomeCategory; adding a category breaks
     * compilation until a branch is added. Repeated calls for the same category return the same
     * injected instance.
     */
    @HomeScope
    fun provideHomeCategoryViewModelFactory(
        earnCategoryViewModel: EarnCategoryViewModel,
        growCategoryViewModel: GrowCategoryViewModel,
        manageCategoryViewModel: ManageCategoryViewModel,
    ): HomeCategoryViewModelFactory = HomeCategoryViewModelFactory { category ->
        when (category) {
            HomeCategory.Earn -> earnCategoryViewModel
            HomeCategory.Grow -> growCategoryViewModel
            HomeCategory.Manage -> manageCategoryViewModel
        }
    }

    /**
     * Builds the pending direct-deposit upgrade alert card with named arguments, so the order of
     * the argument list is free. HeroCardConfigVars is passed as the object itself rather than
     * taken as a parameter. provideHeroCardConfigVars returns that same object, so both routes
     * give one instance.
     */
    @HomeScope
    fun provideDirectDepositUpgradeAlertCardProvider(
        context: Context,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
        ddUpgradeConfig: DDUpgradeConfigVars,
        directDepositRepository: DirectDepositApiRepository,
        sharedPrefs: HomeStateSharedPrefs,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        clockProvider: ClockProvider,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
        observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
        cardCardDataSource: CardCardDataSource,
        productRepository: ProductRepository,
        neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
        isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
        isNeobankDDUpgradeEligibleUseCase: IsNeobankDDUpgradeEligibleUseCase,
    ): LevelUpCardProvider<*> {
        // clockProvider and dispatcher appear in the opposite order to the parameter list, which
        // named arguments allow. The dispatcher is the @DefaultDispatcher-qualified one.
        return DirectDepositUpgradePendingAlertCardProvider(
            context = context,
            ralvorioAccountDataSource = ralvorioAccountApiDataSource,
            homeRepository = homeRepository,
            heroCardConfigVars = HeroCardConfigVars,
            ddUpgradeConfigVars = ddUpgradeConfig,
            directDepositApiRepository = directDepositRepository,
            sharedPrefs = sharedPrefs,
            isActiveRalvoRioPayrollUseCase = isActiveRalvoRioPayrollUseCase,
            dispatcher = dispatcher,
            clockProvider = clockProvider,
            observeRalvoRioCardEligibilityUseCase = observeRalvoRioCardEligibilityUseCase,
            cardCardDataSource = cardCardDataSource,
            productRepository = productRepository,
            neobankDDUpgradeConfigVars = neobankDDUpgradeConfigVars,
            isNeobankDDUpgradeExperimentEnabledUseCase = isNeobankDDUpgradeExperimentEnabledUseCase,
            isNeobankDDUpgradeEligibleUseCase = isNeobankDDUpgradeEligibleUseCase,
        )
    }

    /**
     * Builds CardAlertCardProvider from thirteen inputs. It shares the DD upgrade config, direct
     * deposit repository and Neobank experiment check with
     * provideDirectDepositUpgradeAlertCardProvider, but takes no HomeStateSharedPrefs, clock or
     * Neobank eligibility use case.
     */
    @HomeScope
    fun provideCardUpgradePendingAlertCardProvider(
        context: Context,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        cardDataSource: CardCardDataSource,
        homeRepository: HomeRepository,
        productRepository: ProductRepository,
        cardUpgradeConfigVars: CardUpgradeConfigVars,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        ddUpgradeConfig: DDUpgradeConfigVars,
        directDepositRepository: DirectDepositApiRepository,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
        observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
        neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
        isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
    ): LevelUpCardProvider<*> {
        // Positional arguments whose order follows the constructor, not this parameter list.
        // ddUpgradeConfig comes before isActiveRalvoRioPayrollUseCase here. The two have different
        // types, so a swap would not compile. Two arguments of the same type would be swapped
        // silently.
        return CardAlertCardProvider(
            context,
            ralvorioAccountApiDataSource,
            cardDataSource,
            homeRepository,
            productRepository,
            cardUpgradeConfigVars,
            ddUpgradeConfig,
            isActiveRalvoRioPayrollUseCase,
            directDepositRepository,
            dispatcher,
            observeRalvoRioCardEligibilityUseCase,
            neobankDDUpgradeConfigVars,
            isNeobankDDUpgradeExperimentEnabledUseCase,
        )
    }

    /**
     * Receives the SelectPayPeriodMaxCardUseCase built by provideSelectPayPeriodMaxCardUseCase,
     * together with product gating and the Neobank experiment check.
     */
    @HomeScope
    fun providePayPeriodMaxCardProvider(
        homeRepository: HomeRepository,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        selectPayPeriodMaxCardUseCase: SelectPayPeriodMaxCardUseCase,
        isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
    ): LevelUpCardProvider<*> {
        // Positional arguments in the same order as the parameters. If the
        // PayPeriodMaxCardProvider constructor is reordered, this call must follow it, because
        // only differing types let the compiler catch a mismatch.
        return PayPeriodMaxCardProvider(
            homeRepository,
            productRepository,
            multiProductConfigVars,
            selectPayPeriodMaxCardUseCase,
            isNeobankDDUpgradeExperimentEnabledUseCase,
        )
    }

    /**
     * Built from PayPeriodMaxConfigVars alone; the result feeds providePayPeriodMaxCardProvider.
     */
    @HomeScope
    fun provideSelectPayPeriodMaxCardUseCase(
        payPeriodMaxConfigVars: PayPeriodMaxConfigVars,
    ): SelectPayPeriodMaxCardUseCase {
        return SelectPayPeriodMaxCardUseCase(payPeriodMaxConfigVars)
    }

    /**
     * Wraps EnrolledOffersDataSource as a level-up card provider; that data source is the card's
     * only input here.
     */
    @HomeScope
    fun provideEnrolledOffersCardTileProvider(
        enrolledOffersDataSource: EnrolledOffersDataSource,
    ): LevelUpCardProvider<*> {
        return EnrolledOffersCardProvider(enrolledOffersDataSource)
    }

    @HomeScope
    fun provideRecurringBillsPromoCardProvider(
        configVars: RecurringBillsConfigVars,
        homeRepository: HomeRepository,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        showRecurringBillsUseCase: ShowRecurringBillsUseCase,
    ): LevelUpCardProvider<*> {
        // Positional in parameter order, with the config vars first and ShowRecurringBillsUseCase
        // last.
        return RecurringBillsPromoCardProvider(
            configVars,
            homeRepository,
            dispatcher,
            productRepository,
            multiProductConfigVars,
            showRecurringBillsUseCase,
        )
    }

    /**
     * Pairs IncreaseMaxRepository with MaxBoostConfigVars. The two arguments have distinct types,
     * so a positional swap would fail to compile.
     */
    @HomeScope
    fun provideMaxBoostAlertCardProvider(
        increaseMaxRepository: IncreaseMaxRepository,
        maxBoostConfigVars: MaxBoostConfigVars,
    ): LevelUpCardProvider<*> {
        return MaxBoostAlertCardProvider(increaseMaxRepository, maxBoostConfigVars)
    }

    /**
     * cardModel comes from providesDDAccountDowngradeExplainerPromoCardModel, which builds it from
     * HomeCardModelParser. The card reads CardUpgradeConfigVars rather than the DD upgrade config.
     */
    @HomeScope
    fun provideDDAccountDowngradeExplainerPromoCardProvider(
        cardModel: DDAccountDowngradeExplainerPromoCardModel,
        homeRepository: HomeRepository,
        cardUpgradeConfig: CardUpgradeConfigVars,
    ): LevelUpCardProvider<*> {
        return DDAccountDowngradeExplainerPromoCardProvider(
            cardModel,
            homeRepository,
            cardUpgradeConfig,
        )
    }

    /**
     * Alert toasts are exposed as AlertToastProvider rather than LevelUpCardProvider. This one
     * takes its manager from providesDDAccountUpsellAlertToastManager, its config from
     * providesDDUpsellAlertToastConfigVars and its product check from
     * provideIsBlockedByProductUseCase.
     */
    @HomeScope
    fun provideDDAccountUpsellAlertToastProvider(
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        alertToastManager: DDAccountUpsellAlertToastManager,
        ddAccountUpsellConfigVars: DDAccountUpsellAlertToastConfigVars,
        isBlockedByProductUseCase: IsBlockedByProductUseCase,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        ddUpgradeConfig: DDUpgradeConfigVars,
    ): AlertToastProvider {
        // Positional in parameter order; the payroll check and ddUpgradeConfig go last.
        return DDAccountUpsellAlertToastProvider(
            ralvorioAccountApiDataSource,
            alertToastManager,
            ddAccountUpsellConfigVars,
            isBlockedByProductUseCase,
            isActiveRalvoRioPayrollUseCase,
            ddUpgradeConfig,
        )
    }

    /**
     * The manager and the config come from providesVerifyContactAlertToastManager and
     * providesVerifyContactAlertToastConfigVars. Since that config provider returns a singleton
     * and the manager is built with the same config type, the toast and its manager read the same
     * config instance when both come from these functions.
     */
    @HomeScope
    fun provideVerifyContactAlertToastProvider(
        settingsProfileDataSource: SettingsProfileDataSource,
        verifyContactAlertToastManager: VerifyContactAlertToastManager,
        verifyContactAlertConfigVars: VerifyContactAlertToastConfigVars,
    ): AlertToastProvider {
        return VerifyContactAlertToastProvider(
            settingsProfileDataSource,
            verifyContactAlertToastManager,
            verifyContactAlertConfigVars,
        )
    }

    /**
     * Gathers its inputs from the lightning-speed providers further down. The data model and the
     * debug override are object values returned as they are, and the manager is built from
     * SharedPrefsRepository and ClockProvider. The debit card store and the status data source sit
     * over shared preferences and cached settings.
     */
    @HomeScope
    fun provideLightningSpeedAlertToastProvider(
        alertToastDataModel: LightningSpeedAlertToastDataModel,
        alertToastManager: LightningSpeedAlertToastManager,
        alertToastDebitCardStatusDataSource: AlertToastDebitCardStatusDataSource,
        alertToastDebitCardStore: AlertToastDebitCardStore,
        alertToastDebugOverride: LightningSpeedAlertToastDebugOverride,
        lightningSpeedActionTracker: LightningSpeedActionTracker,
        homeRepository: HomeRepository,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
    ): AlertToastProvider {
        return LightningSpeedAlertToastProvider(
            alertToastDataModel,
            alertToastManager,
            alertToastDebitCardStatusDataSource,
            alertToastDebitCardStore,
            alertToastDebugOverride,
            lightningSpeedActionTracker,
            homeRepository,
            productRepository,
            multiProductConfigVars,
        )
    }

    /**
     * The HomeRepository parameter is named homeDataSource. Both permission checks, motion and
     * Bluetooth, are passed in alongside product data.
     */
    @HomeScope
    fun providesEarningsToastProvider(
        homeDataSource: HomeRepository,
        checkMotionPermissionUseCase: CheckMotionPermissionUseCase,
        checkBluetoothPermissionUseCase: CheckBluetoothUseCase,
        productRepository: ProductRepository,
    ): AlertToastProvider {
        return EarningsToastProvider(
            homeDataSource = homeDataSource,
            motionPermissionUseCase = checkMotionPermissionUseCase,
            checkBluetoothPermissionUseCase = checkBluetoothPermissionUseCase,
            productRepository = productRepository,
        )
    }

    /**
     * Named arguments in parameter order. The data model and the debug override are the object
     * values from providesBankConnectionAlertToastDataModel and
     * providesBankConnectionAlertToastDebugOverride. The manager is built over
     * SharedPrefsRepository by providesBankConnectionAlertToastManager.
     */
    @HomeScope
    fun provideBankConnectionAlertToastProvider(
        homeRepository: HomeRepository,
        alertToastManager: BankConnectionAlertToastManager,
        alertToastDebugOverride: BankConnectionAlertToastDebugOverride,
        alertToastDataModel: BankConnectionAlertToastDataModel,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        onboardingSharedPrefs: OnboardingSharedPrefs,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    ): AlertToastProvider {
        return BankConnectionAlertToastProvider(
            homeRepository = homeRepository,
            alertToastManager = alertToastManager,
            alertToastDebugOverride = alertToastDebugOverride,
            alertToastDataModel = alertToastDataModel,
            productRepository = productRepository,
            multiProductConfigVars = multiProductConfigVars,
            onboardingSharedPrefs = onboardingSharedPrefs,
            isActiveRalvoRioPayrollUseCase = isActiveRalvoRioPayrollUseCase,
        )
    }

    /**
     * LocationHelper is also taken by providesLevelUpToolbarRepository, so the toast and the
     * toolbar read location state through the same helper type.
     */
    @HomeScope
    fun providesLocationPermissionToastProvider(
        homeRepository: HomeRepository,
        locationHelper: LocationHelper,
        productRepository: ProductRepository,
    ): AlertToastProvider {
        return LocationPermissionToastProvider(
            homeRepository = homeRepository,
            locationHelper = locationHelper,
            productRepository = productRepository,
        )
    }

    /**
     * Takes the card eligibility use case alongside its own LivePayToastManager, by name.
     */
    @HomeScope
    fun provideLivePayAlertToastProvider(
        toastManager: LivePayToastManager,
        observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    ): AlertToastProvider {
        return LivePayAlertToastProvider(
            toastManager = toastManager,
            observeRalvoRioCardEligibilityUseCase = observeRalvoRioCardEligibilityUseCase,
        )
    }

    /**
     * Named arguments, so bashConfigVars and homeRepository sit in a different order from the
     * parameters. The manager from providesBashAlertToastManager is built with the same
     * BashAlertToastConfigVars type this toast receives.
     */
    @HomeScope
    fun provideBashAlertToastProvider(
        bashAlertToastManager: BashAlertToastManager,
        bashAlertConfigVars: BashAlertToastConfigVars,
        homeRepository: HomeRepository,
        bashConfigVars: BashConfigVars,
        getBashEnrollmentStatusUseCase: GetBashEnrollmentStatusUseCase,
    ): AlertToastProvider {
        // getBashEnrollmentStatusUseCase is the one from
        // provideGetLegacyBashEnrollmentStatusUseCase, which provideBashPromoCardProvider also
        // takes.
        return BashAlertToastProvider(
            toastManager = bashAlertToastManager,
            bashAlertToastConfigVars = bashAlertConfigVars,
            bashConfigVars = bashConfigVars,
            homeRepository = homeRepository,
            getBashEnrollmentStatusUseCase = getBashEnrollmentStatusUseCase,
        )
    }

    /**
     * Only the manager is injected. NpsFeedbackSurveyAlertToastConfigVars is passed as the type's
     * singleton value, so no other config can be supplied through this function.
     */
    @HomeScope
    fun provideNpsFeedbackSurveyAlertToastProvider(
        npsFeedbackSurveyAlertToastManager: NpsFeedbackSurveyAlertToastManager,
    ): AlertToastProvider {
        return NpsFeedbackSurveyAlertToastProvider(
            npsFeedbackSurveyAlertToastManager,
            NpsFeedbackSurveyAlertToastConfigVars,
        )
    }

    /**
     * Also takes an NpsFeedbackSurveyAlertToastManager, the type the NPS survey toast uses. The
     * rating card and the survey toast therefore both depend on the manager built by
     * providesNpsFeedbackSurveyAlertToastManager.
     */
    @HomeScope
    fun provideAppRatingCardProvider(
        appRatingManager: AppRatingManager,
        npsFeedbackSurveyAlertToastManager: NpsFeedbackSurveyAlertToastManager,
        appRatingConfigVars: AppRatingConfigVars,
    ): LevelUpCardProvider<*> {
        return AppRatingCardProvider(
            appRatingManager,
            npsFeedbackSurveyAlertToastManager,
            appRatingConfigVars,
        )
    }

    /**
     * The card activation tile reads account data, card data, card shared preferences, the tile
     * repository and the resume-step use case, passed positionally in parameter order.
     */
    @HomeScope
    fun provideRalvoRioCardActivationTileProvider(
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
        cardDataSource: CardCardDataSource,
        cardSharedPrefs: CardSharedPrefs,
        cardActivationTileRepository: CardActivationTileRepository,
        getRalvoRioCardActivationResumeStepUseCase: GetRalvoRioCardActivationResumeStepUseCase,
    ): LevelUpCardProvider<*> {
        return RalvoRioCardActivationTileProvider(
            ralvorioAccountApiDataSource,
            homeRepository,
            cardDataSource,
            cardSharedPrefs,
            cardActivationTileRepository,
            getRalvoRioCardActivationResumeStepUseCase,
        )
    }

    /**
     * ralvoRioCardConfigVars is the RalvoRioCardConfigVarsImpl built by
     * provideCardOnboardingCardConfigVars.
     */
    @HomeScope
    fun provideCardOnboardingCardProvider(
        observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
        cardSharedPrefs: CardSharedPrefs,
        ralvoRioCardConfigVars: RalvoRioCardConfigVars,
        directDepositApiRepository: DirectDepositApiRepository,
        cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    ): LevelUpCardProvider<*> {
        // Positional: cardFunnelAnalytics is passed before directDepositApiRepository, the reverse
        // of the parameter list. The order must track the RalvoRioCardOnboardingCardProvider
        // constructor.
        return RalvoRioCardOnboardingCardProvider(
            observeRalvoRioCardEligibilityUseCase,
            cardSharedPrefs,
            ralvoRioCardConfigVars,
            cardFunnelAnalytics,
            directDepositApiRepository,
        )
    }

    /**
     * cardModel comes from providesRalvoRioCardPromoCardModel, built from
     * RalvoRioCardPromoCardConfigVars. rumTraceManager is a RumTraceManager, not the
     * ContextRumTraceManager that provideContextRumTraceManager creates.
     */
    @HomeScope
    fun provideCardAccountUpgradePromoCardProvider(
        cardModel: RalvoRioCardPromoCardModel,
        rumTraceManager: RumTraceManager,
        observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    ): LevelUpCardProvider<*> {
        return RalvoRioCardPromoCardProvider(
            cardModel,
            rumTraceManager,
            observeRalvoRioCardEligibilityUseCase,
        )
    }

    /**
     * Exposes CardSettingsUseCaseImpl, built from card data and the settings repository, behind
     * the CardSettingsUseCase interface.
     */
    @HomeScope
    fun provideCardSettingsUseCase(
        cardDataSource: CardCardDataSource,
        settingsRepository: SettingsRepository,
    ): CardSettingsUseCase {
        return CardSettingsUseCaseImpl(cardDataSource, settingsRepository)
    }

    /**
     * The parameter named ralvorioAccountDataSource is typed RalvorioAccountApiDataSource; Context
     * comes first, as the constructor expects.
     */
    @HomeScope
    fun provideAutoPayScheduledPaymentCardProvider(
        context: Context,
        ralvorioAccountDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
        autopayConfigVars: AutoPayConfigVars,
    ): LevelUpCardProvider<*> {
        return AutoPayScheduledPaymentCardProvider(
            context,
            ralvorioAccountDataSource,
            homeRepository,
            autopayConfigVars,
        )
    }

    /**
     * Positional: bashConfigVars is passed before getBashEnrollmentStatusUseCase, the reverse of
     * the parameter list, to follow the BashPromoCardProvider constructor. Their types differ, so
     * a swap would not compile. bashPromoUseCase comes from provideBashPromoUseCase.
     */
    @HomeScope
    fun provideBashPromoCardProvider(
        bashPromoUseCase: BashPromoUseCase,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
        homeRepository: HomeRepository,
        getBashEnrollmentStatusUseCase: GetBashEnrollmentStatusUseCase,
        bashConfigVars: BashConfigVars,
        isBlockedByProductUseCase: IsBlockedByProductUseCase,
    ): LevelUpCardProvider<*> {
        return BashPromoCardProvider(
            bashPromoUseCase,
            dispatcher,
            homeRepository,
            bashConfigVars,
            getBashEnrollmentStatusUseCase,
            isBlockedByProductUseCase,
        )
    }

    /**
     * Positional: productEnrollmentDataSource goes before multiProductConfigVars, the reverse of
     * the parameter list, to match the CashoutPromoCardProvider constructor. The two have distinct
     * types, so a swap would not compile.
     */
    @HomeScope
    fun provideCashoutPromoCardProvider(
        context: Context,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        productEnrollmentDataSource: ProductEnrollmentDataSource,
    ): LevelUpCardProvider<*> {
        return CashoutPromoCardProvider(
            context,
            productRepository,
            productEnrollmentDataSource,
            multiProductConfigVars,
        )
    }

    /**
     * The upsell card is built from onboarding preferences, product data and home data, in
     * parameter order.
     */
    @HomeScope
    fun provideCashOutUpsellCardProvider(
        onboardingSharedPrefs: OnboardingSharedPrefs,
        productRepository: ProductRepository,
        homeRepository: HomeRepository,
    ): LevelUpCardProvider<*> {
        return CashOutUpsellCardProvider(
            onboardingSharedPrefs,
            productRepository,
            homeRepository,
        )
    }

    fun provideIsLsUpgradeEligibleUseCase(): IsLsUpgradeEligibleUseCase {
        return IsLsUpgradeEligibleUseCaseImpl()
    }

    /**
     * The function name and its return type differ: it returns a
     * LatestTransferAccountActivitiesUseCase built over CashOutSharedPrefs.
     * provideLsUpgradeCardDataSource takes it under the name isFirstTransferOutPendingUseCase.
     */
    fun provideIsFirstTransferOutPendingUseCase(
        cashOutSharedPrefs: CashOutSharedPrefs,
    ): LatestTransferAccountActivitiesUseCase {
        return LatestTransferAccountActivitiesUseCaseImpl(cashOutSharedPrefs)
    }

    /**
     * Builds the data source behind the pending transfer-out card. Positional:
     * transferOutLifecycleConfigVars is passed second, ahead of both use cases, so the order
     * differs from the parameter list to follow the PendingTransferOutCardDataSourceImpl
     * constructor. It takes the domain RalvorioAccountDataSource rather than the Api one.
     */
    fun provideLsUpgradeCardDataSource(
        homeRepository: HomeRepository,
        isLsUpgradeEligibleUseCase: IsLsUpgradeEligibleUseCase,
        isFirstTransferOutPendingUseCase: LatestTransferAccountActivitiesUseCase,
        transferOutLifecycleConfigVars: TransferOutLifecycleConfigVars,
        ralvorioAccountDataSource: RalvorioAccountDataSource,
        cashOutSharedPrefs: CashOutSharedPrefs,
        transferOutActivityDataSource: TransferOutActivityDataSource,
        loggerManager: LoggerManager,
    ): PendingTransferOutCardDataSource {
        return PendingTransferOutCardDataSourceImpl(
            homeRepository,
            transferOutLifecycleConfigVars,
            isLsUpgradeEligibleUseCase,
            isFirstTransferOutPendingUseCase,
            ralvorioAccountDataSource,
            cashOutSharedPrefs,
            transferOutActivityDataSource,
            loggerManager,
        )
    }

    /**
     * Takes the data source from provideLsUpgradeCardDataSource. TransferOutLifecycleConfigVars
     * reaches both this provider and that data source.
     */
    @HomeScope
    fun provideLsUpgradeCardProvider(
        context: Context,
        lsUpgradeCardDataSource: PendingTransferOutCardDataSource,
        transferOutLifecycleConfigVars: TransferOutLifecycleConfigVars,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
    ): LevelUpCardProvider<*> {
        return PendingTransferOutCardProvider(
            context,
            lsUpgradeCardDataSource,
            transferOutLifecycleConfigVars,
            productRepository,
            multiProductConfigVars,
        )
    }

    /**
     * RecurringTransferOutPromoCardProvider's only input is SubscriptionV2ConfigVars.
     */
    @HomeScope
    fun provideRecurringTransferOutPromoCardProvider(
        configVars: SubscriptionV2ConfigVars,
    ): LevelUpCardProvider<*> {
        return RecurringTransferOutPromoCardProvider(configVars)
    }

    /**
     * The function name and the built class differ: it returns
     * PaycheckRouterSpendAlertCardProvider. Its inputs are the Api account source,
     * HomeStateSharedPrefs and product gating, in parameter order.
     */
    @HomeScope
    fun provideAutoTransferAlertCardProvider(
        ralvorioAccountDataSource: RalvorioAccountApiDataSource,
        homeStateSharedPrefs: HomeStateSharedPrefs,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
    ): LevelUpCardProvider<*> {
        return PaycheckRouterSpendAlertCardProvider(
            ralvorioAccountDataSource,
            homeStateSharedPrefs,
            productRepository,
            multiProductConfigVars,
        )
    }

    @HomeScope
    fun provideRalvoRioPayrollCardProvider(
        ralvoRioPayrollConfig: RalvoRioPayrollConfig,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        ralvoRioPayrollRepository: RalvoRioPayrollRepository,
        isEarlyPayEmployerUseCase: IsEarlyPayEmployerUseCase,
        directDepositApiRepository: DirectDepositApiRepository,
        clockProvider: ClockProvider,
    ): LevelUpCardProvider<*> {
        // Positional: isEarlyPayEmployerUseCase and directDepositApiRepository come before
        // ralvoRioPayrollRepository, so the order differs from the parameter list to match the
        // constructor.
        return RalvoRioPayrollCardProvider(
            ralvoRioPayrollConfig,
            isActiveRalvoRioPayrollUseCase,
            isEarlyPayEmployerUseCase,
            directDepositApiRepository,
            ralvoRioPayrollRepository,
            clockProvider,
        )
    }

    /**
     * The deposit account hero card reads only the domain RalvorioAccountDataSource.
     */
    @HomeScope
    fun provideDepositAccountHeroCardProvider(
        ralvorioAccountDataSource: RalvorioAccountDataSource,
    ): LevelUpCardProvider<*> {
        return DepositAccountHeroCardProvider(ralvorioAccountDataSource)
    }

    /**
     * Nothing is built here. An already-constructed SavingsV2PromoCardProvider is returned
     * unchanged, and this function only exposes it as LevelUpCardProvider<*>.
     */
    @HomeScope
    fun provideSavingsV2PromoCardProvider(
        provider: SavingsV2PromoCardProvider,
    ): LevelUpCardProvider<*> {
        return provider
    }

    /**
     * The config comes first, then HomeRepository, the same shape as the PreviMobile and layoff
     * protection promos.
     */
    @HomeScope
    fun providePersonalLoanPromoCardProvider(
        configVars: PersonalLoanConfigVars,
        homeRepository: HomeRepository,
    ): LevelUpCardProvider<*> {
        return PersonalLoanPromoCardProvider(configVars, homeRepository)
    }

    /**
     * PreviMobilePromoCardProvider: config vars, then HomeRepository, positionally.
     */
    @HomeScope
    fun providePreviMobilePromoCardProvider(
        previMobileConfigVars: PreviMobileConfigVars,
        homeRepository: HomeRepository,
    ): LevelUpCardProvider<*> {
        return PreviMobilePromoCardProvider(previMobileConfigVars, homeRepository)
    }

    /**
     * Unlike the other card provider functions here, the return type keeps its model type,
     * LevelUpCardProvider<ActivateCardModel>, so a consumer can rely on ActivateCardModel output.
     * It still fits wherever LevelUpCardProvider<*> is expected.
     */
    @HomeScope
    fun provideActivateCardProvider(
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        cardDataSource: CardCardDataSource,
    ): LevelUpCardProvider<ActivateCardModel> =
        ActivateCardProvider(ralvorioAccountApiDataSource, cardDataSource)

    /**
     * Layoff protection promo: config vars, then HomeRepository, like the personal loan promo.
     */
    @HomeScope
    fun provideLayoffProtectionCardProvider(
        configVars: LayoffProtectionConfigVars,
        homeRepository: HomeRepository,
    ): LevelUpCardProvider<*> {
        return LayoffProtectionPromoCardProvider(configVars, homeRepository)
    }

    fun providesLsPassPromoUseCase(
        lsPassConfigVars: LSPassConfigVars,
        lsPassSubscriptionInfoRepository: LSPassSubscriptionInfoRepository,
        dispatcher: CoroutineDispatcher,
    ): LSPassPromoUseCase =
        LSPassPromoUseCaseImpl(lsPassConfigVars, lsPassSubscriptionInfoRepository, dispatcher)

    /**
     * Quorum campaign card built from its config vars and HomeRepository, as an expression body.
     */
    @HomeScope
    fun providesQuorumInAppCampaignCardProvider(
        quorumInAppCampaignConfigVars: QuorumInAppCampaignConfigVars,
        homeRepository: HomeRepository,
    ): LevelUpCardProvider<*> =
        QuorumInAppCampaignCardProvider(quorumInAppCampaignConfigVars, homeRepository)

    /**
     * The entitlements card combines two UI-state sources, Privonor and cashback rewards, with
     * MarketplaceEntitlementsConfigVars.
     */
    @HomeScope
    fun provideEntitlementsCardTileProvider(
        privonorUiStateRepository: PrivonorUiStateRepository,
        cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo,
        marketplaceEntitlementsConfigVars: MarketplaceEntitlementsConfigVars,
    ): LevelUpCardProvider<*> {
        return EntitlementsCardProvider(
            privonorUiStateRepository,
            cashbackRewardsUiStateRepo,
            marketplaceEntitlementsConfigVars,
        )
    }

    /**
     * Privonor side-hustle card: UI state plus PrivonorSideHustleCardMonitor, positional in
     * parameter order.
     */
    @HomeScope
    fun providePrivonorSideHustleCardTileProvider(
        privonorUiStateRepository: PrivonorUiStateRepository,
        privonorSideHustleCardMonitor: PrivonorSideHustleCardMonitor,
    ): LevelUpCardProvider<*> {
        return PrivonorSideHustleCardProvider(
            privonorUiStateRepository,
            privonorSideHustleCardMonitor,
        )
    }

    /**
     * Receives a CoroutineScope, the type that provideHomeCoroutineScope builds on
     * Dispatchers.Default. What runs in that scope is up to the provider, not this function.
     */
    @HomeScope
    fun provideCashbackRewardsOffersCardProvider(
        cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo,
        cashbackRewardsSideHustleConfigVars: CashbackRewardsSideHustleConfigVars,
        scope: CoroutineScope,
    ): LevelUpCardProvider<*> {
        return CashbackRewardsOffersCardProvider(
            cashbackRewardsUiStateRepo,
            cashbackRewardsSideHustleConfigVars,
            scope,
        )
    }

    /**
     * CashbackRewardsUiStateRepo is the only input. The offers card and the entitlements card take
     * the same repository type.
     */
    @HomeScope
    fun provideCashbackRewardsPromoCardProvider(
        cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo,
    ): LevelUpCardProvider<*> {
        return CashbackRewardsPromoCardProvider(
            cashbackRewardsUiStateRepo,
        )
    }

    /**
     * PromoCardConfigVars is shared by this Privonor promo, the car insurance promo and the
     * promotion carousel.
     */
    @HomeScope
    fun providePrivonorCardProvider(
        privonorUiStateRepository: PrivonorUiStateRepository,
        promoCardConfigVars: PromoCardConfigVars,
    ): LevelUpCardProvider<*> {
        return PrivonorCardPromoCardProvider(privonorUiStateRepository, promoCardConfigVars)
    }

    /**
     * The card model comes from GetCarInsurancePromoCardModelUseCase rather than being built in
     * this function.
     */
    @HomeScope
    fun provideCarInsurancePromoCardProvider(
        getCarInsurancePromoCardModelUseCase: GetCarInsurancePromoCardModelUseCase,
        promoCardConfigVars: PromoCardConfigVars,
    ): LevelUpCardProvider<*> {
        return CarInsurancePromoCardProvider(
            getCarInsurancePromoCardModelUseCase,
            promoCardConfigVars,
        )
    }

    /**
     * CreditScorePromoCardProvider and CreditScoreCardProvider take the same three inputs in the
     * same order: Context, credit monitoring status and the domain account data source.
     */
    @HomeScope
    fun provideCreditScorePromoCardProvider(
        context: Context,
        creditMonitoringStatusUseCase: CreditMonitoringStatusUseCase,
        ralvorioAccountDataSource: RalvorioAccountDataSource,
    ): LevelUpCardProvider<*> = CreditScorePromoCardProvider(
        context,
        creditMonitoringStatusUseCase,
        ralvorioAccountDataSource,
    )

    /**
     * Same inputs as the credit score promo card; only the built class differs.
     */
    @HomeScope
    fun provideCreditScoreCardProvider(
        context: Context,
        creditMonitoringStatusUseCase: CreditMonitoringStatusUseCase,
        ralvorioAccountDataSource: RalvorioAccountDataSource,
    ): LevelUpCardProvider<*> {
        return CreditScoreCardProvider(
            context,
            creditMonitoringStatusUseCase,
            ralvorioAccountDataSource,
        )
    }

    /**
     * dataSource is a FlowDataSource whose first type argument is Void? and whose output is the
     * account activity stream and balance response. The Api account source is passed alongside it.
     * CashOutLinkConfigVars is also an input of provideBashPromoUseCase.
     */
    @HomeScope
    fun provideRecentTransactionsCardProvider(
        dataSource: FlowDataSource<Void?, DomainRalvorioAccountActivityStreamAndBalanceResponse>,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        cashOutLinkConfigVars: CashOutLinkConfigVars,
    ): LevelUpCardProvider<*> {
        return RecentTransactionsCardProvider(
            dataSource,
            ralvorioAccountApiDataSource,
            homeRepository,
            productRepository,
            multiProductConfigVars,
            cashOutLinkConfigVars,
        )
    }

    fun provideBankCardMapper(): BankCardMapper = BankCardMapper()

    /**
     * levelUpDataModel is the object value returned by provideLevelUpDataModel. The bash hero
     * entry-point config and IsBashHeroTileEnabledUseCase are both passed to the bank card.
     */
    @HomeScope
    fun provideBankCardProvider(
        cashOutCardMapper: BankCardMapper,
        homeRepository: HomeRepository,
        levelUpDataModel: LevelUpDataModel,
        productRepository: ProductRepository,
        bashHeroCardEntryPointConfigVars: BashHeroCardEntryPointConfigVars,
        isBashHeroTileEnabledUseCase: IsBashHeroTileEnabledUseCase,
        onboardingSharedPrefs: OnboardingSharedPrefs,
    ): LevelUpCardProvider<*> {
        return BankCardProvider(
            cashOutCardMapper,
            homeRepository,
            levelUpDataModel,
            productRepository,
            bashHeroCardEntryPointConfigVars,
            isBashHeroTileEnabledUseCase,
            onboardingSharedPrefs,
        )
    }

    /**
     * The NMLS card pairs CashOutNMLSConfigVars with HomeStateSharedPrefs.
     */
    @HomeScope
    fun provideNMLSCardProvider(
        cashOutNMLSConfigVars: CashOutNMLSConfigVars,
        homeStateSharedPrefs: HomeStateSharedPrefs,
    ): LevelUpCardProvider<*> {
        return NMLSCardProvider(
            cashOutNMLSConfigVars,
            homeStateSharedPrefs,
        )
    }

    /**
     * Named arguments in the reverse order of the parameters, savingsPrefs then tipDatasource. The
     * datasource comes from provideTipYourselfBalanceStateDatasource, which is built from the same
     * SavingsSharedPrefs type.
     */
    @HomeScope
    fun provideTipYourselfCardProvider(
        tipYourselfBalanceStateDatasource: TipYourselfBalanceStateDatasource,
        savingsPrefs: SavingsSharedPrefs,
    ): LevelUpCardProvider<*> {
        return TipYourselfCardProvider(
            savingsPrefs = savingsPrefs,
            tipDatasource = tipYourselfBalanceStateDatasource,
        )
    }

    /**
     * The GPS earnings promo receives IsBlockedByProductUseCase, built by
     * provideIsBlockedByProductUseCase, with HomeRepository.
     */
    @HomeScope
    fun provideGpsPromoCardProvider(
        homeRepository: HomeRepository,
        isBlockedByProductUseCase: IsBlockedByProductUseCase,
    ): LevelUpCardProvider<*> {
        return GpsEarningsPromoCardProvider(
            homeRepository,
            isBlockedByProductUseCase,
        )
    }

    /**
     * The greeting card reads UserModelPrefs and GetUserIdentityUseCase.
     */
    @HomeScope
    fun provideGreetingCardProvider(
        userModelPrefs: UserModelPrefs,
        getUserIdentityUseCase: GetUserIdentityUseCase,
    ): LevelUpCardProvider<*> {
        return GreetingCardProvider(
            userModelPrefs,
            getUserIdentityUseCase,
        )
    }

    /**
     * Returns the HeroCardConfigVars object itself. provideDirectDepositUpgradeAlertCardProvider
     * refers to the same object directly instead of taking it as a parameter.
     */
    fun provideHeroCardConfigVars(): HeroCardConfigVars = HeroCardConfigVars

    /**
     * Takes both RalvorioAccountDataSource and CardCardDataSource, and passes all ten dependencies
     * positionally in the order they are listed.
     */
    @HomeScope
    fun provideHeroCardProvider(
        heroCardMapper: HeroCardMapper,
        ralvorioAccountDataSource: RalvorioAccountDataSource,
        cardDataSource: CardCardDataSource,
        getRepeatCashoutStateUseCase: GetRepeatCashoutStateUseCase,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        rumTraceManager: RumTraceManager,
        isPastOrPresentRalvoRioPayrollUserUseCase: IsPastOrPresentRalvoRioPayrollUserUseCase,
        cashOutPayrollConfig: CashOutPayrollConfig,
        homeRepository: HomeRepository,
    ): LevelUpCardProvider<*> {
        // getRepeatCashoutStateUseCase is the one built by provideGetRepeatCashoutStateUseCase.
        return HeroCardProvider(
            heroCardMapper,
            ralvorioAccountDataSource,
            cardDataSource,
            getRepeatCashoutStateUseCase,
            productRepository,
            multiProductConfigVars,
            rumTraceManager,
            isPastOrPresentRalvoRioPayrollUserUseCase,
            cashOutPayrollConfig,
            homeRepository,
        )
    }

    /**
     * GetRepeatCashoutStateUseCaseImpl combines the one-click v3 cash-out use case with
     * RepeatCashoutConfigVars. The result feeds provideHeroCardProvider.
     */
    @HomeScope
    fun provideGetRepeatCashoutStateUseCase(
        getCashOutForOneClickV3UseCase: GetCashOutForOneClickV3UseCase,
        repeatCashoutConfigVars: RepeatCashoutConfigVars,
    ): GetRepeatCashoutStateUseCase {
        return GetRepeatCashoutStateUseCaseImpl(getCashOutForOneClickV3UseCase, repeatCashoutConfigVars)
    }

    /**
     * The repayment card takes two config-var types (account, and repayment strings), the Api
     * account source, home data and HomeStateSharedPrefs, in parameter order.
     */
    @HomeScope
    fun provideRalvoRioCardRepaymentCardProvider(
        ralvorioAccountConfigVars: RalvorioAccountConfigVars,
        ralvoRioCardRepaymentStringsConfigVars: RalvoRioCardRepaymentStringsConfigVars,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
        homeStateSharedPrefs: HomeStateSharedPrefs,
    ): LevelUpCardProvider<*> {
        return RalvoRioCardRepaymentCardProvider(
            ralvorioAccountConfigVars,
            ralvoRioCardRepaymentStringsConfigVars,
            ralvorioAccountApiDataSource,
            homeRepository,
            homeStateSharedPrefs,
        )
    }

    fun provideReferralCardDataModel(
        homeCardModelParser: HomeCardModelParser,
        referralConfigVars: ReferralConfigVars,
    ): ReferralCardDataModel {
        return ReferralCardDataModel(homeCardModelParser, referralConfigVars)
    }

    /**
     * Receives the data model from provideReferralCardDataModel and the image loader from
     * provideHomeCardImageLoader, positional in parameter order.
     */
    @HomeScope
    fun provideReferralPromoCardProvider(
        dataModel: ReferralCardDataModel,
        homeCardImageLoader: HomeCardImageLoader,
        homeRepository: HomeRepository,
        referralCardUseCase: ReferralCardUseCase,
        referralConfigVars: ReferralConfigVars,
        isBlockedByProductUseCase: IsBlockedByProductUseCase,
    ): LevelUpCardProvider<*> {
        return ReferralCardProvider(
            dataModel,
            homeCardImageLoader,
            homeRepository,
            referralCardUseCase,
            referralConfigVars,
            isBlockedByProductUseCase,
        )
    }

    @HomeScope
    fun provideReferredRewardPendingCardProvider(
        homeRepository: HomeRepository,
        referralConfigVars: ReferralConfigVars,
        productRepository: ProductRepository,
        isPendingReferralRewardExistUseCase: IsPendingReferredRewardExistUseCase,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        ddUpgradeConfig: DDUpgradeConfigVars,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
    ): LevelUpCardProvider<*> {
        return ReferredRewardPendingCardProvider(
            homeRepository,
            productRepository,
            referralConfigVars,
            isPendingReferralRewardExistUseCase,
            isActiveRalvoRioPayrollUseCase,
            ddUpgradeConfig,
            dispatcher,
        )
    }

    /**
     * ReferrerRewardPendingCardProvider takes its arguments positionally in the order they are
     * listed here. That order differs from ReferredRewardPendingCardProvider's order for similar
     * inputs, so the two calls cannot be copied one to the other.
     */
    @HomeScope
    fun provideReferrerRewardPendingCardProvider(
        homeRepository: HomeRepository,
        referralConfigVars: ReferralConfigVars,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        ddUpgradeConfig: DDUpgradeConfigVars,
        productRepository: ProductRepository,
        scope: CoroutineScope,
    ): LevelUpCardProvider<*> {
        return ReferrerRewardPendingCardProvider(
            homeRepository,
            referralConfigVars,
            isActiveRalvoRioPayrollUseCase,
            ddUpgradeConfig,
            productRepository,
        )
    }

    /**
     * Returns the RtpConfigRepository object itself, so every call yields the same instance.
     */
    fun provideRtpConfigRepository(): RtpConfigRepository = RtpConfigRepository

    /**
     * The upcoming repayment card takes LevelUpDataModel, the payroll check and
     * ManualRestoreConfig together with product and home data, positional in parameter order.
     */
    @HomeScope
    fun provideUpcomingRepaymentCardProvider(
        levelUpDataModel: LevelUpDataModel,
        homeRepository: HomeRepository,
        productRepository: ProductRepository,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        multiProductConfigVars: MultiProductConfigVars,
        manualRestoreConfig: ManualRestoreConfig,
    ): LevelUpCardProvider<*> {
        return UpcomingRepaymentCardProvider(
            levelUpDataModel,
            homeRepository,
            productRepository,
            isActiveRalvoRioPayrollUseCase,
            multiProductConfigVars,
            manualRestoreConfig,
        )
    }

    /**
     * HomeRepository comes first, then the config vars, unlike the personal loan and layoff promos
     * where the config comes first.
     */
    @HomeScope
    fun provideAffordableBenefitsPromoCardProvider(
        homeRepository: HomeRepository,
        configVars: AffordableBenefitsConfigVars,
    ): LevelUpCardProvider<*> {
        return AffordableBenefitsPromoCardProvider(
            homeRepository,
            configVars,
        )
    }

    /**
     * The parameter named repository is a FinancialImpactPromoUseCase; it is the card's only
     * input.
     */
    @HomeScope
    fun provideFinancialImpactCardProvider(
        repository: FinancialImpactPromoUseCase,
    ): LevelUpCardProvider<*> {
        return FinancialImpactPromoCardProvider(
            repository,
        )
    }

    /**
     * Auto-pay promo: the Api account source, home data and the product gating inputs, in
     * parameter order, as an expression body.
     */
    @HomeScope
    fun provideAutoPayPromoCardProvider(
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
    ): LevelUpCardProvider<*> = AutoPayPromoCardProvider(
        ralvorioAccountApiDataSource,
        homeRepository,
        productRepository,
        multiProductConfigVars,
    )

    /**
     * Downgrade alert: the Api account source plus HomeRepository.
     */
    @HomeScope
    fun provideDowngradeAlertCardProvider(
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
    ): LevelUpCardProvider<*> = DowngradeAlertCardProvider(
        ralvorioAccountApiDataSource,
        homeRepository,
    )

    /**
     * Takes six Neobank experiment and eligibility checks, the most of any provider here. They
     * come together with direct deposit data, the manual DD confirmation check,
     * SharedPrefsRepository and account data.
     */
    @HomeScope
    fun provideNeobankDDUpgradeAlertCardProvider(
        context: Context,
        neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
        isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
        isNeobankDDUpgradeEligibleUseCase: IsNeobankDDUpgradeEligibleUseCase,
        isNeobankCashOutUnlockedEligibleUseCase: IsNeobankCashOutUnlockedEligibleUseCase,
        isNeobankDepositBelowThresholdEligibleUseCase: IsNeobankDepositBelowThresholdEligibleUseCase,
        isNeobankDDReconnectEligibleUseCase: IsNeobankDDReconnectEligibleUseCase,
        isNeobankResumeCashOutSetupEligibleUseCase: IsNeobankResumeCashOutSetupEligibleUseCase,
        homeRepository: HomeRepository,
        directDepositRepository: DirectDepositApiRepository,
        checkManualDDSetupConfirmedUseCase: CheckManualDDSetupConfirmedUseCase,
        sharedPrefs: SharedPrefsRepository,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    ): LevelUpCardProvider<*> {
        // Named arguments, so the order does not matter here. The constructor's
        // ralvorioAccountDataSource parameter receives the RalvorioAccountApiDataSource instance, not
        // an RalvorioAccountDataSource.
        return NeobankDDUpgradeAlertCardProvider(
            context = context,
            neobankDDUpgradeConfigVars = neobankDDUpgradeConfigVars,
            isNeobankDDUpgradeExperimentEnabledUseCase = isNeobankDDUpgradeExperimentEnabledUseCase,
            isNeobankDDUpgradeEligibleUseCase = isNeobankDDUpgradeEligibleUseCase,
            isNeobankCashOutUnlockedEligibleUseCase = isNeobankCashOutUnlockedEligibleUseCase,
            isNeobankDepositBelowThresholdEligibleUseCase = isNeobankDepositBelowThresholdEligibleUseCase,
            isNeobankDDReconnectEligibleUseCase = isNeobankDDReconnectEligibleUseCase,
            isNeobankResumeCashOutSetupEligibleUseCase = isNeobankResumeCashOutSetupEligibleUseCase,
            homeRepository = homeRepository,
            directDepositApiRepository = directDepositRepository,
            checkManualDDSetupConfirmedUseCase = checkManualDDSetupConfirmedUseCase,
            sharedPrefsRepository = sharedPrefs,
            ralvorioAccountApiDataSource = ralvorioAccountApiDataSource,
        )
    }

    /**
     * Account alert card: domain account data, logging, product gating, the payroll check,
     * CardUpgradeConfigVars and the Neobank experiment check, positional in parameter order.
     */
    @HomeScope
    fun provideRalvorioAccountAlertCardProvider(
        ralvorioAccountDataSource: RalvorioAccountDataSource,
        homeRepository: HomeRepository,
        loggerManager: LoggerManager,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        cardUpgradeConfigVars: CardUpgradeConfigVars,
        isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
    ): LevelUpCardProvider<*> = RalvorioAccountAlertCardProvider(
        ralvorioAccountDataSource,
        homeRepository,
        loggerManager,
        productRepository,
        multiProductConfigVars,
        isActiveRalvoRioPayrollUseCase,
        cardUpgradeConfigVars,
        isNeobankDDUpgradeExperimentEnabledUseCase,
    )

    /**
     * DD account incentive alert built from DD upgrade config, direct deposit data, the product
     * block check, product data and SharedPrefsRepository.
     */
    @HomeScope
    fun provideDDAccountIncentiveAlertCardProvider(
        ddUpgradeConfig: DDUpgradeConfigVars,
        directDepositRepository: DirectDepositApiRepository,
        isBlockedByProductUseCase: IsBlockedByProductUseCase,
        productRepository: ProductRepository,
        sharedPrefs: SharedPrefsRepository,
    ): LevelUpCardProvider<*> = DDAccountIncentiveAlertCardProvider(
        ddUpgradeConfig,
        directDepositRepository,
        isBlockedByProductUseCase,
        productRepository,
        sharedPrefs,
    )

    /**
     * Unlike most config vars here, this builds a new RalvoRioCardConfigVarsImpl on every request
     * rather than returning a shared object.
     */
    fun provideCardOnboardingCardConfigVars(): RalvoRioCardConfigVars {
        return RalvoRioCardConfigVarsImpl()
    }

    /**
     * No declared return type; the expression body infers RalvoRioCardPromoCardModel. The result
     * goes to provideCardAccountUpgradePromoCardProvider as cardModel.
     */
    fun providesRalvoRioCardPromoCardModel(
        configVars: RalvoRioCardPromoCardConfigVars,
    ) = RalvoRioCardPromoCardModel(configVars)

    /**
     * Also an inferred return type. The model takes no arguments and goes to
     * provideDDAccountUpgradePromoCardProvider as cardModel.
     */
    fun providesDDAccountUpgradePromoCardModel() = DDAccountUpgradePromoCardModel()

    /**
     * DD account upgrade promo: account data, the argument-free card model, DD config, the product
     * block check, direct deposit data, home data, DdIncentiveUseCase and the payroll check,
     * positional in parameter order.
     */
    @HomeScope
    fun provideDDAccountUpgradePromoCardProvider(
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        cardModel: DDAccountUpgradePromoCardModel,
        ddUpgradeConfig: DDUpgradeConfigVars,
        isBlockedByProductUseCase: IsBlockedByProductUseCase,
        productRepository: ProductRepository,
        directDepositRepository: DirectDepositApiRepository,
        homeRepository: HomeRepository,
        ddIncentiveUseCase: DdIncentiveUseCase,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    ): LevelUpCardProvider<*> {
        return DDAccountUpgradePromoCardProvider(
            ralvorioAccountApiDataSource,
            cardModel,
            ddUpgradeConfig,
            isBlockedByProductUseCase,
            productRepository,
            directDepositRepository,
            homeRepository,
            ddIncentiveUseCase,
            isActiveRalvoRioPayrollUseCase,
        )
    }

    /**
     * A manager with no constructor inputs, taken by provideDDAccountUpsellAlertToastProvider.
     */
    fun providesDDAccountUpsellAlertToastManager(): DDAccountUpsellAlertToastManager =
        DDAccountUpsellAlertToastManager()

    /**
     * Returns the DDAccountUpsellAlertToastConfigVarsImpl singleton value, exposed as its
     * interface, so every call gives the same instance.
     */
    fun providesDDUpsellAlertToastConfigVars(): DDAccountUpsellAlertToastConfigVars =
        DDAccountUpsellAlertToastConfigVarsImpl

    /**
     * The type name used as a value refers to that type's singleton, so the declared type and the
     * returned instance share one name.
     */
    fun providesVerifyContactAlertToastConfigVars(): VerifyContactAlertToastConfigVars =
        VerifyContactAlertToastConfigVars

    /**
     * The manager reads SharedPrefsRepository and the verify-contact config. The toast provider
     * then receives both the manager and the config.
     */
    fun providesVerifyContactAlertToastManager(
        sharedPrefs: SharedPrefsRepository,
        verifyContactAlertConfigVars: VerifyContactAlertToastConfigVars,
    ): VerifyContactAlertToastManager = VerifyContactAlertToastManager(
        sharedPrefs,
        verifyContactAlertConfigVars,
    )

    /**
     * Returns a singleton value as it is.
     */
    fun providesAlertToastDataModel(): LightningSpeedAlertToastDataModel =
        LightningSpeedAlertToastDataModel

    /**
     * The debit card store for the lightning-speed toast sits over SharedPrefsRepository.
     */
    fun providesAlertToastDebitCardStore(
        sharedPrefs: SharedPrefsRepository,
    ): AlertToastDebitCardStore = AlertToastDebitCardStore(
        sharedPrefs,
    )

    /**
     * The status source combines cash-out preferences with the cached lightning-speed settings.
     * GetLightningSpeedSettingsCachedDataSource is also an input of
     * provideHomeNavigationRepository.
     */
    fun provideAlertToastDebitCardStatusDataSource(
        cashOutSharedPrefs: CashOutSharedPrefs,
        getLightningSpeedSettingsCachedDataSource: GetLightningSpeedSettingsCachedDataSource,
    ): AlertToastDebitCardStatusDataSource = AlertToastDebitCardStatusDataSourceImpl(
        cashOutSharedPrefs,
        getLightningSpeedSettingsCachedDataSource,
    )

    /**
     * Returns the singleton debug override as it is.
     */
    fun providesAlertToastDebugOverride(): LightningSpeedAlertToastDebugOverride =
        LightningSpeedAlertToastDebugOverride

    /**
     * The lightning-speed manager takes SharedPrefsRepository and ClockProvider; the bash toast
     * manager also takes both types.
     */
    fun providesAlertToastManager(
        sharedPrefs: SharedPrefsRepository,
        clockProvider: ClockProvider,
    ): LightningSpeedAlertToastManager = LightningSpeedAlertToastManager(sharedPrefs, clockProvider)

    /**
     * Returns a singleton data model as it is.
     */
    fun providesBankConnectionAlertToastDataModel(): BankConnectionAlertToastDataModel =
        BankConnectionAlertToastDataModel

    /**
     * Returns a singleton debug override as it is.
     */
    fun providesBankConnectionAlertToastDebugOverride(): BankConnectionAlertToastDebugOverride =
        BankConnectionAlertToastDebugOverride

    /**
     * The bank connection manager depends only on SharedPrefsRepository.
     */
    fun providesBankConnectionAlertToastManager(
        sharedPrefs: SharedPrefsRepository,
    ): BankConnectionAlertToastManager = BankConnectionAlertToastManager(sharedPrefs)

    /**
     * Returns the BashAlertToastConfigVarsImpl singleton behind its interface.
     */
    fun providesBashAlertToastConfigVars(): BashAlertToastConfigVars =
        BashAlertToastConfigVarsImpl

    /**
     * The bash manager reads SharedPrefsRepository, the bash toast config and ClockProvider.
     * provideBashAlertToastProvider receives this manager along with the same config type.
     */
    fun providesBashAlertToastManager(
        sharedPrefs: SharedPrefsRepository,
        bashAlertConfigVars: BashAlertToastConfigVars,
        clockProvider: ClockProvider,
    ): BashAlertToastManager = BashAlertToastManager(sharedPrefs, bashAlertConfigVars, clockProvider)

    /**
     * Builds the downgrade explainer model from HomeCardModelParser. The model then goes to
     * provideDDAccountDowngradeExplainerPromoCardProvider.
     */
    fun providesDDAccountDowngradeExplainerPromoCardModel(
        homeCardModelParser: HomeCardModelParser,
    ): DDAccountDowngradeExplainerPromoCardModel {
        return DDAccountDowngradeExplainerPromoCardModel(homeCardModelParser)
    }

    /**
     * Tooltip state is kept through SharedPrefsRepository.
     */
    fun providesTooltipRepository(sharedPrefs: SharedPrefsRepository): TooltipRepository =
        ToolTipRepositoryImpl(sharedPrefs)

    /**
     * A sorter with no inputs, exposed as AlertToastSorter.
     */
    fun providesAlertToastSorter(): AlertToastSorter =
        AlertToastSorterImpl()

    /**
     * Built from FeedbackSurveySharedPrefs, ClockProvider and NpsFeedbackSurveyToastTracker. Both
     * provideNpsFeedbackSurveyAlertToastProvider and provideAppRatingCardProvider take this
     * manager type.
     */
    fun providesNpsFeedbackSurveyAlertToastManager(
        feedbackSurveySharedPrefs: FeedbackSurveySharedPrefs,
        clockProvider: ClockProvider,
        npsFeedbackSurveyToastTracker: NpsFeedbackSurveyToastTracker,
    ): NpsFeedbackSurveyAlertToastManager =
        NpsFeedbackSurveyAlertToastManager(feedbackSurveySharedPrefs, clockProvider, npsFeedbackSurveyToastTracker)

    /**
     * Returns LevelUpCardOrderProviderLegacy behind the LevelUpCardOrderProvider interface.
     * provideLevelUpCardSorter depends on that interface, so changing the order implementation
     * here does not touch the sorter.
     */
    @HomeScope
    fun providesLevelUpCardOrderProvider(): LevelUpCardOrderProvider =
        LevelUpCardOrderProviderLegacy()

    fun provideLevelUpCardSorter(
        cardOrderProvider: LevelUpCardOrderProvider,
        promoFilter: PromoCardFilter,
        alertFilter: AlertCardFilter,
    ): LevelUpCardSorter {
        return LevelUpCardSorterImpl(cardOrderProvider, promoFilter, alertFilter)
    }

    /**
     * Positional: scope is passed before analyticsSessionManager, the reverse of the parameter
     * list, to follow the ProductDiscoveryCardProvider constructor. Their types differ, so a swap
     * would not compile. The scope has the CoroutineScope type built by provideHomeCoroutineScope.
     */
    @HomeScope
    fun provideProductDiscoveryCardProvider(
        productDiscoveryUseCase: ProductDiscoveryUseCase,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        onboardingSharedPrefs: OnboardingSharedPrefs,
        homeScreenProductsOrderProvider: HomeScreenProductsOrderProvider,
        productDiscoveryConfigVars: ProductDiscoveryConfigVars,
        trackingManager: TrackingManager,
        logger: ProductDiscoveryTileLogger,
        analyticsSessionManager: AnalyticsSessionManager,
        scope: CoroutineScope,
        configurationSourceManager: ConfigurationSourceManager,
        productDiscoveryOrderingRum: ProductDiscoveryOrderingRum,
    ): LevelUpCardProvider<*> =
        ProductDiscoveryCardProvider(
            productDiscoveryUseCase,
            productRepository,
            multiProductConfigVars,
            onboardingSharedPrefs,
            homeScreenProductsOrderProvider,
            productDiscoveryConfigVars,
            trackingManager,
            logger,
            scope,
            analyticsSessionManager,
            configurationSourceManager,
            productDiscoveryOrderingRum,
        )

    /**
     * versionName is a plain String parameter, so the compiler cannot tell it apart from any other
     * String that is supplied. The arguments go positionally in parameter order.
     */
    @HomeScope
    fun providePromotionCarouselCardProvider(
        getPromotionsUseCase: GetPromotionsWithPropertiesUseCase,
        promoCardConfigVars: PromoCardConfigVars,
        versionName: String,
        rumContextRumTraceManagerFactory: ContextRumTraceManager.Factory,
        analyticsSessionManager: AnalyticsSessionManager,
        clockProvider: ClockProvider,
        scope: CoroutineScope,
    ): LevelUpCardProvider<*> =
        PromotionCarouselCardProvider(
            getPromotionsUseCase,
            promoCardConfigVars,
            versionName,
            rumContextRumTraceManagerFactory,
            analyticsSessionManager,
            clockProvider,
            scope,
        )

    /**
     * Named arguments: configVars is supplied last although it is the second parameter.
     */
    @HomeScope
    fun provideSavingsV2CardProvider(
        savingsJarRepo: SavingsJarRepo,
        savingsV2ConfigVars: SavingsV2ConfigVars,
        savingsV2NavigationUseCase: SavingsV2NavigationUseCase,
    ): LevelUpCardProvider<*> = SavingsV2CardProvider(
        savingsJarRepo = savingsJarRepo,
        navigationUseCase = savingsV2NavigationUseCase,
        configVars = savingsV2ConfigVars,
    )

    /**
     * Builds a GoPassSettingsUseCase from GoPassConfigVars, the subscription info repository and
     * ClockProvider.
     */
    fun providesLSSettingsUseCase(
        config: GoPassConfigVars,
        goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
        clockProvider: ClockProvider,
    ): GoPassSettingsUseCase {
        return GoPassSettingsUseCaseImpl(config, goPassSubscriptionInfoRepository, clockProvider)
    }

    /**
     * Named arguments pass home data, the navigation mapper, account, credit monitoring, GoPass
     * subscription, pay-day experience, lightning-speed settings, referral and payroll inputs to
     * HomeNavigationRepositoryImpl. PayDayExperienceRepository comes from
     * providePayDayExperienceRepository.
     */
    @HomeScope
    fun provideHomeNavigationRepository(
        homeRepository: HomeRepository,
        homeNavigationMapper: HomeNavigationMapper,
        ralvorioAccountDataSource: RalvorioAccountDataSource,
        creditMonitoringStatusDataSource: CreditMonitoringStatusDataSource,
        goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
        payDayExperienceRepository: PayDayExperienceRepository,
        getLightningSpeedSettingsCachedDataSource: GetLightningSpeedSettingsCachedDataSource,
        isPendingReferralRewardExistUseCase: IsPendingReferredRewardExistUseCase,
        inboundReferralRepository: InboundReferralRepository,
        productRepository: ProductRepository,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        savingsV2NavigationUseCase: SavingsV2NavigationUseCase,
    ): HomeNavigationRepository = HomeNavigationRepositoryImpl(
        homeRepository = homeRepository,
        homeNavigationMapper = homeNavigationMapper,
        ralvorioAccountDataSource = ralvorioAccountDataSource,
        creditMonitoringStatusDataSource = creditMonitoringStatusDataSource,
        goPassSubscriptionInfoRepository = goPassSubscriptionInfoRepository,
        payDayExperienceRepository = payDayExperienceRepository,
        getLightningSpeedSettingsCachedDataSource = getLightningSpeedSettingsCachedDataSource,
        isPendingReferralRewardExistUseCase = isPendingReferralRewardExistUseCase,
        inboundReferralRepository = inboundReferralRepository,
        productRepository = productRepository,
        isActiveRalvoRioPayrollUseCase = isActiveRalvoRioPayrollUseCase,
    )

    /**
     * GoPassAnalytics is built over TrackingManager.
     */
    fun providesGoPassAnalytics(
        trackingManager: TrackingManager,
    ): GoPassAnalytics = GoPassAnalytics(trackingManager)

    fun providesGoPassPromoUseCase(
        goPassConfigVars: GoPassConfigVars,
        goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
    ): GoPassPromoUseCase = GoPassPromoUseCaseImpl(
        config = goPassConfigVars,
        goPassSubscriptionInfoRepository = goPassSubscriptionInfoRepository,
        dispatcher = dispatcher,
    )

    /**
     * Receives the promo use case from providesGoPassPromoUseCase and GoPassConfigVars separately.
     * Named arguments place dispatcher second.
     */
    @HomeScope
    fun provideGoPassCardProvider(
        goPassPromoUseCase: GoPassPromoUseCase,
        goPassConfigVars: GoPassConfigVars,
        goPassUtils: GoPassUtils,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
        isBlockedByProductUseCase: IsBlockedByProductUseCase,
    ): LevelUpCardProvider<*> = GoPassPromoCardProvider(
        useCase = goPassPromoUseCase,
        dispatcher = dispatcher,
        goPassConfigVars = goPassConfigVars,
        goPassUtils = goPassUtils,
        isBlockedByProductUseCase = isBlockedByProductUseCase,
    )

    /**
     * Named arguments, with notificationCenterRepository passed as notificationRepository and
     * referralConfigVars passed as referralsConfigVars.
     */
    @HomeScope
    fun providesLevelUpToolbarRepository(
        homeRepository: HomeRepository,
        userModelPrefs: UserModelPrefs,
        referralIconConfigVars: ReferralHomescreenIconConfigVars,
        notificationCenterRepository: NotificationRepository,
        locationHelper: LocationHelper,
        productRepository: ProductRepository,
        referralConfigVars: ReferralConfigVars,
        onboardingSharedPrefs: OnboardingSharedPrefs,
        shouldShowReferralEntryPointUseCase: ShouldShowReferralEntryPointUseCase,
    ): LevelUpToolbarRepository = LevelUpToolbarRepositoryImpl(
        homeRepository = homeRepository,
        userModelPrefs = userModelPrefs,
        referralIconConfigVars = referralIconConfigVars,
        notificationRepository = notificationCenterRepository,
        locationHelper = locationHelper,
        productRepository = productRepository,
        referralsConfigVars = referralConfigVars,
        onboardingSharedPrefs = onboardingSharedPrefs,
        shouldShowReferralEntryPointUseCase = shouldShowReferralEntryPointUseCase,
    )

    /**
     * The intercept takeover check takes card eligibility, home data, the intercept config, the
     * clock and the card upgrade config, positional in parameter order.
     */
    fun provideShouldShowRalvoRioCardInterceptUseCase(
        observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
        homeRepository: HomeRepository,
        ralvoRioCardInterceptConfig: RalvoRioCardInterceptConfigVars,
        clockProvider: ClockProvider,
        cardUpgradeConfigVars: CardUpgradeConfigVars,
    ): ShouldShowRalvoRioCardInterceptUseCase =
        ShouldShowRalvoRioCardInterceptUseCaseImpl(
            observeRalvoRioCardEligibilityUseCase,
            homeRepository,
            ralvoRioCardInterceptConfig,
            clockProvider,
            cardUpgradeConfigVars,
        )

    /**
     * The card activation takeover check reads the Api account source, home data and
     * CardUpgradeConfigVars.
     */
    fun provideShouldShowCardActivationTakeoverUseCase(
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
        cardUpgradeConfigVars: CardUpgradeConfigVars,
    ): ShouldShowCardActivationTakeoverUseCase =
        ShouldShowCardActivationTakeoverUseCaseImpl(
            ralvorioAccountApiDataSource = ralvorioAccountApiDataSource,
            homeRepository = homeRepository,
            cardUpgradeConfigVars = cardUpgradeConfigVars,
        )

    /**
     * The evolve consent takeover check reads card data and CardUpgradeConfigVars.
     */
    fun provideShouldShowRalvoRioCardEvolveConsentTakeoverUseCase(
        cardCardDataSource: CardCardDataSource,
        cardUpgradeConfigVars: CardUpgradeConfigVars,
    ): ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase =
        ShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseImpl(
            cardCardDataSource = cardCardDataSource,
            cardUpgradeConfigVars = cardUpgradeConfigVars,
        )

    /**
     * The interface is ShouldShowEarlyPayIncentivesV2TakeoverUseCase, and the implementation class
     * name is used as it stands. Its inputs include SharedPrefsRepository and ClockProvider next
     * to the DD data.
     */
    fun provideShouldShowIncentivesV2TakeoverUseCase(
        directDepositApiRepository: DirectDepositApiRepository,
        ddUpgradeConfigVars: DDUpgradeConfigVars,
        sharedPrefsRepository: SharedPrefsRepository,
        clockProvider: ClockProvider,
    ): ShouldShowEarlyPayIncentivesV2TakeoverUseCase =
        ShouldShowEarlyPayEarlyPayIncentivesV2TakeoverUseCaseImpl(
            directDepositApiRepository = directDepositApiRepository,
            ddUpgradeConfigVars = ddUpgradeConfigVars,
            sharedPrefsRepository = sharedPrefsRepository,
            clockProvider = clockProvider,
        )

    /**
     * Balance state source for the tip-yourself card: savings user status, tip jars and
     * SavingsSharedPrefs.
     */
    fun provideTipYourselfBalanceStateDatasource(
        savingsUserStatusDatasource: SavingsUserStatusCachedDatasource,
        tipJarsRepository: TipJarsRepository,
        savingsSharedPrefs: SavingsSharedPrefs,
    ): TipYourselfBalanceStateDatasource =
        TipYourselfBalanceStateDatasource(
            savingsUserStatusDatasource,
            tipJarsRepository,
            savingsSharedPrefs,
        )

    /**
     * Creates the home coroutine scope on Dispatchers.Default through
     * ComposeHelpers.createCoroutineScope. The CoroutineScope parameters of the cashback offers,
     * referrer reward, product discovery and promotion carousel providers have this type.
     */
    @HomeScope
    fun provideHomeCoroutineScope(): CoroutineScope =
        ComposeHelpers.createCoroutineScope(
            Dispatchers.Default,
        )

    /**
     * IsBlockedByProductUseCaseImpl is built from MultiProductConfigVars and ProductRepository,
     * the same pair several providers here also take directly.
     */
    @HomeScope
    fun provideIsBlockedByProductUseCase(
        multiProductConfigVars: MultiProductConfigVars,
        productRepository: ProductRepository,
    ): IsBlockedByProductUseCase =
        IsBlockedByProductUseCaseImpl(multiProductConfigVars, productRepository)

    /**
     * Named arguments; the constructor parameter is spelled productRespository and has to be
     * written that way.
     */
    fun providePayDayExperienceRepository(
        productRepository: ProductRepository,
        directDepositApiRepository: DirectDepositApiRepository,
        homeRepository: HomeRepository,
        isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
        sharedPrefsRepository: SharedPrefsRepository,
        neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
    ): PayDayExperienceRepository {
        return PayDayExperienceRepository(
            productRespository = productRepository,
            directDepositApiRepository = directDepositApiRepository,
            homeRepository = homeRepository,
            isNeobankDDUpgradeExperimentEnabledUseCase = isNeobankDDUpgradeExperimentEnabledUseCase,
            sharedPrefsRepository = sharedPrefsRepository,
            neobankDDUpgradeConfigVars = neobankDDUpgradeConfigVars,
        )
    }

    /**
     * Returns the HomeCardDataParser object itself; provideHomeCardImageLoader takes it.
     */
    fun provideHomeCardDataParser(): HomeCardDataParser = HomeCardDataParser

    /**
     * The referral footer reads only ReferralConfigVars.
     */
    @HomeScope
    fun provideReferralFooterCardProvider(
        referralConfigVars: ReferralConfigVars,
    ): LevelUpCardProvider<*> {
        return ReferralFooterCardProvider(referralConfigVars)
    }

    /**
     * Returns Dispatchers.Default with no qualifier annotation.
     */
    fun provideCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @HomeScope
    fun providesEarlyPayHeroCardMapper(
    ): EarlyPayHeroCardMapper =
        EarlyPayHeroCardMapper()

    /**
     * HomeCardModelParser sits over JsonSerializer. The referral data model and the downgrade
     * explainer model both take it.
     */
    fun provideHomeCardModelParser(
        serializer: JsonSerializer,
    ): HomeCardModelParser =
        HomeCardModelParser(serializer)

    /**
     * AdCardConfig is built over SharedPrefsRepository.
     */
    fun provideAdCardConfig(sharedPrefs: SharedPrefsRepository): AdCardConfig {
        return AdCardConfig(sharedPrefs)
    }

    /**
     * Ad card: named arguments in parameter order, including the tipless cash-out eligibility
     * check.
     */
    @HomeScope
    fun provideAdCardProvider(
        adCardConfig: AdCardConfig,
        cashoutDataSource: CashoutDataSource,
        homeRepository: HomeRepository,
        productRepository: ProductRepository,
        isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
    ): LevelUpCardProvider<*> {
        return AdCardProvider(
            adCardConfig = adCardConfig,
            cashoutDataSource = cashoutDataSource,
            homeRepository = homeRepository,
            productRepository = productRepository,
            isUserEligibleForTiplessCashOutUseCase = isUserEligibleForTiplessCashOutUseCase,
        )
    }

    @HomeScope
    fun provideEarlyPayHeroCardProvider(
        productRepository: ProductRepository,
        directDepositRepository: DirectDepositApiRepository,
        multiProductConfigVars: MultiProductConfigVars,
        earlyPayHeroCardMapper: EarlyPayHeroCardMapper,
        homeRepository: HomeRepository,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        onboardingSharedPrefs: OnboardingSharedPrefs,
        ddUpgradeConfig: DDUpgradeConfigVars,
        rumContextRumTraceManagerFactory: ContextRumTraceManager.Factory,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
        trackingManager: TrackingManager,
    ): LevelUpCardProvider<*> {
        return EarlyPayHeroCardProvider(
            productRepository,
            directDepositRepository,
            multiProductConfigVars,
            earlyPayHeroCardMapper,
            homeRepository,
            ralvorioAccountApiDataSource,
            onboardingSharedPrefs,
            ddUpgradeConfig,
            rumContextRumTraceManagerFactory,
            isActiveRalvoRioPayrollUseCase,
            dispatcher,
            trackingManager,
        )
    }

    /**
     * Returns the EarlyPayPaycheckTileMapperHelper object itself.
     */
    @HomeScope
    fun provideEarlyPayPaycheckTileMapperHelper(): EarlyPayPaycheckTileMapperHelper =
        EarlyPayPaycheckTileMapperHelper

    /**
     * A tracker with no inputs, passed to the paycheck tile mapper.
     */
    fun provideEarlyPayPaycheckTileTracker(
    ): EarlyPayPaycheckTileTracker =
        EarlyPayPaycheckTileTracker()

    /**
     * A calendar-day use case with no inputs, passed to the paycheck tile mapper.
     */
    fun provideGetPayCycleCalendarDaysForScenarioUseCase(
    ): GetPayCycleCalendarDaysForScenarioUseCase =
        GetPayCycleCalendarDaysForScenarioUseCase()

    /**
     * The data side of the paycheck tile, built from product, direct deposit, home, account, DD
     * config and payroll inputs. Its result goes to provideEarlyPayPaycheckTileProvider.
     */
    fun provideGetEarlyPayPaycheckTileDataUseCase(
        productRepository: ProductRepository,
        directDepositRepository: DirectDepositApiRepository,
        homeRepository: HomeRepository,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        ddUpgradeConfig: DDUpgradeConfigVars,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    ): GetEarlyPayPaycheckTileDataUseCase =
        GetEarlyPayPaycheckTileDataUseCase(
            productRepository,
            directDepositRepository,
            homeRepository,
            ralvorioAccountApiDataSource,
            ddUpgradeConfig,
            isActiveRalvoRioPayrollUseCase,
        )

    /**
     * The mapper side of the paycheck tile. Named arguments pass the helper as
     * paycheckTileMapperHelper and reuse the EarlyPayHeroCardMapper type.
     */
    @HomeScope
    fun provideEarlyPayPaycheckTileMapper(
        checkManualDDSetupConfirmedUseCase: CheckManualDDSetupConfirmedUseCase,
        earlyPayHeroCardMapper: EarlyPayHeroCardMapper,
        getPayCycleCalendarDaysForScenarioUseCase: GetPayCycleCalendarDaysForScenarioUseCase,
        earlyPayPaycheckTileMapperHelper: EarlyPayPaycheckTileMapperHelper,
        tracker: EarlyPayPaycheckTileTracker,
        isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,

    ): EarlyPayPaycheckTileMapper =
        EarlyPayPaycheckTileMapper(
            checkManualDDSetupConfirmedUseCase = checkManualDDSetupConfirmedUseCase,
            earlyPayHeroCardMapper = earlyPayHeroCardMapper,
            getPayCycleCalendarDaysForScenarioUseCase = getPayCycleCalendarDaysForScenarioUseCase,
            paycheckTileMapperHelper = earlyPayPaycheckTileMapperHelper,
            tracker = tracker,
            isNeobankDDUpgradeExperimentEnabledUseCase = isNeobankDDUpgradeExperimentEnabledUseCase,
        )

    /**
     * The tile provider is built from just two inputs: the data use case and the mapper.
     */
    @HomeScope
    fun provideEarlyPayPaycheckTileProvider(
        getEarlyPayPaycheckTileDataUseCase: GetEarlyPayPaycheckTileDataUseCase,
        earlyPayPaycheckTileMapper: EarlyPayPaycheckTileMapper,
    ): LevelUpCardProvider<*> =
        EarlyPayPaycheckTileProvider(
            getEarlyPayPaycheckTileDataUseCase,
            earlyPayPaycheckTileMapper,
        )

    /**
     * Builds a new EarlyPaySpeedSelectionCardConfigVarsImpl on each call, unlike the config
     * providers that return object values.
     */
    fun provideEarlyPaySpeedSelectionCardConfigVars():
        EarlyPaySpeedSelectionCardConfigVars =
        EarlyPaySpeedSelectionCardConfigVarsImpl()

    /**
     * directDepositApiRepository is passed as earlyPayRepository.
     */
    @HomeScope
    fun provideEarlyPaySpeedSelectionCardProvider(
        directDepositApiRepository: DirectDepositApiRepository,
        productRepository: ProductRepository,
        earlyPaySpeedSelectionCardConfigVars: EarlyPaySpeedSelectionCardConfigVars,
    ): LevelUpCardProvider<*> =
        EarlyPaySpeedSelectionCardProvider(
            earlyPayRepository = directDepositApiRepository,
            productRepository = productRepository,
            configVars = earlyPaySpeedSelectionCardConfigVars,
        )

    /**
     * The upsell card is built from onboarding preferences and product data.
     */
    @HomeScope
    fun provideEarlyPayUpsellCardProvider(
        onboardingSharedPrefs: OnboardingSharedPrefs,
        productRepository: ProductRepository,
    ): LevelUpCardProvider<*> {
        return EarlyPayUpsellCardProvider(
            onboardingSharedPrefs = onboardingSharedPrefs,
            productRepository = productRepository,
        )
    }

    /**
     * Returns the GetBashEnrollmentStatusUseCase that the bash toast and the bash promo card take.
     * It reads BalanceShieldCachedDataSource.
     */
    @HomeScope
    fun provideGetLegacyBashEnrollmentStatusUseCase(
        balanceShieldCachedDataSource: BalanceShieldCachedDataSource,
    ): GetBashEnrollmentStatusUseCase = GetBashEnrollmentStatusUseCaseImpl(
        balanceShieldCachedDataSource,
    )

    /**
     * The second constructor argument is the literal false, so it cannot be changed through this
     * function's parameters.
     */
    @HomeScope
    fun provideCategorizedHomeDataSource(
        prefs: SharedPrefsRepository,
    ): CategorizedHomeDataSource {
        return CategorizedHomeDataSource(prefs, false)
    }

    /**
     * UpdateManualPayrollSwitchUseCaseImpl is built over DirectDepositApiRepository.
     */
    @HomeScope
    fun provideUpdateManualPayrollSwitchUseCase(
        directDepositRepository: DirectDepositApiRepository,
    ): UpdateManualPayrollSwitchUseCase {
        return UpdateManualPayrollSwitchUseCaseImpl(directDepositRepository)
    }

    /**
     * Creates a ContextRumTraceManager from the factory with the label "home". Other providers
     * here take the factory itself instead.
     */
    fun provideContextRumTraceManager(
        factory: ContextRumTraceManager.Factory,
    ): ContextRumTraceManager {
        return factory.create("home")
    }

    /**
     * The bash promo use case reads BashConfigVars, CashOutLinkConfigVars and product data;
     * provideBashPromoCardProvider receives it.
     */
    fun provideBashPromoUseCase(
        configVars: BashConfigVars,
        cashOutLinkConfigVars: CashOutLinkConfigVars,
        productRepository: ProductRepository,
    ): BashPromoUseCase {
        return BashPromoUseCaseImpl(
            configVars,
            cashOutLinkConfigVars,
            productRepository,
        )
    }

    /**
     * Returns the LevelUpDataModel object; the bank card and the upcoming repayment card both take
     * it.
     */
    fun provideLevelUpDataModel(): LevelUpDataModel =
        LevelUpDataModel

    /**
     * The image loader combines Context, ImageLoader and the HomeCardDataParser object.
     */
    fun provideHomeCardImageLoader(
        context: Context,
        imageLoader: ImageLoader,
        homeCardDataParser: HomeCardDataParser,
    ): HomeCardImageLoader =
        HomeCardImageLoaderImpl(context, imageLoader, homeCardDataParser)

    /**
     * Builds a new EarningsInfoDataModel on each call, with no inputs.
     */
    fun provideEarningsInfoDataModel(): EarningsInfoDataModel = EarningsInfoDataModel()

    /**
     * Braze.getInstance returns the SDK's shared instance for the given context, exposed here as
     * IBraze.
     */
    fun provideBraze(
        context: Context,
    ): IBraze = Braze.getInstance(context)
}
