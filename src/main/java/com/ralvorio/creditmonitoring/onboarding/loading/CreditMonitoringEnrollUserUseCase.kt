/*
 * Passes the repository's KYC save events through as LiveData; enrollment is started separately by
 * calling the repository itself.
 */
package com.ralvorio.creditmonitoring.onboarding.loading

import androidx.lifecycle.LiveData
import com.ralvorio.creditmonitoring.data.CreditMonitoringSaveKycRepository
import com.ralvorio.creditmonitoring.data.SaveKycState

class CreditMonitoringEnrollUserUseCase(
    val repository: CreditMonitoringSaveKycRepository,
) {
    val saveKycState: LiveData<SaveKycState> = repository.events
}
