/*
 * Holds two optional user-setting flags and a helper that picks the fragment manager for an
 * activation-flow host.
 */
package com.ralvorio.data.card.models

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvorio.card.screens.activation.views.ActivationFlowInterface

/**
 * Both flags default to null, so either one can be left out when constructing.
 */
public data class NullableUserSettings(
    public val isAutoPayEnabled: Boolean? = null,
    public val isSpendFromEarningsEnabled: Boolean? = null,
) {
    /**
     * The activity check runs first, so a host that is neither an AppCompatActivity nor a Fragment
     * fails the cast with ClassCastException.
     */
    public companion object {
        // Activities use their own manager; anything else is expected to be a Fragment.
        @JvmStatic
        public fun getHostFragmentManager(afi: ActivationFlowInterface): FragmentManager =
            (afi as? AppCompatActivity)?.supportFragmentManager ?: (afi as Fragment).childFragmentManager
    }
}
