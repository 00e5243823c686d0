/*
 * Declares the contract for enrolling in and checking a cashout experiment.
 */
package com.ralvorio.data.ddupgrade.repos

interface NeobankCashoutExperimentRepository {
    suspend fun checkAndEnrollInExperiment(): Boolean
    suspend fun isInExperiment(): Boolean
}
