/*
 * Gives activities and fragments the offers list preview Dagger component. Both extensions reach
 * the ComponentManager through the application context and ask it for the component. The manager
 * returns a registered one if it has it, and otherwise builds one from ten dependency components
 * and registers it. The application object must implement ComponentManagerProvider.
 */
package com.ralvorio.offerslistpreview.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.data.affordablebenefits.di.getAffordableBenefitsDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.creditmonitoring.di.getCreditMonitoringDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.promotions.presentation.di.getPromotionsComponent

internal fun Activity.getInjector(): OffersListPreviewComponent {
    // The cast throws ClassCastException when the Application does not implement
    // ComponentManagerProvider. The application context is used for both the lookup and the build,
    // so no Activity is handed to the dependency getters.
    val componentManager = (applicationContext as ComponentManagerProvider).componentManager
    return componentManager.getOffersListPreviewComponent(applicationContext)
}

internal fun Fragment.getInjector(): OffersListPreviewComponent {
    // requireActivity throws IllegalStateException when the fragment is not attached, so call this
    // only while it is attached.
    val componentManager = (requireActivity().applicationContext as ComponentManagerProvider).componentManager
    return componentManager.getOffersListPreviewComponent(requireActivity().applicationContext)
}

internal fun ComponentManager.getOffersListPreviewComponent(context: Context): OffersListPreviewComponent {
    // A non-null registered component is returned as is. Only on null is a new one built, and it
    // is registered before it is returned.
    return getComponent(OffersListPreviewComponent::class.java) ?: run {
        // Every dependency declared on the component must be set here, or Dagger's build() throws.
        // platformComponent is the only one not built from the context.
        DaggerOffersListPreviewComponent
            .builder()
            .coreMigrationComponent(getCoreMigrationComponent(context))
            .platformComponent(getPlatformComponent())
            .authenticationDataComponent(getAuthenticationDataComponent(context))
            .promotionComponent(getPromotionsComponent(context))
            .marketplaceDataComponent(getMarketplaceDataComponent(context))
            .creditMonitoringDataComponent(getCreditMonitoringDataComponent(context))
            .domainHomeComponent(getDomainHomeComponent(context))
            .affordableBenefitsDataComponent(getAffordableBenefitsDataComponent(context))
            .homeDataComponent(getHomeDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .build().also { register(it) }
    }
}
