/*
 * Resolves the onboarding Dagger component from a Context whose object implements
 * ComponentManagerProvider. The extension property passes the context to the manager lookup. That
 * lookup either returns a registered component or builds one from five upstream components and
 * registers it. Later lookups that find the registered instance therefore share its scoped
 * onboarding bindings.
 */
package com.ralvorio.data.onboarding.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.offerslistpreview.di.getOffersListPreviewDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider

/**
 * The cast throws ClassCastException for any Context that is not a ComponentManagerProvider. Each
 * read of this property repeats the manager lookup instead of caching the result locally.
 */
val Context.injector: OnboardingDataComponent
    get() = (this as ComponentManagerProvider).componentManager.getOnboardingDataComponent(this)


fun ComponentManager.getOnboardingDataComponent(context: Context): OnboardingDataComponent {

    // Returns the component already held by the manager when present. Otherwise it builds one from
    // the five dependency components and registers it.
    return getComponent(OnboardingDataComponent::class.java)
        ?: DaggerOnboardingDataComponent.builder()
            .earningsDataComponent(getEarningsDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .deepLinkComponent(getDeepLinkComponent(context))
            .ralvoRioPayrollDataComponent(getRalvoRioPayrollDataComponent(context))
            .offersListPreviewDataComponent(getOffersListPreviewDataComponent(context))
            .build()
            .also { register(it) }
}
