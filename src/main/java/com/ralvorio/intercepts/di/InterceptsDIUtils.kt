/*
 * Extension form of the same lookup-or-create used by the injector properties: it returns the
 * InterceptsComponent already registered with this ComponentManager, or builds one and registers
 * it.
 */
package com.ralvorio.intercepts.di

import android.content.Context

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.intercepts.utils.InterceptManager

fun ComponentManager.getInterceptComponent(context: Context): InterceptsComponent =
    getComponent(InterceptsComponent::class.java)
        ?: run {
            DaggerInterceptsComponent.factory().create(
                interceptManager = InterceptManager.getInstance(),
                coreComponent = getCoreComponent(context),
                earningsDataComponent = getEarningsDataComponent(context),
                authenticationDataComponent = getAuthenticationDataComponent(context),
                interceptsDataComponent = getInterceptsDataComponent(context),
                libConfigVarsComponent = getLibConfigVarsComponent(context)
            ).also {
                register(it)
            }
        }
