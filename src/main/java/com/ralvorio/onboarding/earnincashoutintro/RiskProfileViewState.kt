package com.ralvorio.onboarding.earnincashoutintro

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.parcelize.Parcelize

/**
 * Defines the state of the UI at any point
 * The states can logically be seen as inner classes of a generic State class
 * This also allows us to restrict the only available states outside of this scope
 */
sealed class RiskProfileViewState : Parcelable {
    /**
     * Only Failure carries data. The other states are singletons, so match them with is or compare
     * by identity.
     */
    @Parcelize
    data class Failure(val error: RalvorioException) : RiskProfileViewState()

    @Parcelize
    object Init : RiskProfileViewState()

    @Parcelize
    object Loading : RiskProfileViewState()

    @Parcelize
    object Skip : RiskProfileViewState()

    @Parcelize
    object Success : RiskProfileViewState()
}
