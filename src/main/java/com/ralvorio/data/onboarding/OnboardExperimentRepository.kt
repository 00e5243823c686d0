/*
 * Declares suspend calls that record whether each of four onboarding experiments is enabled, plus
 * a parameterless status fetch.
 */
package com.ralvorio.data.onboarding

interface OnboardExperimentRepository {
    suspend fun registerAtomicEarningExperiment(isEnabled: Boolean)
    suspend fun registerVaroExperiment(isEnabled: Boolean)
    suspend fun registerChimeExperiment(isEnabled: Boolean)
    suspend fun registerArgyleEarningExperiment(isEnabled: Boolean)
    suspend fun fetchExperimentStatusOnLogin()
}
