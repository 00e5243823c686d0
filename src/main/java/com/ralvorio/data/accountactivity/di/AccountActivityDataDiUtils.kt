/*
 * Returns the registered account-activity data component. If none exists, it builds one from the
 * core and config-vars components and registers it so later calls reuse it.
 */
package com.ralvorio.data.accountactivity.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getAccountActivityDataComponent(
    context: Context,
): AccountActivityDataComponent =
    getComponent(AccountActivityDataComponent::class.java) ?: let {
        DaggerAccountActivityDataComponent.builder()
            .coreComponent(getCoreComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .build()
            .also { register(it) }
    }
