/*
 * Declares a dependency-injection component interface that hands out the app's feature
 * configuration objects, one getter per type, plus a Datadog config repository and an experiment
 * service initializer, which are not named as config vars. The interface extends BaseComponent, so
 * anything implementing it must also meet every member BaseComponent declares. The
 * LibConfigVarsScope annotation ties the component to that custom javax.inject scope; under the
 * javax.inject scope model, bindings that carry the same scope annotation are reused within one
 * scope rather than created on each request. Data moves one way only: a caller asks for a type and
 * gets an instance back. The interface itself holds no state and needs no particular call order.
 */
package com.ralvorio.configvars.di

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkDebugConfig
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars
import com.ralvorio.configvars.b2b.B2bConfigVars
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars
import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.cardupgrade.CardUpgradeDebugConfig
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVars
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVars
import com.ralvorio.configvars.cashout.CashOutConfigVars
import com.ralvorio.configvars.cashout.CashOutNMLSConfigVars
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars
import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVars
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.FastrackConfigVars
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.NestTipDialConfigVars
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVars
import com.ralvorio.configvars.cashout.OccForHdmConfigVars
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars
import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars
import com.ralvorio.configvars.cashout.RtpConfigVars
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars
import com.ralvorio.configvars.cashout.TipCalculationConfigVars
import com.ralvorio.configvars.cashout.TipDialNoDefaultConfigVars
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars
import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVars
import com.ralvorio.configvars.crosssell.CrossSellConfigVars
import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars
import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVars
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars
import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVars
import com.ralvorio.configvars.datadog.DatadogConfigRepository
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.debitcard.DebitCardConfigVars
import com.ralvorio.configvars.deeplink.DeepLinkConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.earninpayroll.CashoutPayrollDebugConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.experimentationrepo.ExperimentServiceInitializer
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVars
import com.ralvorio.configvars.graphqlmigratin.GraphQLMigrationStateConfigVars
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVars
import com.ralvorio.configvars.homesweethome.HomeSweetHomeConfigVars
import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVars
import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVars
import com.ralvorio.configvars.jobchange.JobChangeConfigVars
import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars
import com.ralvorio.configvars.lightningspeed.SkipEnrollLightningSpeedConfigVars
import com.ralvorio.configvars.lowmemory.LowMemoryLoggingConfigVars
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVars
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.maxes.MaxRevealConfigVars
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductDebugConfig
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars
import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVars
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars
import com.ralvorio.configvars.payrollfromhomescreen.PayrollFromHomeScreenConfigVars
import com.ralvorio.configvars.payrollprovider.AtomicConfigVars
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVars
import com.ralvorio.configvars.promotions.CreditMonitoringPromoCardConfigVars
import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.configvars.referral.B2BPromoTemplateConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.ReferralLinkConfigVars
import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVars
import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVars
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVars
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.configvars.support.SupportConfigVars
import com.ralvorio.configvars.unifiedpayrouter.UPROnboardingConfigVars
import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.di.BaseComponent

/**
 * This annotation is what links the component to LibConfigVarsScope; any binding meant to be
 * shared within this component's scope would carry the same annotation, and removing it here
 * detaches the component from that scope.
 */
@LibConfigVarsScope
interface LibConfigVarsComponent :
    BaseComponent {
    /**
     * Every getter in this interface takes no arguments and returns a non-nullable type, so an
     * implementation must produce a value for each of the 129 getters with nothing supplied by the
     * caller. Getter names do not always match their return types: this one ends in ConfigVars
     * while the type is AccountActivityConfigVar, so search by return type when tracing where an
     * object comes from. Renaming or removing any getter breaks every caller that uses that exact
     * name.
     */
    fun getAccountActivityConfigVars(): AccountActivityConfigVar
    fun getAchWarningBannerConfigVars(): AchWarningBannerConfigVars
    fun getAffordableBenefitsConfigVars(): AffordableBenefitsConfigVars
    /**
     * The return type comes from the payrollprovider package, which the getter name does not
     * reveal; the import list is the reliable guide to where each returned type lives.
     */
    fun getAtomicConfigVars(): AtomicConfigVars
    fun getAutoInsuranceConfigVars(): AutoInsuranceConfigVars
    fun getAutoPayConfigVars(): AutoPayConfigVars
    fun getAutoRefinanceConfigVars(): AutoRefinanceConfigVars
    fun getB2BPromoTemplateConfigVars(): B2BPromoTemplateConfigVars
    fun getB2bConfigVars(): B2bConfigVars
    fun getBalanceShieldV4ConfigVars(): BalanceShieldV4ConfigVars
    fun getBankExplainV2ConfigVars(): BankExplainV2ConfigVars
    fun getBankSelectorConfigVars(): BankSelectorConfigVars
    /**
     * The getter spells the middle part Ewa while the type spells it EWA; callers must use the
     * getter's spelling.
     */
    fun getBankedEwaConfigVars(): BankedEWAConfigVars
    /**
     * The getter name drops the Vars suffix that the return type BashConfigVars carries.
     * BashHeroCardEntryPointConfigVars and BalanceShieldV4ConfigVars also come from the bash
     * package and its bashv4 subpackage, but each has its own getter, so a caller needing several
     * must request each one.
     */
    fun getBashConfig(): BashConfigVars
    fun getBashCrossSellConfigVars(): BashCrossSellConfigVars
    fun getBashHeroCardEntryPointConfigVars(): BashHeroCardEntryPointConfigVars
    fun getBrandedOnboardingConfigVars(): BrandedOnboardingConfigVars
    fun getCardClosureConfigVars(): CardClosureConfigVars
    fun getCardUpgradeConfigVars(): CardUpgradeConfigVars
    /**
     * CardUpgradeDebugConfig is a separate type from CardUpgradeConfigVars and has its own getter;
     * asking for one does not give access to the other.
     */
    fun getCardUpgradeDebugConfig(): CardUpgradeDebugConfig
    /**
     * Types from the cashout package make up the largest group in this interface, and their
     * getters sit among getters for other packages rather than in one block.
     */
    fun getCashOutConfigVars(): CashOutConfigVars
    fun getCashOutLinkConfigVars(): CashOutLinkConfigVars
    /**
     * As with card upgrade, the debug config for the cash-out link is exposed as its own type next
     * to CashOutLinkConfigVars.
     */
    fun getCashOutLinkDebugConfig(): CashOutLinkDebugConfig
    fun getCashOutNMLSConfigVars(): CashOutNMLSConfigVars
    fun getCashOutPayrollConfig(): CashOutPayrollConfig
    fun getCashOutPropValueConfigVars(): CashOutPropValueConfigVars
    fun getCashbackRewardsConfigVars(): CashbackRewardsConfigVars
    fun getCashoutE17ConfigVars(): CashoutE17ConfigVars
    fun getCashoutE32ConfigVars(): CashoutE32ConfigVars
    fun getCashoutE70ConfigVars(): CashoutE70ConfigVars
    fun getCashoutFailuresConfigVars(): CashoutFailuresConfigVars
    fun getCashoutHomeDepotBannerConfigVars(): CashoutHomeDepotBannerConfigVars
    fun getCashoutIntentConfigVars(): CashoutIntentConfigVars
    /**
     * The payroll debug config comes from the earninpayroll package, the same package as
     * CashOutPayrollConfig and RalvoRioPayrollConfig, though its getter sits apart from theirs.
     */
    fun getCashoutPayrollDebugConfig(): CashoutPayrollDebugConfig
    /**
     * The getter writes Cashout while the return type writes CashOut, so the two spellings cannot
     * be swapped when calling.
     */
    fun getCashoutSuccessConfigVars(): CashOutSuccessConfigVars
    fun getCloseFriendsConfigVars(): CloseFriendsConfigVars
    fun getCoolOffAfterCashoutConfigVars(): CoolOffAfterCashoutConfigVars
    fun getCreditMonitoringPromoCardConfigVars(): CreditMonitoringPromoCardConfigVars
    fun getCrossSellConfigVars(): CrossSellConfigVars
    fun getCrossSellUiConfigVars(): CrossSellUiConfigVars
    fun getDDUpgradeConfig(): DDUpgradeConfigVars
    /**
     * This getter returns a repository type rather than a ConfigVars type, yet it is exposed in
     * the same no-argument way and falls under the same scope as everything else here.
     */
    fun getDatadogConfigRepository(): DatadogConfigRepository
    fun getDebitCardConfigVar(): DebitCardConfigVars
    fun getDeepLinkConfigVars(): DeepLinkConfigVars
    fun getDefaultACHSelectionForFastrackConfigVars(): DefaultACHSelectionForFastrackConfigVars
    fun getDynamicPricingConfigVars(): DynamicPricingConfigVars
    fun getEarlyPayConfigVars(): EarlyPayConfigVars
    fun getEarlyPayCrossSellConfigVars(): EarlyPayCrossSellConfigVars
    /**
     * This getter and the next three use the brand prefix with different capitalization (RalvoRio
     * and Ralvorio); each matches its own return type exactly, so copy the name as written.
     */
    fun getRalvoRioCardInterceptConfigVars(): RalvoRioCardInterceptConfigVars
    fun getRalvoRioCardRepaymentStringsConfigVars(): RalvoRioCardRepaymentStringsConfigVars
    fun getRalvoRioPayrollConfig(): RalvoRioPayrollConfig
    fun getRalvorioAccountConfigVars(): RalvorioAccountConfigVars
    /**
     * The getter only hands back the initializer object; nothing in this interface calls it, so
     * whatever it sets up happens only when a caller chooses to use it.
     */
    fun getExperimentServiceInitializer(): ExperimentServiceInitializer
    fun getExternalDocumentConfigVars(): ExternalDocumentConfigVars
    fun getFastrackConfigVars(): FastrackConfigVars
    fun getFastrackOnFullScreenConfigVars(): FastrackOnFullScreenConfigVars
    fun getFinancialCalculatorsConfigVars(): FinancialCalculatorsConfigVars
    fun getFunnelCashoutStateResolutionConfigVars(): FunnelCashoutStateResolutionConfigVars
    fun getGraphQLMigrationStateConfigVars(): GraphQLMigrationStateConfigVars
    fun getHigherDailyMaxConfigVars(): HigherDailyMaxConfigVars
    fun getHomeDataLayerRefactorConfigVars(): HomeDataLayerRefactorConfigVars
    fun getHomeScreenPullForwardEligibilityConfigVars(): HomeScreenPullForwardEligibilityConfigVars
    fun getHomeSweetHomeConfigVars(): HomeSweetHomeConfigVars
    fun getHowDidYouHearAboutUsSurveyConfigVars(): HowDidYouHearAboutUsSurveyConfigVars
    fun getJobChangeConfigVars(): JobChangeConfigVars
    fun getKycConfigVars(): KycConfigVars
    fun getLightningSpeedConfigVars(): LightningSpeedConfigVars
    fun getLowMemoryLoggingConfigVars(): LowMemoryLoggingConfigVars
    fun getLowerTipDefaultsConfigVars(): LowerTipDefaultsConfigVars
    fun getLsSocialProofConfigVars(): LsSocialProofConfigVars
    /**
     * The name ends in ConfigVar, singular, and leaves out the Ach prefix of the return type
     * AchToLsUpgradeDeepLinkConfigVars from the cashout package.
     */
    fun getLsUpgradeDeepLinkConfigVar(): AchToLsUpgradeDeepLinkConfigVars
    fun getManualPaymentConfigVars(): ManualPaymentConfigVars
    /**
     * Like ManualRestoreConfig, a few returned types end in Config rather than ConfigVars; the
     * getter follows the type's suffix here.
     */
    fun getManualRestoreConfig(): ManualRestoreConfig
    fun getMaxBoostConfigVars(): MaxBoostConfigVars
    fun getMaxRevealConfigVars(): MaxRevealConfigVars
    fun getMaximizeOccAmountConfigVars(): MaximizeOccAmountConfigVars
    fun getMinimumCashOutWheelAmountConfigVars(): MinimumCashOutWheelAmountConfigVars
    fun getMoveMoneyConfigVars(): MoveMoneyConfigVars
    fun getMultiProductConfigVars(): MultiProductConfigVars
    /**
     * The second debug config in the multiproduct package, paired with MultiProductConfigVars just
     * above and requested separately.
     */
    fun getMultiProductDebugConfig(): MultiProductDebugConfig
    fun getNeobankDDUpgradeConfigVars(): NeobankDDUpgradeConfigVars
    fun getNestTipDialConfigVars(): NestTipDialConfigVars
    fun getNestTipDialNewUserConfigVars(): NestTipDialNewUserConfigVars
    /**
     * The three NestTipDial getters return three distinct types, one each for the general,
     * new-user and restricted-state variants, so a caller needing more than one must ask for each.
     */
    fun getNestTipDialRestrictedStateConfigVars(): NestTipDialRestrictedStateConfigVars
    fun getNoTipDefaultsV2ConfigVars(): NoTipDefaultsV2ConfigVars
    fun getNonGpsEarningsConfigVars(): NonGpsEarningsConfigVars
    fun getNonRtpDebitBlockConfigVars(): NonRtpDebitBlockConfigVars
    fun getNotificationCenterConfigVars(): NotificationCenterConfigVars
    fun getNotificationInterceptsCenterConfigVars(): NotificationInterceptsCenterConfigVars
    fun getOccForHdmConfigVars(): OccForHdmConfigVars
    fun getOnboardingFromHomeScreenConfigVars(): OnboardingFromHomeScreenConfigVars
    fun getOnboardingNotificationOptinConfigVars(): OnboardingNotificationOptinConfigVars
    fun getPayPeriodMaxConfigVars(): PayPeriodMaxConfigVars
    fun getPayrollFromHomeScreenConfigVars(): PayrollFromHomeScreenConfigVars
    fun getPersonalLoanConfigVars(): PersonalLoanConfigVars
    /**
     * The getter writes Pif while the return type writes PIF.
     */
    fun getPifChainCalculationConfigVars(): PIFChainCalculationConfigVars
    fun getPreviMobileConfigVars(): PreviMobileConfigVars
    fun getProductDiscoveryConfigVars(): ProductDiscoveryConfigVars
    fun getProgressiveMaxConfigVars(): ProgressiveMaxConfigVars
    fun getPromoCardConfigVars(): PromoCardConfigVars
    fun getPullForwardCashoutConfigVars(): PullForwardCashoutConfigVars
    fun getQuickCashConfigVars(): QuickCashConfigVars
    fun getQuorumInAppCampaignConfigVars(): QuorumInAppCampaignConfigVars
    fun getRecurringBillsConfigVars(): RecurringBillsConfigVars
    fun getReferralConfigVars(): ReferralConfigVars
    fun getReferralCrossSellConfigVars(): ReferralCrossSellConfigVars
    fun getReferralLinkConfigVars(): ReferralLinkConfigVars
    /**
     * The return type comes from the referral.tile subpackage, not from referral itself like the
     * other referral types around it.
     */
    fun getReferralTileConfigVars(): ReferralTileConfigVars
    fun getReferralTipYourselfModalConfigVars(): ReferralTipYourselfModalConfigVars
    fun getReferralWebDeepLinkConfigVars(): ReferralWebDeepLinkConfigVars
    fun getRepeatCashoutConfigVars(): RepeatCashoutConfigVars
    fun getRtpConfigVars(): RtpConfigVars
    fun getSavingsConfigVars(): SavingsConfigVars
    fun getSkipEnrollLightningSpeedConfigVars(): SkipEnrollLightningSpeedConfigVars
    fun getStateCashoutComplianceConfigVars(): StateCashoutComplianceConfigVars
    fun getSubscriptionV2ConfigVars(): SubscriptionV2ConfigVars
    fun getSupportConfigVars(): SupportConfigVars
    fun getTipCalculationConfigVars(): TipCalculationConfigVars
    fun getTipDialNoDefaultConfigVars(): TipDialNoDefaultConfigVars
    fun getTiplessCashOutConfigVars(): TiplessCashOutConfigVars
    fun getTransferOutConfigVars(): TransferOutConfigVars
    fun getTransferOutLifecycleConfigVars(): TransferOutLifecycleConfigVars
    fun getUnifiedPayRouterConfigVars(): UnifiedPayRouterConfigVars
    fun getUnionPlusConfigVars(): UnionPlusConfigVars
    fun getUpdatedOccV3EligibilityCriteriaConfigVars(): UpdatedOccV3EligibilityCriteriaConfigVars
    /**
     * The getter writes Upr while the return type writes UPR; both this type and
     * UnifiedPayRouterConfigVars come from the unifiedpayrouter package.
     */
    fun getUprOnboardingConfigVars(): UPROnboardingConfigVars
    fun getVerticalTransferSpeedConfigVars(): VerticalTransferSpeedConfigVars
    fun getWelcomeBackConfigVars(): WelcomeBackConfigVars
    /**
     * A new config type needs both an import and a getter here, and adding a getter obliges every
     * implementation of this interface to supply that type.
     */
    fun getWorkInfoConfigVars(): WorkInfoConfigVars
}
