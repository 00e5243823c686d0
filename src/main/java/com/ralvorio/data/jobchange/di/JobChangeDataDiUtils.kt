/*
 * Returns the job change data component already registered with the ComponentManager. If none is
 * registered, it builds one from the config-vars and core components and registers it, so later
 * lookups find that instance.
 */
package com.ralvorio.data.jobchange.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getJobChangeDataComponent(context: Context): JobChangeDataComponent =
  getComponent(JobChangeDataComponent::class.java)
    ?: DaggerJobChangeDataComponent.builder()
      .libConfigVarsComponent(getLibConfigVarsComponent(context))
      .coreComponent(getCoreComponent(context))
      .build()
      .also { register(it) }
