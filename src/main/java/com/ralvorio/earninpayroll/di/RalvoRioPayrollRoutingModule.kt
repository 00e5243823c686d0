/*
 * Sets how the payroll feature resolves navigation keys: two intent keys map to their activity
 * resolvers, and the feature adds no fragment keys.
 */
package com.ralvorio.earninpayroll.di

import com.ralvorio.earninpayroll.RalvoRioPayrollWebViewActivity
import com.ralvorio.earninpayroll.PayrollCashoutRepaidActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object RalvoRioPayrollRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = emptyMap()

    /**
     * The web view key resolves through the activity's companion object, and the cashout key
     * resolves through a nested resolver object.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
        IntentKey.RalvoRioPayrollWebView::class.java to RalvoRioPayrollWebViewActivity.Companion,
        IntentKey.PayrollCashoutRepaid::class.java to PayrollCashoutRepaidActivity.PayrollCashoutRepaidResolver,
    )
}
