/*
 * Declares the Dagger bindings for the home feature graph. Each abstract method maps an interface
 * that home code asks for to the implementation Dagger should construct, so consumers depend only
 * on the interface. Dagger reads the module at compile time and never calls its methods. Two
 * LevelUpCardSorter implementations share one type and are told apart by qualifier. The
 * HomeCardType set is declared so that it resolves even when nothing adds to it. Each
 * implementation must itself be constructible by the graph, through an injectable constructor or
 * another binding.
 */
package com.ralvorio.home.di

import com.ralvorio.ddupgrade.usecases.IsPayrollFeatureEnabledInEarlyPayUseCase
import com.ralvorio.ddupgrade.usecases.IsPayrollFeatureEnabledInEarlyPayUseCaseImpl
import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCase
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCaseImpl
import com.ralvorio.home.categorized.domain.usecase.GetIsCategorizedHomeEnabledUseCase
import com.ralvorio.home.categorized.domain.usecase.GetIsCategorizedHomeEnabledUseCaseImpl
import com.ralvorio.home.categorized.domain.usecase.UpdateIsCategorizedHomeEnabledUseCase
import com.ralvorio.home.categorized.domain.usecase.UpdateIsCategorizedHomeEnabledUseCaseImpl
import com.ralvorio.home.handlers.ActE06OnboardingHandler
import com.ralvorio.home.handlers.ActE06OnboardingHandlerImpl
import com.ralvorio.home.usecases.DdIncentiveUseCase
import com.ralvorio.home.usecases.DdIncentiveUseCaseImpl
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCase
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCaseImpl
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCaseImpl
import com.ralvorio.home.usecases.IsWelcomeBackCashoutButtonEnabledUseCase
import com.ralvorio.home.usecases.IsWelcomeBackCashoutButtonEnabledUseCaseImpl
import com.ralvorio.home.view.levelup.AlertCardFilter
import com.ralvorio.home.view.levelup.AlertCardFilterImpl
import com.ralvorio.home.view.levelup.LevelUpCardSorter
import com.ralvorio.home.view.levelup.LevelUpCardSorterManager
import com.ralvorio.home.view.levelup.MultiProductLevelUpCardSorter
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardConfigVars
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardConfigVarsImpl
import com.ralvorio.home.view.levelup.getmultiproductcardviewedparams.GetMultiProductCardViewedParamsUseCase
import com.ralvorio.home.view.levelup.getmultiproductcardviewedparams.GetMultiProductCardViewedParamsUseCaseImpl
import com.ralvorio.home.view.levelup.promocard.PromoCardFilter
import com.ralvorio.home.view.levelup.promocard.PromoCardFilterImpl
import com.ralvorio.home.view.levelup.promocard.PromoCardPrioritizer
import com.ralvorio.home.view.levelup.promocard.PromoCardPrioritizerImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds

@Module
internal abstract class HomeBindsModule {

    @Binds
    abstract fun bindGetMultiProductCardViewedParamsUseCase(
        useCase: GetMultiProductCardViewedParamsUseCaseImpl
    ): GetMultiProductCardViewedParamsUseCase

    @Binds
    abstract fun bindRalvoRioCardPromoCardConfigVars(
        ralvoRioCardPromoCardConfigVars: RalvoRioCardPromoCardConfigVarsImpl
    ): RalvoRioCardPromoCardConfigVars

    @Binds
    abstract fun bindActE06OnboardingHandler(impl: ActE06OnboardingHandlerImpl): ActE06OnboardingHandler

    @Binds
    abstract fun bindIsPayrollFeatureEnabledInEarlyPayUseCase(
        impl: IsPayrollFeatureEnabledInEarlyPayUseCaseImpl
    ): IsPayrollFeatureEnabledInEarlyPayUseCase

    @ForApplication
    @Binds
    abstract fun bindLevelUpCardSorterManager(
        sorterManager: LevelUpCardSorterManager
    ): LevelUpCardSorter

    @ForMultiProduct
    @Binds
    abstract fun bindMultiProductCardSorter(
        sorterManager: MultiProductLevelUpCardSorter
    ): LevelUpCardSorter

    @Binds
    abstract fun bindAlertCardFilter(alertCardFilter: AlertCardFilterImpl): AlertCardFilter

    @Binds
    abstract fun bindPromoCardPrioritizer(promoCardPrioritizer: PromoCardPrioritizerImpl): PromoCardPrioritizer

    @Binds
    abstract fun bindPromoCardFilter(promoCardFilter: PromoCardFilterImpl): PromoCardFilter

    @Multibinds
    abstract fun bindHomeCardTypes(): Set<HomeCardType>

    @Binds
    abstract fun bindHandlePreviMobileDeeplinkUseCase(
        impl: HandlePreviMobileDeeplinkUseCaseImpl
    ): HandlePreviMobileDeeplinkUseCase

    @Binds
    abstract fun bindHomeNavigationDecisionUseCase(
        impl: GetHomeNavigationDecisionUseCaseImpl
    ): GetHomeNavigationDecisionUseCase

    @Binds
    abstract fun bindGetWelcomeBackFunnelCashoutOverrideUseCase(
        impl: GetWelcomeBackFunnelCashoutOverrideUseCaseImpl
    ): GetWelcomeBackFunnelCashoutOverrideUseCase

    @Binds
    abstract fun bindIsWelcomeBackCashoutButtonEnabledUseCase(
        impl: IsWelcomeBackCashoutButtonEnabledUseCaseImpl
    ): IsWelcomeBackCashoutButtonEnabledUseCase

    @Binds
    abstract fun bindDdIncentiveUseCase(
        impl: DdIncentiveUseCaseImpl
    ): DdIncentiveUseCase

    /**
     * The read and update use cases for the categorized home flag are bound separately, and
     * HomeComponent exposes both alongside the navigation decision use case bound above.
     */
    @Binds
    abstract fun bindGetIsCategorizedHomeEnabledUseCase(
        impl: GetIsCategorizedHomeEnabledUseCaseImpl
    ): GetIsCategorizedHomeEnabledUseCase

    @Binds
    abstract fun bindUpdateIsCategorizedHomeEnabledUseCase(
        impl: UpdateIsCategorizedHomeEnabledUseCaseImpl
    ): UpdateIsCategorizedHomeEnabledUseCase
}
