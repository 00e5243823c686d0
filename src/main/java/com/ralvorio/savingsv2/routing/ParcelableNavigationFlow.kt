/*
 * Holds Parcelable counterparts of the shared SavingsV2NavigationFlow cases, so that a chosen flow
 * can be put into a Bundle or Intent. toParcelable converts a shared flow into the matching case,
 * copying each field.
 */
package com.ralvorio.savingsv2.routing

import android.os.Parcelable
import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow
import kotlinx.parcelize.Parcelize

sealed class ParcelableNavigationFlow : Parcelable {

    @Parcelize
    data object CreateJar : ParcelableNavigationFlow()

    /**
     * jarId is nullable because autosave can be set up during jar creation, before the jar has an
     * id.
     */
    @Parcelize
    data class AutoSave(val jarId: String?, val isCreatingJar: Boolean, val isOnboarding: Boolean) :
        ParcelableNavigationFlow() {
        /**
         * Gives a null jarId with isCreatingJar set to true. For example, AutoSave(false) equals
         * AutoSave(null, true, false), and AutoSave() uses the default isOnboarding of true.
         */
        constructor(isOnboarding: Boolean = true) : this(null, true, isOnboarding)
        /**
         * Serves a jar that already exists, outside onboarding. For example, AutoSave("j1", false)
         * equals AutoSave("j1", false, false).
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

/**
 * Extension to convert KMP navigation flow to parcelable
 */
internal fun SavingsV2NavigationFlow.toParcelable(): ParcelableNavigationFlow {
    // CreateJar carries no data, so it maps to the singleton object. Every other case copies its
    // fields unchanged.
    return when (this) {
        is SavingsV2NavigationFlow.Withdrawal -> ParcelableNavigationFlow.Withdrawal(jarId)
        is SavingsV2NavigationFlow.CreateJar -> ParcelableNavigationFlow.CreateJar
        is SavingsV2NavigationFlow.JarClosure -> ParcelableNavigationFlow.JarClosure(jarId)
        is SavingsV2NavigationFlow.Deposit -> ParcelableNavigationFlow.Deposit(jarId)
        is SavingsV2NavigationFlow.AutoSave -> ParcelableNavigationFlow.AutoSave(jarId, isCreatingJar, isOnboarding)
        is SavingsV2NavigationFlow.SavingsActivity -> ParcelableNavigationFlow.SavingsActivity(jarId)
    }
}
