/*
 * Declares the Dagger graph behind the notification center screens. Twelve upstream components
 * supply dependencies, the two local modules add providers and bindings, and the component exposes
 * only view model factories. Each listed dependency must match a builder setter called in
 * InjectorProvider's getComponent; a dependency added here without its setter call makes build()
 * throw at runtime.
 */
package com.ralvorio.notificationcenter.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.notificationpreferences.di.NotificationPreferenceDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.intercepts.di.InterceptsComponent
import com.ralvorio.intercepts.di.InterceptsDataComponent
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModel
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModelV2
import com.ralvorio.notificationcenter.intercepts.ResolveIssuesInterceptsViewModel
import com.ralvorio.notificationcenter.prefs.NotificationPreferenceViewModel
import dagger.Component

/**
 * Bindings marked with this scope live once per instance of this component.
 */
@NotificationCenterScope
@Component(
    dependencies = [
        AuthenticationDataComponent::class,
        InterceptsComponent::class,
        CoreComponent::class,
        HomeDataComponent::class,
        OnboardingDataComponent::class,
        EarningsDataComponent::class,
        LibConfigVarsComponent::class,
        InterceptsDataComponent::class,
        NotificationPreferenceDataComponent::class,
        ProductDataComponent::class,
        DeepLinkComponent::class,
        RalvoRioPayrollDataComponent::class,

    ],
    modules = [
        NotificationCenterModule::class,
        NotificationCenterBindingModule::class,
    ],
)
/**
 * Screens reach these factories through getInjector; the component offers no other entry points.
 */
interface NotificationCenterInternalComponent : FeatureComponent {
    val notificationCenterViewModelFactory: NotificationCenterViewModel.Factory
    val notificationCenterViewModelFactoryV2: NotificationCenterViewModelV2.Factory
    /**
     * Fully qualified because the NotificationCenterViewModel imported from home.ui has the same
     * simple name.
     */
    val notificationCenterHomeViewModelFactory: com.ralvorio.notificationcenter.home.NotificationCenterViewModel.Factory
    val notificationPreferenceViewModelFactory: NotificationPreferenceViewModel.Factory
    val resolveIssuesInterceptsViewModelFactory: ResolveIssuesInterceptsViewModel.Factory
}
