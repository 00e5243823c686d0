/*
 * Gives activities and fragments an injector that resolves the savings component through the
 * application context, so both get the instance registered with the application's component
 * manager.
 */
package com.landemex.savings.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.di.ComponentManagerProvider

internal val Activity.injector: SavingsComponent
  get() {
    val applicationContext = applicationContext

    return getComponent(applicationContext)
  }

internal val Fragment.injector: SavingsComponent
  get() {
    // requireActivity throws while the fragment is detached.
    val applicationContext = requireActivity().applicationContext

    return getComponent(applicationContext)
  }

// Returns the registered savings component, creating and registering one on first use.
private fun getComponent(context: Context): SavingsComponent {
  // Throws ClassCastException unless the application context implements ComponentManagerProvider.
  val componentManager = (context as ComponentManagerProvider).componentManager
  return componentManager.getComponent(SavingsComponent::class.java) ?: run {
    val component = ManualSavingsComponent(context)
    componentManager.register(component)
    component
  }
}
