/*
 * Names the two contexts the setup flow runs in, normal and onboarding, as a Parcelable sealed
 * type so it can travel in a bundle, and maps each to and from the routing Savings fragment key
 * context.
 */
package com.ralvorio.savings.automation.setup

import android.os.Parcelable
import com.ralvorio.routing.FragmentKey
import kotlinx.parcelize.Parcelize

sealed class AutomaticSettingsType : Parcelable {

    @Parcelize
    object Normal : AutomaticSettingsType() {
        override fun sourceName(): String {
            return "normal"
        }
    }

    @Parcelize
    object Onboarding : AutomaticSettingsType() {
        override fun sourceName(): String {
            return "onboarding"
        }
    }

    abstract fun sourceName(): String

    /**
     * Both mappings are exhaustive one-to-one whens, so a round trip returns the same object; any
     * new case must be added to both.
     */
    fun toFragmentKeyContext(): FragmentKey.Savings.Context = when (this) {
        is Normal -> FragmentKey.Savings.Context.Normal
        is Onboarding -> FragmentKey.Savings.Context.Onboarding
    }

    companion object {
        fun fromFragmentKeyContext(
            context: FragmentKey.Savings.Context,
        ): AutomaticSettingsType = when (context) {
            FragmentKey.Savings.Context.Normal -> Normal
            FragmentKey.Savings.Context.Onboarding -> Onboarding
        }
    }
}
