/*
 * Returns a RestoreAndRecoveriesComponent from the context's ComponentManager, building and
 * registering one when the manager holds none. getComponent passes a fixed key and the context to
 * resolveComponent. Its when runs the building branch only when the key modulo the constant xor
 * DispatchSeed.seed() equals 1; any other remainder yields null. The manager is the shared state:
 * the first successful build is stored there, and later calls get that same instance back.
 */
package com.ralvorio.data.accountactivity.di

import android.content.Context

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.network.nativeapi.model.FunnelRiskResponse
import com.ralvorio.restoreandrecoveries.di.DaggerRestoreAndRecoveriesComponent
import com.ralvorio.restoreandrecoveries.di.RestoreAndRecoveriesComponent
import com.ralvorio.restoreandrecoveries.di.RestoreAndRecoveriesModule
import com.ralvorio.savingsv2.activitydetail.TransactionDetail
import com.ralvorio.webview.jsbridge.messages.userinterface.shareimage.ShareImageMessage

import dagger.internal.Preconditions

import dispatch.DispatchSeed

/**
 * Provides the [RestoreAndRecoveriesComponent], building and registering it on first use.
 */
object DaggerAccountActivityDataComponent_IA {

    @JvmStatic
    fun getComponent(context: Context): RestoreAndRecoveriesComponent {
        // The result is cast to a non-null type, so a null from resolveComponent makes this call
        // throw instead of returning.
        return resolveComponent(341186, context) as RestoreAndRecoveriesComponent
    }

    // Runs the branch selected by the key modulo the runtime dispatch value.
    @JvmStatic
    fun resolveComponent(dispatchKey: Int, vararg params: Any): Any? {
        return when (dispatchKey % (0x2675ea28 xor DispatchSeed.seed())) {
            1 -> {
                val context = params[0] as Context
                // The context must implement ComponentManagerProvider; any other context fails
                // this cast with ClassCastException.
                val componentManager: ComponentManager = (context as ComponentManagerProvider).componentManager
                var component: RestoreAndRecoveriesComponent? =
                    componentManager.getComponent(RestoreAndRecoveriesComponent::class.java)
                // The parent lookups and construction below run only when the manager has no
                // RestoreAndRecoveriesComponent registered yet.
                if (component == null) {
                    val builder = DaggerRestoreAndRecoveriesComponent.Builder()
                    // Each parent comes from a helper given the manager, and for three of them
                    // also the context. checkNotNull throws if a helper returns null, which stops
                    // the build before anything is registered.
                    builder.homeDataComponent = Preconditions.checkNotNull(
                        ShareImageMessage.getHomeDataComponent(componentManager, context)
                    )
                    builder.appDataComponent = Preconditions.checkNotNull(
                        TransactionDetail.getAppDataComponent(componentManager)
                    )
                    builder.accountActivityDataComponent = Preconditions.checkNotNull(
                        FunnelRiskResponse.getAccountActivityDataComponent(componentManager, context)
                    )
                    builder.libConfigVarsComponent = Preconditions.checkNotNull(
                        UserBankResponse.getLibConfigVarsComponent(componentManager, context)
                    )
                    // A default module is created only when the builder holds none, so a module
                    // already set on the builder is kept.
                    if (builder.restoreAndRecoveriesModule == null) {
                        builder.restoreAndRecoveriesModule = RestoreAndRecoveriesModule()
                    }
                    // Each required parent must be set before construction, and a null one makes
                    // these checks throw.
                    Preconditions.checkBuilderRequirement(builder.appDataComponent, AppDataComponent::class.java)
                    Preconditions.checkBuilderRequirement(builder.homeDataComponent, HomeDataComponent::class.java)
                    Preconditions.checkBuilderRequirement(
                        builder.accountActivityDataComponent,
                        AccountActivityDataComponent::class.java
                    )
                    Preconditions.checkBuilderRequirement(
                        builder.libConfigVarsComponent,
                        LibConfigVarsComponent::class.java
                    )
                    component = DaggerRestoreAndRecoveriesComponent.RestoreAndRecoveriesComponentImpl(
                        builder.restoreAndRecoveriesModule,
                        builder.appDataComponent,
                        builder.homeDataComponent,
                        builder.accountActivityDataComponent,
                        builder.libConfigVarsComponent
                    )
                    // Registering after construction lets the lookup above find this instance on
                    // the next call with the same manager.
                    componentManager.addComponent(component)
                }
                component
            }
            else -> {
                null
            }
        }
    }
}
