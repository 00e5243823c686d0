/*
 * Supplies the paycheck router's RUM trace manager, config vars and tracker as single instances
 * per component. The screen config var object has no scope and is built fresh on each injection.
 */
package com.ralvorio.earninaccount.di

import android.content.Context
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVarsImpl
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterTracker
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import dagger.Module
import dagger.Provides

@Module
object RalvorioAccountModule {
    /**
     * Name given to the RUM trace factory so the resulting manager works under this context.
     */
    private const val PAYCHECK_ROUTER_RUM_CONTEXT = "paycheck_router_rum"

    /**
     * Scoped, so every consumer in one component shares the manager that the factory created.
     */
    @RalvorioAccountScope
    @Provides
    fun provideContextRumTraceManager(factory: ContextRumTraceManager.Factory): ContextRumTraceManager {
        return factory.create(PAYCHECK_ROUTER_RUM_CONTEXT)
    }

    @RalvorioAccountScope
    @Provides
    fun providePaycheckRouterConfigVars(): PaycheckRouterConfigVars {
        return PaycheckRouterConfigVarsImpl()
    }

    @RalvorioAccountScope
    @Provides
    fun providePaycheckRouterTracker(trackingManager: TrackingManager): PaycheckRouterTracker {
        return PaycheckRouterTracker(trackingManager)
    }

    /** The paycheck router screens' texts and limits, read through the app context. */
    @Provides
    fun providePaycheckRouterConfigVar(context: Context): PaycheckRouterConfigVar {
        return PaycheckRouterConfigVar(context)
    }
}
