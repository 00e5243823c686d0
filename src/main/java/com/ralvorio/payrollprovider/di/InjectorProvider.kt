/*
 * Extension properties hand activities and fragments the payroll provider Dagger component, found
 * through the application context. That context must implement ComponentManagerProvider or the
 * cast throws. getComponent asks the shared component manager first. Only when it returns null
 * does it build a component from the earnings-data and config-vars components and register it.
 */
package com.ralvorio.payrollprovider.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.di.ComponentManagerProvider

val Activity.injector: PayrollProviderComponent
    get() = getComponent(applicationContext)

val Fragment.injector: PayrollProviderComponent
    get() = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): PayrollProviderComponent {
    val componentManager = (context as ComponentManagerProvider).componentManager
    return componentManager.getComponent(PayrollProviderComponent::class.java)
        ?: DaggerPayrollProviderComponent.builder()
            .earningsDataComponent(componentManager.getEarningsDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .build().also {
                componentManager.register(it)
            }
}
