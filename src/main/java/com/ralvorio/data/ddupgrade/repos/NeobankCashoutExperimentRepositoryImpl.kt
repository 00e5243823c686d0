package com.ralvorio.data.ddupgrade.repos

import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository

/**
 * Repository for the `neobank_cashout_directdeposit_v1` experiment (variable `enabled_str`).
 *
 * [checkAndEnrollInExperiment] checks the feature flag before reading the user's assignment.
 * [isInExperiment] only reads the existing assignment and does not check the feature flag.
 */
class NeobankCashoutExperimentRepositoryImpl(
    private val experimentationServiceRepository: ExperimentationServiceRepository,
    private val experimentationServiceDataSource: ExperimentationServiceDataSource,
    private val neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars
) : NeobankCashoutExperimentRepository {

    /**
     * Returns false right away when the feature flag is off.
     *
     * Otherwise reads the user's previous assignment:
     * - if it cannot be fetched, returns false
     * - if the user is enrolled, returns the assigned variable value
     * - if the user is not enrolled, fetches the assignment without an override value and
     *   returns its variable value, or false when that fails
     */
    override suspend fun checkAndEnrollInExperiment(): Boolean {
        // Checked before any assignment call, so nothing is fetched while the flag is off.
        if (!neobankDDUpgradeConfigVars.neobankEarlyPayCashoutEnabled) {
            return false
        }
        // These names must match the literals repeated in isInExperiment.
        val earlyPayCashOutExperimentName = "neobank_cashout_directdeposit_v1"
        val earlyPayCashOutVariableName = "enabled_str"
        val earlyPayAssignment =
            experimentationServiceRepository.fetchPreviousAssignmentV2(
                earlyPayCashOutExperimentName,
                earlyPayCashOutVariableName
            ).let { assignment ->
                when (assignment) {
                    is Try.Success -> assignment.value
                    is Try.Failure -> {
                        // The assignment could not be fetched
                        return false
                    }
                }
            }

        val isEarlyPayEligibleUser = if (earlyPayAssignment.isEnrolled) {
            // toBoolean is true only for "true" in any case; "1", "yes" or a missing value give
            // false.
            earlyPayAssignment.variableValue?.toBoolean() ?: false
        } else {
            // Called only when the previous assignment shows the user as not enrolled.
            val assignmentWithOverride =
                experimentationServiceDataSource.fetchAssignmentWithOverride(
                    earlyPayCashOutExperimentName,
                    earlyPayCashOutVariableName,
                    null,
                    emptyMap()
                )
            // Any result other than Success gives false, not just Failure.
            assignmentWithOverride.let { assignment ->
                when (assignment) {
                    is Try.Success -> assignment.value
                    else -> null
                }
            }?.variableValue?.toBoolean() ?: false
        }
        return isEarlyPayEligibleUser

    }

    /**
     * Never calls fetchAssignmentWithOverride and never checks the feature flag, so a result can
     * be true while the flag is off.
     */
    override suspend fun isInExperiment(): Boolean {
        val userAssignment =
            experimentationServiceRepository.fetchPreviousAssignmentV2(
                "neobank_cashout_directdeposit_v1",
                "enabled_str"
            ).let { assignment ->
                when (assignment) {
                    is Try.Success -> assignment.value
                    is Try.Failure -> {
                        // The assignment could not be fetched
                        null
                    }
                }
            }

        // The assigned variable value, false when there is none
        return userAssignment?.variableValue?.toBoolean() ?: false
    }

    companion object
}
