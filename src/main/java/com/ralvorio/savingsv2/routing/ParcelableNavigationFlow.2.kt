package com.ralvorio.savingsv2.routing

import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow

/**
 * Extension to convert KMP navigation flow to parcelable
 */
fun SavingsV2NavigationFlow.toParcelable(): ParcelableNavigationFlow {
    // The when has no else branch, so a new flow subtype stops compiling here until it gets a
    // parcelable counterpart. CreateJar maps to an object with no fields.
    return when (this) {
        is SavingsV2NavigationFlow.Withdrawal -> ParcelableNavigationFlow.Withdrawal(jarId)
        is SavingsV2NavigationFlow.CreateJar -> ParcelableNavigationFlow.CreateJar
        is SavingsV2NavigationFlow.JarClosure -> ParcelableNavigationFlow.JarClosure(jarId)
        is SavingsV2NavigationFlow.Deposit -> ParcelableNavigationFlow.Deposit(jarId)
        is SavingsV2NavigationFlow.AutoSave -> ParcelableNavigationFlow.AutoSave(jarId, isCreatingJar, isOnboarding)
        is SavingsV2NavigationFlow.SavingsActivity -> ParcelableNavigationFlow.SavingsActivity(jarId)
    }
}
