/*
 * Connects each configuration interface to its concrete implementation so that Hilt can inject the
 * interface anywhere in the app. Dagger reads each abstract @Binds method at compile time: the
 * parameter type is the source and the return type is the type it exposes. Injecting an interface
 * makes Dagger build its paired Impl, so control goes from the consumer through this binding to
 * the Impl's own binding. The module has no state and the order of its methods does not matter,
 * because Dagger joins bindings only by type.
 */
package com.ralvorio.configvars.di

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVarsImpl
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.b2b.B2bConfigVars
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVarsImpl
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVarsImpl
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVars
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVarsImpl
import com.ralvorio.configvars.cashout.CashOutConfigVars
import com.ralvorio.configvars.cashout.CashOutConfigVarsImpl
import com.ralvorio.configvars.cashout.CashOutNMLSConfigVars
import com.ralvorio.configvars.cashout.CashOutNMLSConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars
import com.ralvorio.configvars.cashout.CashoutE17ConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVarsImpl
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.FastrackConfigVars
import com.ralvorio.configvars.cashout.FastrackConfigVarsImpl
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVarsImpl
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVarsImpl
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars
import com.ralvorio.configvars.cashout.LsSocialProofConfigVarsImpl
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVarsImpl
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVarsImpl
import com.ralvorio.configvars.cashout.NestTipDialConfigVars
import com.ralvorio.configvars.cashout.NestTipDialConfigVarsImpl
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVarsImpl
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVarsImpl
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVars
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVarsImpl
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVarsImpl
import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.configvars.cashout.PromoCardConfigVarsImpl
import com.ralvorio.configvars.cashout.RtpConfigVars
import com.ralvorio.configvars.cashout.RtpConfigVarsImpl
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVarsImpl
import com.ralvorio.configvars.cashout.TipCalculationConfigVars
import com.ralvorio.configvars.cashout.TipCalculationConfigVarsImpl
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.configvars.cashout.UnionPlusConfigVarsImpl
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVarsImpl
import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars
import com.ralvorio.configvars.closefriends.CloseFriendsConfigVarsImpl
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVars
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVarsImpl
import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVars
import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVarsImpl
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVarsImpl
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVarsImpl
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfigImpl
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl
import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVars
import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVarsImpl
import com.ralvorio.configvars.graphqlmigratin.GraphQLMigrationStateConfigVars
import com.ralvorio.configvars.graphqlmigratin.GraphQLMigrationStateConfigVarsImpl
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVars
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVarsImpl
import com.ralvorio.configvars.homesweethome.HomeSweetHomeConfigVars
import com.ralvorio.configvars.homesweethome.HomeSweetHomeConfigVarsImpl
import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVars
import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVarsImpl
import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVars
import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVarsImpl
import com.ralvorio.configvars.lightningspeed.SkipEnrollLightningSpeedConfigVars
import com.ralvorio.configvars.lightningspeed.SkipEnrollLightningSpeedConfigVarsImpl
import com.ralvorio.configvars.lowmemory.LowMemoryLoggingConfigVars
import com.ralvorio.configvars.lowmemory.LowMemoryLoggingConfigVarsImpl
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVarsImpl
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVarsImpl
import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVars
import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVarsImpl
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVarsImpl
import com.ralvorio.configvars.payrollfromhomescreen.PayrollFromHomeScreenConfigVars
import com.ralvorio.configvars.payrollfromhomescreen.PayrollFromHomeScreenConfigVarsImpl
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVarsImpl
import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVars
import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVarsImpl
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVarsImpl
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVars
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVarsImpl
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVarsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ConfigVarsBindsModule {

    @Binds
    abstract fun bindPreviMobileConfigVars(impl: PreviMobileConfigVarsImpl): PreviMobileConfigVars

    @Binds
    abstract fun bindStateCashoutComplianceConfigVars(impl: StateCashoutComplianceConfigVarsImpl): StateCashoutComplianceConfigVars

    @Binds
    abstract fun bindFunnelCashoutStateResolutionConfigVars(impl: FunnelCashoutStateResolutionConfigVarsImpl): FunnelCashoutStateResolutionConfigVars

    @Binds
    abstract fun bindNotificationCenterConfigVars(impl: NotificationCenterConfigVarsImpl): NotificationCenterConfigVars

    @Binds
    abstract fun bindNotificationInterceptsCenterConfigVars(impl: NotificationInterceptsCenterConfigVarsImpl): NotificationInterceptsCenterConfigVars

    /**
     * Consumers must ask for the interface type, not AchWarningBannerConfigVarsImpl. Both can be
     * injected, but only the interface request goes through this binding, which matters if the
     * Impl is ever swapped.
     */
    @Binds
    abstract fun bindAchWarningBannerConfigVars(impl: AchWarningBannerConfigVarsImpl): AchWarningBannerConfigVars

    /**
     * Spreading the signature over several lines, as here and in the next three bindings, changes
     * nothing for Dagger. It reads only the parameter type and the return type.
     */
    @Binds
    abstract fun bindCashoutHomeDepotBannerConfigVars(
        impl: CashoutHomeDepotBannerConfigVarsImpl
    ): CashoutHomeDepotBannerConfigVars

    @Binds
    abstract fun bindAffordableBenefitsConfigVars(
        impl: AffordableBenefitsConfigVarsImpl
    ): AffordableBenefitsConfigVars

    @Binds
    abstract fun bindCashbackRewardsConfigVars(
        impl: CashbackRewardsConfigVarsImpl
    ): CashbackRewardsConfigVars

    /**
     * Replacing TransferOutConfigVarsImpl with another class, for example a test double, needs
     * only a change to this parameter type, as long as the new class implements
     * TransferOutConfigVars and has its own binding.
     */
    @Binds
    abstract fun bindTransferOutConfigVars(
        impl: TransferOutConfigVarsImpl
    ): TransferOutConfigVars

    @Binds
    abstract fun bindFinancialCalculatorsConfigVars(impl: FinancialCalculatorsConfigVarsImpl): FinancialCalculatorsConfigVars

    @Binds
    abstract fun bindPayrollFromHomeScreenConfigVars(impl: PayrollFromHomeScreenConfigVarsImpl): PayrollFromHomeScreenConfigVars

    /**
     * RalvoRioPayrollConfig and CashOutPayrollConfig in the next binding are two separate
     * interfaces with separate bindings. Injecting one does not give access to the other, even
     * though they share a package.
     */
    @Binds
    abstract fun bindRalvoRioPayrollConfig(impl: RalvoRioPayrollConfigImpl): RalvoRioPayrollConfig

    @Binds
    abstract fun bindCashOutPayrollConfig(impl: CashOutPayrollConfigImpl): CashOutPayrollConfig

    @Binds
    abstract fun bindRalvoRioCardInterceptConfigVars(impl: RalvoRioCardInterceptConfigVarsImpl): RalvoRioCardInterceptConfigVars

    /**
     * The method name does not match the types it joins, but Dagger ignores method names entirely.
     * This line binds UpdatedOccV3EligibilityCriteriaConfigVars, and renaming the method would not
     * change which type gets injected.
     */
    @Binds
    abstract fun bindCashoutE67ConfigVars(impl: UpdatedOccV3EligibilityCriteriaConfigVarsImpl): UpdatedOccV3EligibilityCriteriaConfigVars

    @Binds
    abstract fun bindCashOutConfigVars(impl: CashOutConfigVarsImpl): CashOutConfigVars

    @Binds
    abstract fun bindCashOutNMLSConfigVars(impl: CashOutNMLSConfigVarsImpl): CashOutNMLSConfigVars

    @Binds
    abstract fun bindUnionPlusConfigVars(impl: UnionPlusConfigVarsImpl): UnionPlusConfigVars

    @Binds
    abstract fun bindBashCrossSellConfigVars(impl: BashCrossSellConfigVarsImpl): BashCrossSellConfigVars

    @Binds
    abstract fun bindEarlypayCrossSellConfigVars(impl: EarlyPayCrossSellConfigVarsImpl): EarlyPayCrossSellConfigVars

    /**
     * Although the method name ends in Impl, the type exposed is still PromoCardConfigVars.
     * Consumers that inject PromoCardConfigVarsImpl directly skip this binding.
     */
    @Binds
    abstract fun bindPromoCardConfigVarsImpl(impl: PromoCardConfigVarsImpl): PromoCardConfigVars

    /**
     * The return type QuorumInAppCampaignConfigVars is what gets bound. The extra words in the
     * method name have no effect on the graph.
     */
    @Binds
    abstract fun bindQuorumInAppCampaignCardConfigVarsImpl(impl: QuorumInAppCampaignConfigVarsImpl): QuorumInAppCampaignConfigVars

    @Binds
    abstract fun bindNeobankDDUpgradeConfigVars(impl: NeobankDDUpgradeConfigVarsImpl): NeobankDDUpgradeConfigVars

    @Binds
    abstract fun bindTiplessCashOutConfigVars(impl: TiplessCashOutConfigVarsImpl): TiplessCashOutConfigVars

    @Binds
    abstract fun bindCashOutLinkConfigVars(impl: CashOutLinkConfigVarsImpl): CashOutLinkConfigVars

    /**
     * RtpConfigVars and NonRtpDebitBlockConfigVars, bound further down, are separate types. A
     * class that needs both must inject each one.
     */
    @Binds
    abstract fun bindRtpConfigVars(impl: RtpConfigVarsImpl): RtpConfigVars

    /**
     * CashoutE17ConfigVars, CashoutE32ConfigVars and CashoutE70ConfigVars are three separate
     * bindings. Nothing here binds them under a shared supertype, so each one must be injected by
     * its own type.
     */
    @Binds
    abstract fun bindCashoutE17ConfigVars(impl: CashoutE17ConfigVarsImpl): CashoutE17ConfigVars

    @Binds
    abstract fun bindCashoutE32ConfigVars(impl: CashoutE32ConfigVarsImpl): CashoutE32ConfigVars

    @Binds
    abstract fun bindCashoutE70ConfigVars(impl: CashoutE70ConfigVarsImpl): CashoutE70ConfigVars

    /**
     * Because the graph is checked when the build runs, removing this method while a class still
     * injects GraphQLMigrationStateConfigVars causes a compile error naming the consumer, not a
     * crash at startup.
     */
    @Binds
    abstract fun bindGraphQLMigrationStateConfigVars(impl: GraphQLMigrationStateConfigVarsImpl): GraphQLMigrationStateConfigVars

    @Binds
    abstract fun bindProgressiveMaxConfigVars(impl: ProgressiveMaxConfigVarsImpl): ProgressiveMaxConfigVars

    @Binds
    abstract fun bindTipCalculationConfigVars(impl: TipCalculationConfigVarsImpl): TipCalculationConfigVars

    @Binds
    abstract fun bindSubscriptionV2ConfigVars(impl: SubscriptionV2ConfigVarsImpl): SubscriptionV2ConfigVars

    @Binds
    abstract fun bindReferralTileConfigVars(impl: ReferralTileConfigVarsImpl): ReferralTileConfigVars

    @Binds
    abstract fun bindB2bConfigVars(impl: B2bConfigVarsImpl): B2bConfigVars

    @Binds
    abstract fun bindNonRtpDebitBlockConfigVars(impl: NonRtpDebitBlockConfigVarsImpl): NonRtpDebitBlockConfigVars

    /**
     * The tip, pricing and maximum-amount bindings from here to the end of the file follow the
     * same rule: one interface, one Impl, no scope set in this module.
     */
    @Binds
    abstract fun bindDynamicPricingConfigVars(impl: DynamicPricingConfigVarsImpl): DynamicPricingConfigVars

    @Binds
    abstract fun bindFastrackConfigVars(impl: FastrackConfigVarsImpl): FastrackConfigVars

    @Binds
    abstract fun bindPayPeriodMaxConfigVars(impl: PayPeriodMaxConfigVarsImpl): PayPeriodMaxConfigVars

    @Binds
    abstract fun bindHigherDailyMaxConfigVars(impl: HigherDailyMaxConfigVarsImpl): HigherDailyMaxConfigVars

    @Binds
    abstract fun bindLowMemoryLogginConfigVars(impl: LowMemoryLoggingConfigVarsImpl): LowMemoryLoggingConfigVars

    @Binds
    abstract fun providesHowDoYouHearAboutUsSurveyConfigVars(
        wowDidYouHearAboutUsSurveyConfigVarsImpl: HowDidYouHearAboutUsSurveyConfigVarsImpl
    ): HowDidYouHearAboutUsSurveyConfigVars

    /**
     * The three NestTipDial interfaces bound here and in the next two methods are separate types.
     * Each has its own Impl, so a consumer gets only the variant whose interface it asks for.
     */
    @Binds
    abstract fun bindNestTipDialConfigVars(impl: NestTipDialConfigVarsImpl): NestTipDialConfigVars

    @Binds
    abstract fun bindNestTipDialRestrictedStateConfigVars(impl: NestTipDialRestrictedStateConfigVarsImpl): NestTipDialRestrictedStateConfigVars

    @Binds
    abstract fun bindNestTipDialNewUserConfigVars(impl: NestTipDialNewUserConfigVarsImpl): NestTipDialNewUserConfigVars

    @Binds
    abstract fun bindPIFChainCalculationConfigVars(impl: PIFChainCalculationConfigVarsImpl): PIFChainCalculationConfigVars

    @Binds
    abstract fun bindBankExplainV2ConfigVars(impl: BankExplainV2ConfigVarsImpl): BankExplainV2ConfigVars
    
    /**
     * Trailing spaces on the blank lines around here have no effect on the bindings.
     */
    @Binds
    abstract fun bindMaximizeOccAmountConfigVars(impl: MaximizeOccAmountConfigVarsImpl): MaximizeOccAmountConfigVars
    
    @Binds
    abstract fun bindDefaultACHSelectionForFastrackConfigVars(impl: DefaultACHSelectionForFastrackConfigVarsImpl): DefaultACHSelectionForFastrackConfigVars
    
    /**
     * PullForwardCashoutConfigVars and HomeScreenPullForwardEligibilityConfigVars, bound next, sit
     * in different packages and are separate bindings, even though their names look related.
     */
    @Binds
    abstract fun bindPullForwardCashoutConfigVars(impl: PullForwardCashoutConfigVarsImpl): PullForwardCashoutConfigVars

    @Binds
    abstract fun bindHomeScreenPullForwardEligibilityConfigVars(impl: HomeScreenPullForwardEligibilityConfigVarsImpl): HomeScreenPullForwardEligibilityConfigVars

    @Binds
    abstract fun bindMinimumCashOutWheelAmountConfigVars(impl: MinimumCashOutWheelAmountConfigVarsImpl): MinimumCashOutWheelAmountConfigVars

    @Binds
    abstract fun bindOnboardingFromHomeScreenConfigVars(impl: OnboardingFromHomeScreenConfigVarsImpl): OnboardingFromHomeScreenConfigVars

    /**
     * Any constructor dependencies of SkipEnrollLightningSpeedConfigVarsImpl are resolved from
     * this same SingletonComponent graph. They must therefore have bindings reachable at the
     * singleton level, not only in a child component.
     */
    @Binds
    abstract fun bindSkipEnrollLightningSpeedConfigVars(impl: SkipEnrollLightningSpeedConfigVarsImpl): SkipEnrollLightningSpeedConfigVars

    @Binds
    abstract fun bindHomeSweetHomeConfigVars(impl: HomeSweetHomeConfigVarsImpl): HomeSweetHomeConfigVars

    @Binds
    abstract fun bindCloseFriendsConfigVars(impl: CloseFriendsConfigVarsImpl): CloseFriendsConfigVars

    @Binds
    abstract fun bindLowerTipDefaultsConfigVars(impl: LowerTipDefaultsConfigVarsImpl): LowerTipDefaultsConfigVars

    /**
     * This is the last binding in the module. Adding or removing bindings elsewhere does not
     * depend on their position relative to this one, since Dagger matches bindings only by type.
     */
    @Binds
    abstract fun bindLsSocialProofConfigVars(impl: LsSocialProofConfigVarsImpl): LsSocialProofConfigVars
}
