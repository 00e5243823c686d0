/*
 * Resolves the restore-and-recoveries Dagger component for an activity, fragment or context,
 * always through the application context. getComponent first asks the app's component manager for
 * a registered instance. It builds one only when that lookup returns null, from six upstream
 * components fetched from the same manager.
 */
package com.ralvorio.restoreandrecoveries.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager

internal val Activity.injector: RestoreAndRecoveriesComponent get() = getComponent(applicationContext)
/**
 * requireContext throws if the fragment is not attached, so read this only while it is.
 */
internal val Fragment.injector: RestoreAndRecoveriesComponent get() = getComponent(requireContext().applicationContext)
internal val Context.injector: RestoreAndRecoveriesComponent get() = getComponent(applicationContext)

private fun getComponent(context: Context): RestoreAndRecoveriesComponent {
  // The application context must implement ComponentManagerProvider, or this cast throws
  // ClassCastException.
  val componentManager: DefaultComponentManager = (context as ComponentManagerProvider).componentManager

  var component: RestoreAndRecoveriesComponent? =
      componentManager.getComponent(RestoreAndRecoveriesComponent::class.java)

  if (component == null) {
    component = DaggerRestoreAndRecoveriesComponent.builder()
        .homeDataComponent(componentManager.getHomeDataComponent(context))
        .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
        .appDataComponent(componentManager.getAppDataComponent())
        .accountActivityDataComponent(componentManager.getAccountActivityDataComponent(context))
        .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
        .productDataComponent(componentManager.getProductDataComponent(context))
        .build()
    // Registering hands the built component to the manager; the null check above is what skips the
    // build when one is already there.
    componentManager.register(component)
  }

  return component
}
