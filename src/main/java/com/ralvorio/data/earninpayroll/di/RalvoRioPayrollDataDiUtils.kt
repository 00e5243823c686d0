/*
 * Returns the payroll data component already registered with the ComponentManager, or builds one
 * from the core, authentication and app data components and registers it so later calls reuse it.
 */
package com.ralvorio.data.earninpayroll.di

import android.content.Context
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getRalvoRioPayrollDataComponent(
    context: Context
): RalvoRioPayrollDataComponent =
    getComponent(RalvoRioPayrollDataComponent::class.java) ?: run {
        DaggerRalvoRioPayrollDataComponent.builder()
            .coreComponent(getCoreComponent(context))
            .authenticationDataComponent(getAuthenticationDataComponent(context))
            .appDataComponent(getAppDataComponent())
            .build()
            .also { register(it) }
    }
