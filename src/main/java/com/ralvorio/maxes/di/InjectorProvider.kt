package com.ralvorio.maxes.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.referrals.di.getMaxesDataComponent
import com.ralvorio.data.referrals.di.getReferralsDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.lib.referrals.di.getLibReferralsComponent

/**
 * Every form resolves through the application context, so fragments, activities, receivers and
 * views share one registered MaxesComponent.
 */
internal fun Fragment.getInjector(): MaxesComponent =
    getComponent(requireActivity().applicationContext)

// Named apart on the JVM, where its getter would clash with Fragment.getInjector().
internal val Fragment.injector: MaxesComponent
    @JvmName("getFragmentInjector")
    get() = getInjector()

/**
 * For activities and broadcast receivers, which hold a Context.
 */
@JvmName("getContextInjector")
internal fun Context.getInjector(): MaxesComponent = getComponent(applicationContext)

/**
 * For custom views, which pass their context.
 */
internal fun getInjector(context: Context): MaxesComponent = getComponent(context.applicationContext)

private fun getComponent(context: Context): MaxesComponent {
    // Throws ClassCastException unless the application implements ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // Reuses a registered component; otherwise builds one and registers it.
    return componentManager.getComponent(MaxesComponent::class.java) ?: DaggerMaxesComponent.builder()
        .coreComponent(componentManager.getCoreComponent(context))
        .homeDataComponent(componentManager.getHomeDataComponent(context))
        .deepLinkComponent(componentManager.getDeepLinkComponent(context))
        .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
        .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
        .productDataComponent(componentManager.getProductDataComponent(context))
        .onboardingDataComponent(componentManager.getOnboardingDataComponent(context))
        .maxesDataComponent(componentManager.getMaxesDataComponent(context))
        .libReferralsComponent(componentManager.getLibReferralsComponent(context))
        .referralsDataComponent(componentManager.getReferralsDataComponent(context))
        .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
        .build()
        .also {
            componentManager.register(it)
        }
}
