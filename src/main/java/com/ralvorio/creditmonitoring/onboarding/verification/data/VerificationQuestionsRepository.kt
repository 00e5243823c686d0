/*
 * Holds the challenge source, the config text and the shared preferences that the state mapping
 * reads, and exposes the mapped screen state as a flow.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse
import kotlinx.coroutines.flow.Flow

class VerificationQuestionsRepository(
    val statusDataSource: CachedFlowDataSource<Nothing, GenerateIdVerificationChallengeResponse>,
    val configVars: VerificationConfigVars,
    val sharedPrefs: CreditMonitoringSharedPrefs
) {
    /**
     * Returns a new cold wrapper on each call. The mapping and its counter updates run only while
     * the wrapper is collected, once per collector.
     */
    fun getVerificationQuestionState(): Flow<Loadable<VerificationUiState>> =
        VerificationQuestionStateFlow(statusDataSource.state, this)

    companion object
}
