/*
 * Builds the savings Dagger component once per application and caches it in the app's
 * ComponentManager, so every activity and fragment gets the same instance. Both injector
 * extensions go through the application context. getComponent returns the registered instance if
 * there is one, or else assembles a new component from dependency components taken from the same
 * manager and registers it. getPublicSavingsComponent follows the same get-or-build-and-register
 * pattern for the smaller public component, which needs only the savings data component.
 */
package com.ralvorio.savings.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.data.settings.di.getSettingsDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.lib.referrals.di.getLibReferralsComponent
import com.ralvorio.savingsv2.di.getSavingsV2Component

internal val Activity.injector: SavingsComponent
  get() = applicationContext.getComponent()

/**
 * requireContext throws IllegalStateException if the fragment is not attached, so this must not be
 * read before onAttach or after detach.
 */
internal val Fragment.injector: SavingsComponent
  get() = requireContext().applicationContext.getComponent()

private fun Context.getComponent(): SavingsComponent {
  // The cast throws ClassCastException if the application object does not implement
  // ComponentManagerProvider.
  val componentManager = (this as ComponentManagerProvider).componentManager
  return componentManager.getComponent(SavingsComponent::class.java) ?: DaggerSavingsComponent.builder()
    // core
    .coreComponent(componentManager.getCoreComponent(this))
    // data
    .savingsDataComponent(componentManager.getSavingsDataComponent(this))
    .libReferralsComponent(componentManager.getLibReferralsComponent(this))
    .homeDataComponent(componentManager.getHomeDataComponent(this))
    .settingsDataComponent(componentManager.getSettingsDataComponent(this))
    .appDataComponent(componentManager.getAppDataComponent())
    .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(this))
    .productDataComponent(componentManager.getComponent(ProductDataComponent::class.java))
    .earningsDataComponent(componentManager.getComponent(EarningsDataComponent::class.java))
    .earlyPayDataComponent(componentManager.getEarlyPayDataComponent())
    .savingsV2Component(componentManager.getSavingsV2Component(this))
    .build()
    .also {
      // Registering the new component makes the next lookup return it instead of building another
      // graph. Without this, each access would create fresh SavingsScope instances that are not
      // shared.
      componentManager.register(it)
    }
}

fun ComponentManager.getPublicSavingsComponent(context: Context): SavingsPublicComponent {
  return getComponent(SavingsPublicComponent::class.java) ?: DaggerSavingsPublicComponent.builder()
    .savingsDataComponent(getSavingsDataComponent(context))
    .build()
    .also {
      register(it)
    }
}
