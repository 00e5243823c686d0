/*
 * Wires feature configuration interfaces to their implementations in Hilt's application-wide
 * SingletonComponent, so any class can inject a config interface without naming the concrete type.
 * Dagger picks each provider by its return type. Most providers take no arguments and either
 * construct a new implementation or hand back a single shared object. A few pull in preference
 * stores, an experimentation data source, or other bindings from this module. Dagger resolves the
 * graph itself, so declaration order does not matter. Three providers carry the LibConfigVarsScope
 * annotation; the rest are plain @Provides methods that Dagger calls again for each injection.
 */
package com.ralvorio.configvars.di

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar
import com.ralvorio.configvars.accountactivity.AccountActivityConfigVarImpl
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVarsImpl
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.configvars.autopay.AutoPayConfigVarsImpl
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVarsImpl
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.configvars.bank.BankSelectorConfigVarsImpl
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVarsImpl
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVarsImpl
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars
import com.ralvorio.configvars.cardclosure.CardClosureConfigVarsImpl
import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars
import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVarsImpl
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVarsImpl
import com.ralvorio.configvars.cardupgrade.CardUpgradeDebugConfig
import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVars
import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVarsImpl
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars
import com.ralvorio.configvars.cashout.FullScreenCashoutConfigVarsImpl
import com.ralvorio.configvars.cashout.FullscreenCashoutConfigVars
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVarsImpl
import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVars
import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVarsImpl
import com.ralvorio.configvars.cashout.CrossSellUiConfigVarsImpl
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVarsImpl
import com.ralvorio.configvars.cashout.OccForHdmConfigVars
import com.ralvorio.configvars.cashout.OccForHdmConfigVarsImpl
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVarsImpl
import com.ralvorio.configvars.cashout.TipDialNoDefaultConfigVars
import com.ralvorio.configvars.cashout.TipDialNoDefaultConfigVarsImpl
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVarsImpl
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVarsImpl
import com.ralvorio.configvars.crosssell.CrossSellConfigVars
import com.ralvorio.configvars.crosssell.CrossSellConfigVarsImpl
import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars
import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVars
import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVarsImpl
import com.ralvorio.configvars.datadog.DatadogConfigRepository
import com.ralvorio.configvars.datadog.DatadogConfigRepositoryImpl
import com.ralvorio.configvars.datadog.DatadogConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVarsImpl
import com.ralvorio.configvars.debitcard.DebitCardConfigVars
import com.ralvorio.configvars.debitcard.DebitCardConfigVarsImpl
import com.ralvorio.configvars.deeplink.DeepLinkConfigVars
import com.ralvorio.configvars.deeplink.DeepLinkConfigVarsImpl
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVarsImpl
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVarsImpl
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVarsImpl
import com.ralvorio.configvars.jobchange.JobChangeConfigVars
import com.ralvorio.configvars.jobchange.JobChangeConfigVarsImpl
import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.configvars.kyc.KycConfigVarsImpl
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVarsImpl
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVars
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVarsImpl
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.configvars.manualrestore.ManualRestoreConfigImpl
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.configvars.maxes.MaxRevealConfigVars
import com.ralvorio.configvars.maxes.MaxRevealConfigVarsImpl
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVarsImpl
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVarsImpl
import com.ralvorio.configvars.multiproduct.MultiProductDebugConfig
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVarsImpl
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVarsImpl
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVarsImpl
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVarsImpl
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVarsImpl
import com.ralvorio.configvars.payrollprovider.AtomicConfigVars
import com.ralvorio.configvars.payrollprovider.AtomicConfigVarsImpl
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVarsImpl
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVarsImpl
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVarsImpl
import com.ralvorio.configvars.promotions.CreditMonitoringPromoCardConfigVars
import com.ralvorio.configvars.promotions.CreditMonitoringPromoCardConfigVarsImpl
import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.configvars.quickcash.QuickCashConfigVarsImpl
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralLinkConfigVars
import com.ralvorio.configvars.referral.ReferralLinkConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVars
import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVars
import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVarsImpl
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.configvars.support.SupportConfigVars
import com.ralvorio.configvars.support.SupportConfigVarsImpl
import com.ralvorio.configvars.unifiedpayrouter.UPROnboardingConfigVars
import com.ralvorio.configvars.unifiedpayrouter.UPROnboardingConfigVarsImpl
import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars
import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVarsImpl
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVarsImpl
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.configvars.workinfo.WorkInfoConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Being a Kotlin object, the module lets Dagger call these providers without creating a module
 * instance. Installing it in SingletonComponent makes every binding here visible across the
 * application graph. A second module binding one of these same unqualified types in that component
 * would be a duplicate-binding error.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConfigVarsModule {

    /**
     * SupervisorJob keeps a failure in one child coroutine from cancelling the scope or its other
     * children. Dispatchers.Default runs that work on the shared background pool rather than the
     * main thread. Nothing in this module ever cancels the scope, so coroutines launched in it run
     * until they finish on their own.
     */
    @Provides
    @LibConfigVarsScope
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Returns the shared object named RalvoRioCardRepaymentStringsConfigVarsImpl itself, so every
     * injection receives the same instance. With no parentheses there is no construction; the same
     * holds wherever an Impl is returned without a call below.
     */
    @Provides
    fun providesRalvoRioCardRepaymentStringsConfigVars(): RalvoRioCardRepaymentStringsConfigVars {
        return RalvoRioCardRepaymentStringsConfigVarsImpl
    }

    @Provides
    fun providesExternalDocumentConfigVars(): ExternalDocumentConfigVars {
        return ExternalDocumentConfigVarsImpl
    }

    /**
     * Builds a fresh FullScreenCashoutConfigVarsImpl on every injection, since this provider is
     * unscoped. Two classes injecting FullscreenCashoutConfigVars therefore hold separate objects,
     * and any state one of them keeps is not seen by the other.
     */
    @Provides
    fun providesFullscreenCashoutConfigVars(): FullscreenCashoutConfigVars {
        return FullScreenCashoutConfigVarsImpl()
    }

    @Provides
    fun providesCrossSellConfigVars(): CrossSellConfigVars {
        return CrossSellConfigVarsImpl()
    }

    @Provides
    fun provideCrossSellUiConfigVars(): CrossSellUiConfigVars {
        return CrossSellUiConfigVarsImpl()
    }

    /**
     * Dagger supplies CardUpgradeDebugConfig from provideCardUpgradeDebugConfig further down, and
     * SharedPrefsRepository from the wider graph. Both are passed to the constructor in the order
     * they arrive.
     */
    @Provides
    fun providesCardUpgradeConfigVars(
        sharedPrefs: SharedPrefsRepository,
        debugConfig: CardUpgradeDebugConfig
    ): CardUpgradeConfigVars {
        return CardUpgradeConfigVarsImpl(sharedPrefs, debugConfig)
    }

    /**
     * A shared object again, unlike the neighbouring referral providers, which each construct a
     * new instance.
     */
    @Provides
    fun providesRalvorioAccountConfigVars(): RalvorioAccountConfigVars {
        return RalvorioAccountConfigVarsImpl
    }

    @Provides
    fun providesOccForHdmConfigVars(): OccForHdmConfigVars {
        return OccForHdmConfigVarsImpl()
    }

    @Provides
    fun provideReferralConfigVars(): ReferralConfigVars {
        return ReferralConfigVarsImpl()
    }

    @Provides
    fun provideReferralCrossSellConfigVars(): ReferralCrossSellConfigVars {
        return ReferralCrossSellConfigVarsImpl()
    }

    @Provides
    fun provideReferralTipYourselfModalConfigVars(): ReferralTipYourselfModalConfigVars {
        return ReferralTipYourselfModalConfigVarsImpl()
    }

    /**
     * Depends on ReferralWebDeepLinkConfigVars, which Dagger fills by calling
     * provideReferralWebDeepLinkConfigVars just below. Because that provider is unscoped, each
     * ReferralLinkConfigVarsImpl receives its own fresh ReferralWebDeepLinkConfigVarsImpl
     * alongside the injected UserModelPrefs.
     */
    @Provides
    fun provideReferralLinkConfigVars(
        userPrefs: UserModelPrefs,
        referralWebDeepLinkConfigVars: ReferralWebDeepLinkConfigVars
    ): ReferralLinkConfigVars {
        return ReferralLinkConfigVarsImpl(userPrefs, referralWebDeepLinkConfigVars)
    }

    @Provides
    fun provideReferralWebDeepLinkConfigVars(): ReferralWebDeepLinkConfigVars {
        return ReferralWebDeepLinkConfigVarsImpl()
    }

    @Provides
    fun providesKycConfigVars(): KycConfigVars {
        return KycConfigVarsImpl()
    }

    /**
     * AutoPay and MoveMoney both hand back shared objects rather than constructing new
     * implementations per request.
     */
    @Provides
    fun provideAutoPayConfigVars(): AutoPayConfigVars {
        return AutoPayConfigVarsImpl
    }

    @Provides
    fun provideMoveMoneyConfigVars(): MoveMoneyConfigVars {
        return MoveMoneyConfigVarsImpl
    }

    /**
     * Dagger keys this binding on the AchToLsUpgradeDeepLinkConfigVars return type. The method's
     * own name plays no part in which requests it serves, so renaming it changes nothing for
     * callers.
     */
    @Provides
    fun providesAchToLsUpgradePushNotificationConfigVars(): AchToLsUpgradeDeepLinkConfigVars {
        return AchToLsUpgradeDeepLinkConfigVarsImpl
    }

    @Provides
    fun providesTipDialNoDefaultConfigVars(): TipDialNoDefaultConfigVars {
        return TipDialNoDefaultConfigVarsImpl
    }

    @Provides
    fun providesCashoutIntentConfigVars(): CashoutIntentConfigVars {
        return CashoutIntentConfigVarsImpl
    }

    /**
     * Serves CashOutPropValueConfigVars requests with a new CashOutPropValueConfigVarsImpl each
     * time. The cool-off provider after it returns a shared object instead.
     */
    @Provides
    fun providesCashOutConfigVars(): CashOutPropValueConfigVars {
        return CashOutPropValueConfigVarsImpl()
    }

    @Provides
    fun providesCoolOffAfterCashoutConfigVars(): CoolOffAfterCashoutConfigVars {
        return CoolOffAfterCashoutConfigVarsImpl
    }
    @Provides
    fun providesRepeatCashoutConfigVars(): RepeatCashoutConfigVars {
        return RepeatCashoutConfigVarsImpl()
    }

    @Provides
    fun providesVerticalTransferSpeedConfigVars(): VerticalTransferSpeedConfigVars {
        return VerticalTransferSpeedConfigVarsImpl()
    }

    /**
     * Returns a shared object under the DDUpgradeConfigVars type.
     */
    @Provides
    fun providesDDUpgradeConfig(): DDUpgradeConfigVars {
        return DDUpgradeConfigVarsImpl
    }

    /**
     * Hands the graph's ExperimentationServiceDataSource to a new MaxRevealConfigVarsImpl on each
     * injection. provideUnifiedPayRouterConfigVars near the end is built the same way.
     */
    @Provides
    fun provideMaxRevealConfigVars(experimentationServiceDataSource: ExperimentationServiceDataSource): MaxRevealConfigVars {
        return MaxRevealConfigVarsImpl(experimentationServiceDataSource)
    }

    /**
     * Passes the injected UserModelPrefs straight into the constructor, so a new
     * MaxBoostConfigVarsImpl wraps it on every injection.
     */
    @Provides
    fun provideMaxBoostConfigVars(userPrefs: UserModelPrefs): MaxBoostConfigVars {
        return MaxBoostConfigVarsImpl(userPrefs)
    }

    @Provides
    fun providesWorkInfoConfigVars(): WorkInfoConfigVars {
        return WorkInfoConfigVarsImpl()
    }

    /**
     * BashConfigVars is served by the shared BashConfigVarsImpl object. The hero-card entry point
     * config just below is constructed anew per injection.
     */
    @Provides
    fun providesBashConfig(): BashConfigVars {
        return BashConfigVarsImpl
    }

    @Provides
    fun provideHeroCardEntryPointConfigVars(): BashHeroCardEntryPointConfigVars {
        return BashHeroCardEntryPointConfigVarsImpl()
    }

    /**
     * Returns the shared ManualRestoreConfigImpl object. The interface name here ends in Config
     * rather than ConfigVars, and injection sites must use that exact type.
     */
    @Provides
    fun providesManualRestoreConfig(): ManualRestoreConfig {
        return ManualRestoreConfigImpl
    }

    @Provides
    fun providesAutoInsuranceConfigVars(): AutoInsuranceConfigVars {
        return AutoInsuranceConfigVarsImpl()
    }

    @Provides
    fun providesAutoRefinanceConfigVars(): AutoRefinanceConfigVars {
        return AutoRefinanceConfigVarsImpl()
    }

    @Provides
    fun providesQuickCashConfigVars(): QuickCashConfigVars {
        return QuickCashConfigVarsImpl()
    }
    /**
     * The interface is AccountActivityConfigVar, singular, and requests must name exactly that
     * type to receive this new AccountActivityConfigVarImpl.
     */
    @Provides
    fun providesAccountActivityConfigVars(): AccountActivityConfigVar {
        return AccountActivityConfigVarImpl()
    }

    @Provides
    fun providesProductDiscoveryConfigVars(): ProductDiscoveryConfigVars {
        return ProductDiscoveryConfigVarsImpl()
    }

    @Provides
    fun providesRecurringBillsConfigVars(): RecurringBillsConfigVars {
        return RecurringBillsConfigVarsImpl()
    }

    @Provides
    fun provideEarlyPayConfigVars(): EarlyPayConfigVars {
        return EarlyPayConfigVarsImpl()
    }

    /**
     * BankedEWA and the DebitCard provider below both return shared objects rather than
     * constructing new ones.
     */
    @Provides
    fun provideBankedEwaConfigVars(): BankedEWAConfigVars {
        return BankedEWAConfigVarsImpl
    }

    @Provides
    fun providesDebitCardConfigVars(): DebitCardConfigVars {
        return DebitCardConfigVarsImpl
    }

    @Provides
    fun providesCardClosureConfigVars(): CardClosureConfigVars {
        return CardClosureConfigVarsImpl()
    }

    @Provides
    fun provideManualPaymentConfigVars(): ManualPaymentConfigVars {
        return ManualPaymentConfigVarsImpl()
    }

    @Provides
    fun providePersonalLoanConfigVars(): PersonalLoanConfigVars {
        return PersonalLoanConfigVarsImpl()
    }

    @Provides
    fun providesAtomicConfigVars(): AtomicConfigVars {
        return AtomicConfigVarsImpl()
    }

    /**
     * Apart from the coroutine scope provider and the MultiProduct provider, this is the only
     * method here carrying LibConfigVarsScope. Its implementation takes no constructor arguments.
     */
    @Provides
    @LibConfigVarsScope
    fun provideLightningSpeedConfigVars(): LightningSpeedConfigVars {
        return LightningSpeedConfigVarsImpl()
    }

    @Provides
    fun provideCashoutFailuresConfigVars(): CashoutFailuresConfigVars {
        return CashoutFailuresConfigVarsImpl()
    }

    @Provides
    fun providesFastrackOnFullScreenConfigVars(): FastrackOnFullScreenConfigVars {
        return FastrackOnFullScreenConfigVarsImpl()
    }

    @Provides
    fun provideTransferOutLifecycleConfigVars(): TransferOutLifecycleConfigVars {
        return TransferOutLifecycleConfigVarsImpl()
    }

    @Provides
    fun provideCreditMonitoringPromoCardConfigVars(): CreditMonitoringPromoCardConfigVars {
        return CreditMonitoringPromoCardConfigVarsImpl()
    }

    @Provides
    fun provideBalanceShieldV4ConfigVars(): BalanceShieldV4ConfigVars {
        return BalanceShieldV4ConfigVarsImpl()
    }

    /**
     * getDefaultSharedPreferences opens the app's default preferences file. Taking the application
     * Context rather than an Activity ties the store to the process lifetime. Any unqualified
     * SharedPreferences request in the graph resolves here, including the Datadog repository's.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Forwards its four dependencies in their declared order. The SharedPreferences comes from
     * provideSharedPreferences above, and the CoroutineScope parameter carries no annotation of
     * its own.
     */
    @Provides
    fun provideDatadogConfigRepository(
        configVars: DatadogConfigVars,
        sharedPrefs: SharedPreferences,
        configManager: ConfigurationSourceManager,
        scope: CoroutineScope
    ): DatadogConfigRepository {
        return DatadogConfigRepositoryImpl(
            configVars,
            sharedPrefs,
            configManager,
            scope
        )
    }

    /**
     * The constructor argument order differs from the parameter order here: the debug config goes
     * first, then SharedPrefsRepository, then UserModelPrefs. Change them only together with
     * MultiProductConfigVarsImpl's constructor.
     */
    @LibConfigVarsScope
    @Provides
    fun providesMultiProductConfigVars(
        sharedPrefs: SharedPrefsRepository,
        userPrefs: UserModelPrefs,
        multiProductDebugConfig: MultiProductDebugConfig,
    ): MultiProductConfigVars {
        return MultiProductConfigVarsImpl(
            multiProductDebugConfig,
            sharedPrefs,
            userPrefs
        )
    }

    /**
     * Each call creates a new MultiProductDebugConfig over the injected SharedPrefsRepository.
     * That instance is what providesMultiProductConfigVars above receives.
     */
    @Provides
    fun provideMultiProductDebugConfig(prefs: SharedPrefsRepository): MultiProductDebugConfig {
        return MultiProductDebugConfig(prefs)
    }

    /**
     * Same pattern for card upgrade. A new CardUpgradeDebugConfig over the injected
     * SharedPrefsRepository is created per request, and it feeds providesCardUpgradeConfigVars.
     */
    @Provides
    fun provideCardUpgradeDebugConfig(prefs: SharedPrefsRepository): CardUpgradeDebugConfig {
        return CardUpgradeDebugConfig(prefs)
    }

    @Provides
    fun provideDeepLinkConfigVars(): DeepLinkConfigVars {
        return DeepLinkConfigVarsImpl()
    }

    /**
     * Returns a shared object, unlike the deep link and welcome back providers on either side,
     * which construct new instances.
     */
    @Provides
    fun provideJobChangeConfigVars(): JobChangeConfigVars {
        return JobChangeConfigVarsImpl
    }

    @Provides
    fun provideWelcomeBackConfigVars(): WelcomeBackConfigVars {
        return WelcomeBackConfigVarsImpl()
    }

    /**
     * Expression-body providers behave exactly like the block-bodied ones above. Support,
     * NoTipDefaultsV2, onboarding opt-in and HomeDataLayerRefactor construct new objects, while
     * UPROnboarding and NonGpsEarnings return shared ones.
     */
    @Provides
    fun provideSupportConfigVars(): SupportConfigVars = SupportConfigVarsImpl()

    @Provides
    fun provideNoTipDefaultsV2ConfigVars(): NoTipDefaultsV2ConfigVars = NoTipDefaultsV2ConfigVarsImpl()

    @Provides
    fun provideUPROnboardingConfigVars(): UPROnboardingConfigVars = UPROnboardingConfigVarsImpl

    @Provides
    fun provideNonGpsEarningsConfigVars(): NonGpsEarningsConfigVars = NonGpsEarningsConfigVarsImpl

    @Provides
    fun provideOnboardingNotificationOptinConfigVars(): OnboardingNotificationOptinConfigVars = OnboardingNotificationOptinConfigVarsImpl()

    @Provides
    fun providesHomeDataLayerRefactorConfigVars(): HomeDataLayerRefactorConfigVars = HomeDataLayerRefactorConfigVarsImpl()

    /**
     * Like provideMaxRevealConfigVars, this takes ExperimentationServiceDataSource from the graph
     * and builds a new implementation for each injection.
     */
    @Provides
    fun provideUnifiedPayRouterConfigVars(
        experimentationServiceDataSource: ExperimentationServiceDataSource
    ): UnifiedPayRouterConfigVars {
        return UnifiedPayRouterConfigVarsImpl(experimentationServiceDataSource)
    }

    @Provides
    fun provideBankSelectorConfigVars(): BankSelectorConfigVars {
        return BankSelectorConfigVarsImpl()
    }

    @Provides
    fun provideBrandedOnboardingConfigVars(): BrandedOnboardingConfigVars {
        return BrandedOnboardingConfigVarsImpl()
    }

    /**
     * Adding another config type means adding a method like this one, whose return type is the
     * interface callers inject. A second provider for an existing type would clash with the one
     * already here.
     */
    @Provides
    fun provideSavingsConfigVars(): SavingsConfigVars {
        return SavingsConfigVarsImpl()
    }
}
