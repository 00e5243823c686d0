/*
 * Returns the cash-out data component kept by the ComponentManager, building and registering it on
 * first use so that later calls reuse the same instance.
 */
package com.ralvorio.datacashout.di

import android.content.Context

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.datacashout.DaggerCashoutDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.tools.di.getRumComponent

fun ComponentManager.getCashoutDataComponent(context: Context): CashoutDataComponent {
    // A registered component wins; only when none exists is a new one built from the core,
    // app-data, config-vars, RUM, payroll, product and home components, each fetched through this
    // manager, and also(::register) stores it before it is returned, which is what lets this
    // lookup find it next time.
    return getComponent(CashoutDataComponent::class.java) ?: run {
        DaggerCashoutDataComponent.builder()
            .coreComponent(getCoreComponent(context))
            .appDataComponent(getAppDataComponent())
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .rumComponent(getRumComponent())
            .ralvoRioPayrollDataComponent(getRalvoRioPayrollDataComponent(context))
            .productDataComponent(getProductDataComponent(context))
            .homeDataComponent(getHomeDataComponent(context))
            .build()
            .also(::register)
    }
}
