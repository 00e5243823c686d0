/*
 * Closed set of savings flows a caller can start, each carrying the data its router needs.
 */
package com.ralvorio.kmp.savingsv2.routing

internal sealed class SavingsV2NavigationFlow {
    data class Deposit(val jarId: String) : SavingsV2NavigationFlow()
    data class Withdrawal(val jarId: String) : SavingsV2NavigationFlow()
    data class JarClosure(val jarId: String) : SavingsV2NavigationFlow()
    data object CreateJar : SavingsV2NavigationFlow()
    /**
     * jarId is nullable here, and isOnboarding defaults to false when it is not given.
     */
    data class AutoSave(
        val jarId: String?,
        val isCreatingJar: Boolean,
        val isOnboarding: Boolean = false,
    ) : SavingsV2NavigationFlow()

    data class SavingsActivity(val jarId: String) : SavingsV2NavigationFlow()
}
