/*
 * Lets a coroutine launcher start the fragment's UI observer setup through a suspending function
 * that takes a scope.
 */
package com.ralvorio.creditmonitoring.onboarding

import kotlinx.coroutines.CoroutineScope

class CreditMonitoringLegacyKycUiObserverLauncher(
    private val fragment: CreditMonitoringLegacyKycFragment
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setupUiObserver()
    }
}
