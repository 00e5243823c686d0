/*
 * Defines the Dagger component for the home feature. It installs HomeBindsModule for home's own
 * interface bindings and takes dozens of other feature components as dependencies, reading only
 * what those components expose. HomeInjectorProvider builds one instance through the generated
 * DaggerHomeComponent builder, supplies every dependency and registers the result for reuse.
 * Activities and fragments then read view model factories, repositories and use cases from the
 * properties below, and LevelUpFragment gets its fields filled through inject. Bindings marked
 * @HomeScope live exactly as long as the component instance.
 */
package com.ralvorio.home.di

import com.braze.IBraze
import com.ralvorio.cashout.di.CashOutComponent
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent
import com.ralvorio.data.privonor.di.PrivonorDataComponent
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.data.notificationpreferences.di.NotificationPreferenceDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.maxes.di.MaxesDataComponent
import com.ralvorio.data.referrals.di.ReferralsDataComponent
import com.ralvorio.data.savings.di.SavingsDataComponent
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent
import com.ralvorio.data.settings.di.SettingsDataComponent
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCase
import com.ralvorio.home.categorized.domain.usecase.GetIsCategorizedHomeEnabledUseCase
import com.ralvorio.home.categorized.domain.usecase.UpdateIsCategorizedHomeEnabledUseCase
import com.ralvorio.home.categorized.ui.CategorizedHomeViewModel
import com.ralvorio.home.data.express.PayDayExperienceRepository
import com.ralvorio.home.data.home.HomeNavigationRepository
import com.ralvorio.home.handlers.ActE06OnboardingHandler
import com.ralvorio.home.settings.HomeSettingsViewModel
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCase
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCase
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCase
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayIncentivesV2TakeoverUseCase
import com.ralvorio.home.view.levelup.LevelUpFragment
import com.ralvorio.home.view.levelup.LevelUpViewModel
import com.ralvorio.lib.referrals.di.LibReferralsComponent
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent
import com.ralvorio.notificationcenter.di.NotificationCenterComponent
import com.ralvorio.platform.di.PlatformComponent
import com.ralvorio.product.di.LibProductComponent
import com.ralvorio.promotions.presentation.di.PromotionComponent
import com.ralvorio.ratings.di.AppRatingComponent
import com.ralvorio.savingsv2.di.SavingsV2Component
import com.ralvorio.sensors.di.LibSensorComponent
import com.ralvorio.tools.di.RumComponent
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository
import dagger.Component

@HomeScope
@Component(
    modules = [HomeBindsModule::class],
    dependencies = [
        HomeDataComponent::class,
        DomainHomeComponent::class,
        CoreComponent::class,
        OnboardingDataComponent::class,
        CardDataComponent::class,
        CashoutDataComponent::class,
        AccountActivityDataComponent::class,
        SavingsDataComponent::class,
        SettingsDataComponent::class,
        CreditMonitoringDataComponent::class,
        LightningSpeedPublicComponent::class,
        CashOutComponent::class,
        AuthenticationDataComponent::class,
        LibReferralsComponent::class,
        BashDataComponent::class,
        CarInsuranceDataComponent::class,
        LibProductComponent::class,
        LightningSpeedDataComponent::class,
        PrivonorDataComponent::class,
        CashbackRewardsDataComponent::class,
        AppDataComponent::class,
        LibConfigVarsComponent::class,
        ProductDataComponent::class,
        NotificationPreferenceDataComponent::class,
        EarlyPayDataComponent::class,
        MarketplaceDataComponent::class,
        ReferralsDataComponent::class,
        AppRatingComponent::class,
        LibSensorComponent::class,
        MaxesDataComponent::class,
        DeepLinkComponent::class,
        RumComponent::class,
        NotificationCenterComponent::class,
        PromotionComponent::class,
        AffordableBenefitsDataComponent::class,
        RalvoRioPayrollDataComponent::class,
        SavingsV2DataComponent::class,
        SavingsV2Component::class,
        PlatformComponent::class,
        LibExperimentationServiceComponent::class,
    ]
)
/**
 * Each property or no-argument function is a provision method. Dagger implements it by resolving
 * the type against HomeBindsModule and the dependency components, and a type that nothing can
 * provide fails the build at compile time.
 */
internal interface HomeComponent : BaseComponent {

    // Members injection fills the @Inject-annotated fields of a LevelUpFragment that already
    // exists, since the framework creates fragments, not Dagger.
    fun inject(target: LevelUpFragment)

    val payDayExperienceRepository: PayDayExperienceRepository
    // Exposes the factory type rather than the view model, so the caller creates LevelUpViewModel
    // from it.
    val levelUpViewModel: LevelUpViewModel.Factory
    val editPayInfoRepository: EditPayInfoRepository
    val getHomeNavigationDecisionUseCase: GetHomeNavigationDecisionUseCase
    val getWelcomeBackFunnelCashoutOverrideUseCase: GetWelcomeBackFunnelCashoutOverrideUseCase
    val shouldShowEarlyPayIncentivesV2TakeoverUseCase: ShouldShowEarlyPayIncentivesV2TakeoverUseCase
    val shouldShowCardActivationTakeoverUseCase: ShouldShowCardActivationTakeoverUseCase
    val shouldShowRalvoRioCardInterceptUseCase: ShouldShowRalvoRioCardInterceptUseCase
    val shouldShowRalvoRioCardEvolveConsentTakeoverUseCase: ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase
    val actE06OnboardingHandler: ActE06OnboardingHandler
    // IBraze is an interface that HomeBindsModule does not bind, so it must come from one of the
    // dependency components.
    val braze: IBraze
    // Not bound in HomeBindsModule, so HomeNavigationRepository is either constructor-injectable
    // or supplied by a dependency component.
    val homeStateRepository: HomeNavigationRepository
    val handlePreviMobileDeeplinkUseCase: HandlePreviMobileDeeplinkUseCase

    // region: Categorized Home
    val categorizedHomeViewModel: CategorizedHomeViewModel
    // Exposed for callers outside the graph together with the update use case below, both bound in
    // HomeBindsModule to their Impl classes.
    val getIsCategorizedHomeEnabledUseCase: GetIsCategorizedHomeEnabledUseCase
    val updateIsCategorizedHomeEnabledUseCase: UpdateIsCategorizedHomeEnabledUseCase
    // A function rather than a property, but Dagger treats both as provision methods; each call
    // resolves the binding again and yields a new factory unless its type is scoped.
    fun getHomeSettingsViewModel(): HomeSettingsViewModel.Factory
    // endregion: Categorized Home
}
