package com.ralvorio.savingsv2.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a flow can be carried in a Bundle and survive recreation.
 */
sealed class ParcelableNavigationFlow : Parcelable {

    @Parcelize
    data object CreateJar : ParcelableNavigationFlow()

    @Parcelize
    data class AutoSave(val jarId: String?, val isCreatingJar: Boolean, val isOnboarding: Boolean) :
        ParcelableNavigationFlow() {
        /**
         * No jar yet: this starts jar creation, with onboarding on by default.
         */
        constructor(isOnboarding: Boolean = true) : this(null, true, isOnboarding)
        /**
         * An existing jar is never in onboarding.
         */
        constructor(jarId: String, isCreatingJar: Boolean) : this(jarId, isCreatingJar, false)
    }

    @Parcelize
    data class SavingsActivity(val jarId: String) : ParcelableNavigationFlow()

    @Parcelize
    data class Deposit(val jarId: String) : ParcelableNavigationFlow()

    @Parcelize
    data class Withdrawal(val jarId: String) : ParcelableNavigationFlow()

    @Parcelize
    data class JarClosure(val jarId: String) : ParcelableNavigationFlow()
}
