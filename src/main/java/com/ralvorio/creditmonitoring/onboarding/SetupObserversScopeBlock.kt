/*
 * Starts the UI-state collector and the event observer as two sibling coroutines in the given
 * scope, so neither one blocks the other.
 */
package com.ralvorio.creditmonitoring.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetupObserversScopeBlock(private val fragment: CreditMonitoringLegacyKycFragment) {
    fun runLaunchStep(scope: CoroutineScope) {
        scope.launch { SetupUiObserverBlock(fragment).runSetupUiStep() }
        scope.launch { SetupObserversEventBlock(fragment).runEventObserverStep() }
    }
}
