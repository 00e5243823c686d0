/*
 * Declares the home-domain Dagger component, assembled from the two modules in this package and
 * ten upstream components whose exposed bindings it can inject. Its accessor methods are the only
 * route by which code outside the component obtains home-domain objects, so a type not listed here
 * cannot be reached from outside. Bindings marked @DomainHomeScope in the modules live once per
 * component instance. getDomainHomeComponent reuses a registered instance when one exists.
 */
package com.ralvorio.domain.home.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.referrals.di.ReferralsDataComponent
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCase
import com.ralvorio.domain.home.cashout.ResolveFunnelCashoutStateUseCase
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import dagger.Component

@DomainHomeScope
@Component(
    modules = [DomainBindingModule::class, DomainHomeModule::class],
    dependencies = [
        CoreComponent::class,
        ProductDataComponent::class,
        AppDataComponent::class,
        LibConfigVarsComponent::class,
        RalvoRioPayrollDataComponent::class,
        OnboardingDataComponent::class,
        HomeDataComponent::class,
        DeepLinkComponent::class,
        ReferralsDataComponent::class,
        LibExperimentationServiceComponent::class,
    ]
)
/**
 * Anything the modules ask for must come from the two modules, from an injectable constructor, or
 * from an accessor exposed by one of the dependency components.
 */
interface DomainHomeComponent : BaseComponent {

    /**
     * Returns the scoped HomeApiRalvorioAccountDataSource, so every caller of the same component
     * gets one instance, and that instance holds the shared home CoroutineScope.
     */
    fun getRalvorioAccountDataSource(): RalvorioAccountDataSource

    /**
     * Each call builds a new SaveReferralDataUseCaseImpl because its provider is unscoped, but
     * every instance shares the scoped CoroutineScope.
     */
    fun getSaveReferralDataUseCase(): SaveReferralDataUseCase

    /**
     * Returns the scoped instance from provideCheckJobChangeExperimentTriggerUseCase, which is a
     * different object from the one AlertCardOverrideUseCase is built with.
     */
    fun getCheckJobChangeFeatureVariantUseCase(): CheckJobChangeFeatureVariantUseCase

    /**
     * Scoped, so every call on one component returns the same ResolveFunnelCashoutStateResolver.
     */
    fun getResolveFunnelCashoutStateUseCase(): ResolveFunnelCashoutStateUseCase

    fun getShouldShowUnifiedPayRouterUseCase(): ShouldShowUnifiedPayRouterUseCase

    fun isNeobankCashOutUnlockedEligibleUseCase(): IsNeobankCashOutUnlockedEligibleUseCase

    fun isNeobankDDReconnectEligibleUseCase(): IsNeobankDDReconnectEligibleUseCase

    fun isNeobankResumeCashOutSetupEligibleUseCase(): IsNeobankResumeCashOutSetupEligibleUseCase

    fun isNeobankDDUpgradeEligibleUseCase(): IsNeobankDDUpgradeEligibleUseCase

    fun isNeobankDDUpgradeExperimentEnabledUseCase(): IsNeobankDDUpgradeExperimentEnabledUseCase

    fun isNeobankDepositBelowThresholdEligibleUseCase(): IsNeobankDepositBelowThresholdEligibleUseCase
}
