package com.ralvorio.data.authentication.repos

import com.ralvorio.data.authentication.models.AuthenticationDecision
import kotlinx.coroutines.flow.StateFlow

interface AuthConfigurationRepository {
    /**
     * Currently only returns a valid AuthenticationDecision if it has been initialized.
     * If AuthenticationDecision has not been initialized returns the default
     * AuthenticationDecision with AuthenticationMethod of NativeApi and AuthenticationReason
     * of Override.
     */
    fun getAuthDecision(): AuthenticationDecision

    /**
     * Runs only while no decision is stored; once one exists, later calls change nothing.
     */
    suspend fun initializeAuthDecision()

    fun isAuthDecisionInitialized(): StateFlow<Boolean>
}
