/*
 * Returns the ReferralsDataComponent registered with the ComponentManager, or builds one from the
 * core and config vars components and registers it for reuse.
 */
package com.ralvorio.data.referrals.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getReferralsDataComponent(context: Context): ReferralsDataComponent {
  return getComponent(ReferralsDataComponent::class.java) ?: DaggerReferralsDataComponent.builder()
        .coreComponent(getCoreComponent(context))
        .libConfigVarsComponent(getLibConfigVarsComponent(context))
        .build()
        .also { register(it) }
}
