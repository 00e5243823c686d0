package com.ralvorio.network.directdeposit.api

import com.ralvorio.network.directdeposit.model.CreateDepositAccountRequest
import com.ralvorio.network.directdeposit.model.CreateDepositAccountRequestV2
import com.ralvorio.network.directdeposit.model.EarlyPayStateResponseV2
import com.ralvorio.network.directdeposit.model.OnboardingMetadataResponse
import com.ralvorio.network.directdeposit.model.SwitchDirectDepositForRalvorioPayrollRequest
import com.ralvorio.network.directdeposit.model.UpdateEarlyPaySpeedEnrollmentRequest

/**
 * APIs for Early Pay, direct deposit accounts and direct deposit onboarding.
 */
interface DirectDepositApi {
    /**
     * Get the home state of Early Pay.
     *
     * @return the home state of early pay
     */
    suspend fun getEarlyPayHomeStateV2(): EarlyPayStateResponseV2

    /**
     * Confirms the manual payroll switch.
     */
    suspend fun confirmManualPayrollSwitch()

    /**
     * Create a deposit account
     * @param createDepositAccountRequest The request to create a deposit account
     */
    suspend fun createDepositAccount(createDepositAccountRequest: CreateDepositAccountRequest)

    suspend fun createDepositAccountV2(createDepositAccountRequestV2: CreateDepositAccountRequestV2)

    /**
     * Get metadata for the current onboarding state
     *
     * @return the onboarding metadata response
     */
    suspend fun getOnboardingMetadata(): OnboardingMetadataResponse

    /**
     * Switch the member's direct deposit to RalvoRio payroll
     */
    suspend fun switchDirectDepositForRalvorioPayroll(switchDirectDepositForRalvorioPayrollRequest: SwitchDirectDepositForRalvorioPayrollRequest)

    /**
     * Update member selected early pay speed enrollment state
     * @param updateEarlyPaySpeedEnrollmentRequest which early pay product the user has selected
     */
    suspend fun updateEarlyPaySpeedEnrollment(updateEarlyPaySpeedEnrollmentRequest: UpdateEarlyPaySpeedEnrollmentRequest)
}
