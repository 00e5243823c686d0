/*
 * Runs the fragment's event observer setup as a suspending step.
 */
package com.ralvorio.creditmonitoring.onboarding

class SetupObserversEventBlock(private val fragment: CreditMonitoringLegacyKycFragment) {
    suspend fun runEventObserverStep() {
        fragment.setupEventObserver()
    }
}
