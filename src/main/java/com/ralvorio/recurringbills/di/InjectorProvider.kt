/*
 * Gives fragments, activities and contexts one shared RecurringBillsComponent, found through the
 * application context's component manager. The first request builds it from the core, config-vars
 * and home-data components and registers it; later requests reuse the registered one.
 */
package com.ralvorio.recurringbills.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider

val Fragment.injector: RecurringBillsComponent
  get() {
    // requireContext throws if the fragment is not attached, so this getter works only while
    // attached.
    val context = requireContext().applicationContext
    return context.getComponent()
  }

val Activity.injector: RecurringBillsComponent
  get() {
    val context = applicationContext
    return context.getComponent()
  }

val Context.injector: RecurringBillsComponent
  get() {
    val context = applicationContext
    return context.getComponent()
  }

private fun Context.getComponent(): RecurringBillsComponent {
  // The application context must implement ComponentManagerProvider, or this cast throws
  // ClassCastException.
  val componentManager = (this as ComponentManagerProvider).componentManager
  var component = componentManager.getComponent(RecurringBillsComponent::class.java)
  if (component == null) {
    component =
        DaggerRecurringBillsComponent.builder()
            .coreComponent(componentManager.getCoreComponent(this))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(this))
            .homeDataComponent(componentManager.getHomeDataComponent(this))
            .build()
    componentManager.register(component)
  }
  return component
}
