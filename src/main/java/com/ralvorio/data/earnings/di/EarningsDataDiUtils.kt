/*
 * Returns the earnings data component held by a ComponentManager, building and registering it on
 * first use.
 */
package com.ralvorio.data.earnings.di

import android.content.Context
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.core.di.getDispatcherComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.platform.di.getPlatformComponent

fun ComponentManager.getEarningsDataComponent(context: Context): EarningsDataComponent {
  var component: EarningsDataComponent? = getComponent(EarningsDataComponent::class.java)
  // On first use the parent components are fetched, and context is needed only for the core
  // migration one.
  if (component == null) {
    component =
      DaggerEarningsDataComponent.builder()
        .coreMigrationComponent(getCoreMigrationComponent(context))
        .dispatcherComponent(getDispatcherComponent())
        .platformComponent(getPlatformComponent())
        .build()
    register(component)
  }
  return component
}
