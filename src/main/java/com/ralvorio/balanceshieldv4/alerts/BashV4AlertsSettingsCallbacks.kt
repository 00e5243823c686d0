/*
 * Lets the fragment supply its view model and handle screen events through one function type,
 * chosen by the kind given at construction.
 */
package com.ralvorio.balanceshieldv4.alerts

import com.ralvorio.balanceshieldv4.di.getInjector

/**
 * Fragment callbacks: [kind] 0 supplies the view model, any other value handles screen events.
 */
internal class BashV4AlertsSettingsCallbacks(
    private val fragment: BashV4AlertsSettingsFragment,
    private val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> fragment.getInjector().getBashV4AlertsSettingsViewModel()
            else -> {
                // Any value that is not a settings event makes this cast throw.
                when (value as BashV4AlertsSettingsEvents) {
                    BashV4AlertsSettingsEvents.DismissScreen -> {
                        fragment.parentFragmentManager.popBackStack()
                    }
                }
                Unit
            }
        }
    }
}
