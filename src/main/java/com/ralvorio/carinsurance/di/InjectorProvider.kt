/*
 * Looks up the car insurance component in the application's component manager. It builds and
 * registers the component on first use, so later activity and fragment calls share that instance.
 */
package com.ralvorio.carinsurance.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.carinsurance.di.getCarInsuranceDataComponent
import com.ralvorio.di.ComponentManagerProvider

internal fun Activity.getInjector(): CarInsuranceComponent {
    return getComponent(applicationContext)
}

/**
 * requireActivity throws if the fragment is not attached, so call this only after attach.
 */
internal fun Fragment.getInjector(): CarInsuranceComponent {
    return getComponent(requireActivity().applicationContext)
}

/**
 * The application context must implement ComponentManagerProvider, or the cast throws
 * ClassCastException.
 */
private fun getComponent(applicationContext: Context): CarInsuranceComponent {
    val componentManager = (applicationContext as ComponentManagerProvider).componentManager
    var component = componentManager.getComponent(CarInsuranceComponent::class.java)
    if (component == null) {
        component = DaggerCarInsuranceComponent.builder()
            .carInsuranceDataComponent(componentManager.getCarInsuranceDataComponent(applicationContext))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(applicationContext))
            .build()
        componentManager.register(component)
    }
    return component
}
