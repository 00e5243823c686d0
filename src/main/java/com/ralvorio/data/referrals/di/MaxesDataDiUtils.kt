/*
 * Returns the MaxesDataComponent already registered with the ComponentManager, or builds one from
 * the core, deep link and config vars components and registers it so later calls reuse it.
 */
package com.ralvorio.data.referrals.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.maxes.di.DaggerMaxesDataComponent
import com.ralvorio.data.maxes.di.MaxesDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getMaxesDataComponent(context: Context): MaxesDataComponent {
  return getComponent(MaxesDataComponent::class.java) ?: DaggerMaxesDataComponent.builder()
        .coreComponent(getCoreComponent(context))
        .deepLinkComponent(getDeepLinkComponent(context))
        .libConfigVarsComponent(getLibConfigVarsComponent(context))
        .build()
        .also { register(it) }
}
