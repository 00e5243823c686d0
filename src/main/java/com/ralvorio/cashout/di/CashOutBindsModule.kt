/*
 * Declares the cashout feature's Dagger bindings from interfaces to their implementations, so code
 * that asks for an interface receives the matching class. The abstract methods are never called at
 * runtime. Dagger reads each parameter type as the implementation and each return type as the key
 * it satisfies, and the implementation must itself be something Dagger can construct. Method names
 * play no part in resolution, so a name that differs from its types changes nothing. Each
 * interface may be bound only once across the component graph, or Dagger fails at build time.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.bankewa.onboarding.GetDomicileRegionCodeUseCase
import com.ralvorio.cashout.bankewa.onboarding.GetDomicileRegionCodeUseCaseImpl
import com.ralvorio.cashout.bankewa.onboarding.IsDepositAccountPendingUseCase
import com.ralvorio.cashout.bankewa.onboarding.IsDepositAccountPendingUseCaseImpl
import com.ralvorio.cashout.bankewa.onboarding.IsTransferBlockedByDomicileUseCase
import com.ralvorio.cashout.bankewa.onboarding.IsTransferBlockedByDomicileUseCaseImpl
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCase
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCaseImpl
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedConfigVars
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedConfigVarsImpl
import com.ralvorio.cashout.cashout.usecase.PostSuccessfulCashOutAnalyticsTrackerUseCase
import com.ralvorio.cashout.cashout.usecase.PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl
import com.ralvorio.cashout.cashoutvalueprop.usecase.GetValuePropBulletOverrideUseCase
import com.ralvorio.cashout.cashoutvalueprop.usecase.GetValuePropBulletOverrideUseCaseImpl
import com.ralvorio.cashout.datamodels.PifCurrencyDataModel
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleGoPassDebitFirstTimeUseCase
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleGoPassDebitFirstTimeUseCaseImpl
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentUseCase
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentUseCaseImpl
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentWarningUseCase
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentWarningUseCaseImpl
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepository
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepositoryImpl
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVars
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVarsImpl
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.tip.data.TipDataRepository
import com.ralvorio.cashout.tip.data.TipRepository
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCaseImpl
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCase
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCaseImpl
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCaseImpl
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCase
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCaseImpl
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCaseImpl
import com.ralvorio.cashout.usecases.ShouldBlockCashoutForDebitUseCase
import com.ralvorio.cashout.usecases.ShouldBlockCashoutForDebitUseCaseImpl
import com.ralvorio.cashout.usecases.ShouldShowHigherDailyMaxTakeoverV2UseCase
import com.ralvorio.cashout.usecases.ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepository
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVars
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVarsImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class CashOutBindsModule {
    @Binds
    abstract fun bindGoPassUnEnrollmentUseCase(
        impl: GoPassUnEnrollmentUseCaseImpl,
    ): GoPassUnEnrollmentUseCase

    /**
     * The implementation here is a data model class rather than an Impl type; any class that
     * implements PifCurrencyRepository and that Dagger can create fits this slot.
     */
    @Binds
    abstract fun bindPifCurrencyRepository(
        impl: PifCurrencyDataModel,
    ): PifCurrencyRepository

    /**
     * The method name omits Successful, but the key is the return type, so
     * PostSuccessfulCashOutAnalyticsTrackerUseCase is what gets bound; CashOutComponent exposes
     * that same type.
     */
    @Binds
    abstract fun bindPostCashOutAnalyticsTrackerUseCase(
        impl: PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl,
    ): PostSuccessfulCashOutAnalyticsTrackerUseCase

    @Binds
    abstract fun bindGoPassUnEnrollmentWarningUseCase(
        impl: GoPassUnEnrollmentWarningUseCaseImpl,
    ): GoPassUnEnrollmentWarningUseCase

    @Binds
    abstract fun bindRescheduleGoPassDebitFirstTimeUseCase(
        impl: RescheduleGoPassDebitFirstTimeUseCaseImpl,
    ): RescheduleGoPassDebitFirstTimeUseCase

    @Binds
    abstract fun bindIsOCCAndFastrackDisabledUseCase(
        impl: IsOCCAndFastrackDisabledUseCaseImpl,
    ): IsOCCAndFastrackDisabledUseCase

    /**
     * Binds the ForSelectedStates interface despite the RestrictedStates method name;
     * CashOutComponent exposes this binding as isNoTipDefaultsV2ForSelectedStatesEnabledUseCase.
     */
    @Binds
    abstract fun bindIsNoTipDefaultsV2RestrictedStatesEnabledUseCase(
        impl: IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl,
    ): IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase

    @Binds
    abstract fun bindShouldBlockCashoutForDebitUseCase(
        impl: ShouldBlockCashoutForDebitUseCaseImpl,
    ): ShouldBlockCashoutForDebitUseCase

    @Binds
    abstract fun bindCashOutKycBlockedConfigVars(
        impl: CashOutKycBlockedConfigVarsImpl,
    ): CashOutKycBlockedConfigVars

    @Binds
    abstract fun bindNoTipDefaultsConfigRepository(
        impl: NoTipDefaultsConfigRepositoryImpl,
    ): NoTipDefaultsConfigRepository

    /**
     * Config vars are bound the same way as the use cases; CashOutComponent exposes
     * NoTipDefaultsConfigVars directly, so consumers receive it as the interface only.
     */
    @Binds
    abstract fun bindNoTipDefaultsConfigVars(
        impl: NoTipDefaultsConfigVarsImpl,
    ): NoTipDefaultsConfigVars

    /**
     * The bindsWhyTip prefix differs from the bind prefix used elsewhere; names are free-form here
     * and only the types matter.
     */
    @Binds
    abstract fun bindsWhyTipConfigRepository(
        impl: WhyTipConfigRepositoryImpl,
    ): WhyTipConfigRepository

    @Binds
    abstract fun bindsWhyTipConfigVars(
        impl: WhyTipConfigVarsImpl,
    ): WhyTipConfigVars

    @Binds
    abstract fun bindGetValuePropBulletOverrideUseCase(
        impl: GetValuePropBulletOverrideUseCaseImpl,
    ): GetValuePropBulletOverrideUseCase

    /**
     * Injected through CashOutComponent as isMaximizeOccAmountScenarioUseCase; the property name
     * there does not affect which binding is used.
     */
    @Binds
    abstract fun bindIsMaximizeAmountScenarioUseCase(
        impl: IsMaximizeAmountScenarioUseCaseImpl,
    ): IsMaximizeAmountScenarioUseCase

    @Binds
    abstract fun bindIsE28DebitCardInputEnabledUseCase(
        impl: IsE28DebitCardInputEnabledUseCaseImpl,
    ): IsE28DebitCardInputEnabledUseCase

    @Binds
    abstract fun bindGetDomicileRegionCodeUseCase(
        impl: GetDomicileRegionCodeUseCaseImpl,
    ): GetDomicileRegionCodeUseCase

    @Binds
    abstract fun bindIsTransferBlockedByDomicileUseCase(
        impl: IsTransferBlockedByDomicileUseCaseImpl,
    ): IsTransferBlockedByDomicileUseCase

    /**
     * TipDataRepository is the concrete class for TipRepository; like PifCurrencyDataModel it
     * breaks the Impl suffix pattern, which has no effect on injection.
     */
    @Binds
    abstract fun bindTipRepository(
        impl: TipDataRepository,
    ): TipRepository

    @Binds
    abstract fun bindShouldShowHigherDailyMaxTakeoverV2UseCase(
        impl: ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl,
    ): ShouldShowHigherDailyMaxTakeoverV2UseCase

    /**
     * GetAchWarningBannerUseCase, bound here, is one of the interfaces CashOutComponent hands out
     * directly.
     */
    @Binds
    abstract fun bindGetAchWarningBannerUseCase(
        impl: GetAchWarningBannerUseCaseImpl,
    ): GetAchWarningBannerUseCase

    @Binds
    abstract fun bindIsDepositAccountPendingUseCase(
        impl: IsDepositAccountPendingUseCaseImpl,
    ): IsDepositAccountPendingUseCase

    @Binds
    abstract fun bindIsUserInUnionPlusUseCase(
        impl: IsUserInUnionPlusUseCaseImpl,
    ): IsUserInUnionPlusUseCase

    /**
     * The order of bindings in this class has no meaning; adding a binding means one more abstract
     * method with the implementation as its single parameter.
     */
    @Binds
    abstract fun bindBankedEWACreateDDAUseCase(
        impl: BankedEWACreateDDAUseCaseImpl,
    ): BankedEWACreateDDAUseCase
}
