/*
 * Reruns the observer setup each time the fragment's view reaches STARTED; repeatOnLifecycle
 * cancels that work when the view drops below STARTED.
 */
package com.ralvorio.creditmonitoring.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SetupObserversLifecycleBlock(private val fragment: CreditMonitoringLegacyKycFragment) {
    suspend fun runRepeatOnLifecycleStep() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SetupObserversScopeBlock(fragment).runLaunchStep(this)
        }
    }
}
