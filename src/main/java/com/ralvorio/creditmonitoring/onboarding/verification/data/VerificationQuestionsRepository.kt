package com.ralvorio.creditmonitoring.onboarding.verification.data

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse

/**
 * Holds the challenge source, the text config and the shared prefs whose counters the state
 * collector reads and updates.
 */
class VerificationQuestionsRepository(
    val statusDataSource: CachedFlowDataSource<Nothing, GenerateIdVerificationChallengeResponse>,
    val configVars: VerificationConfigVars,
    val sharedPrefs: CreditMonitoringSharedPrefs
) {
    companion object
}
