/*
 * Builds the document center component on first use and hands it to activities and fragments
 * through an injector extension property. Both extensions go through the application context, so
 * every screen reaches the component held by the app's component manager rather than one per
 * screen. On first access the component is assembled from core and data components supplied by
 * that same manager, then registered there for later lookups.
 */
package com.ralvorio.documents.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.document.di.getDocumentCenterDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.savingsv2.di.getSavingsV2Component

/** Document center component, used to inject fields or get dependencies. */
internal val Activity.injector: DocumentCenterComponent
    get() = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so read this only while it is attached.
 */
internal val Fragment.injector: DocumentCenterComponent
    get() = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): DocumentCenterComponent {
    // The cast throws ClassCastException unless the application context implements
    // ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // The run block executes only when the manager has no component of this class yet.
    return componentManager.getComponent(DocumentCenterComponent::class.java) ?: run {
        val appComponent = componentManager.getCoreComponent(context)
        val component = DaggerDocumentCenterComponent.builder()
            .coreComponent(appComponent)
            .cardDataComponent(componentManager.getCardDataComponent())
            .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
            .documentCenterDataComponent(componentManager.getDocumentCenterDataComponent(context))
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .earlyPayDataComponent(componentManager.getEarlyPayDataComponent())
            .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
            .savingsV2Component(componentManager.getSavingsV2Component(context))
            .build()
        // Registering before returning lets the next lookup find this instance instead of building
        // another.
        componentManager.register(component)
        component
    }
}
