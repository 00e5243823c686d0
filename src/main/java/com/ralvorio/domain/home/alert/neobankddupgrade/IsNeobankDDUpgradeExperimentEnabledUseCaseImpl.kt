/*
 * Resolves the experiment flag through a chain of checks: the config switch, then an in-memory
 * value, then a stored preference, and only then the experimentation service. A mutex makes
 * concurrent callers wait for one fetch instead of each fetching. The repeated in-memory check
 * inside the lock lets waiters reuse the result stored by the caller ahead of them. A successful
 * fetch is written to both preferences and memory, so later calls skip the service.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade

import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IsNeobankDDUpgradeExperimentEnabledUseCaseImpl(
    private val experimentationServiceRepository: ExperimentationServiceRepository,
    private val sharedPrefs: SharedPrefsRepository,
    private val neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars
) : IsNeobankDDUpgradeExperimentEnabledUseCase {

    private val mutex = Mutex()
    private var cachedAssignment: Boolean? = null

    override suspend fun execute(): Boolean {
        // With the switch off, the method returns false without reading or writing either cache.
        if (!neobankDDUpgradeConfigVars.neobankEarlyPayCashoutEnabled) {
            return false
        }

        // In-memory cache hit before taking the lock
        cachedAssignment?.let { return it }

        return mutex.withLock {
            // In-memory cache hit
            cachedAssignment?.let { return it }

            // Disk cache hit
            sharedPrefs.getString(NEOBANK_DD_UPGRADE_EXPERIMENT_ASSIGNMENT)?.let { stored ->
                val result = stored.toBoolean()
                // Only "true" in any letter case parses as true. Any other stored text becomes
                // false and is cached that way.
                cachedAssignment = result
                return@withLock result
            }

            // Fetch the assignment from the experimentation service; a failure is not cached
            val isEnabled = when (
                val assignment = experimentationServiceRepository.fetchPreviousAssignmentV2(
                    NEOBANK_CASHOUT_DIRECTDEPOSIT_V1,
                    VARIABLE_ENABLED
                )
            ) {
                is Try.Success -> {
                    // Enrollment alone is not enough: the variable value must contain the
                    // substring "true", and a null value counts as not enrolled.
                    val enrolled = assignment.value.isEnrolled &&
                        assignment.value.variableValue?.contains("true") == true
                    sharedPrefs.putString(NEOBANK_DD_UPGRADE_EXPERIMENT_ASSIGNMENT, enrolled.toString())
                    cachedAssignment = enrolled
                    enrolled
                }
                is Try.Failure -> false
            }
            isEnabled
        }
    }

    private companion object {
        const val NEOBANK_DD_UPGRADE_EXPERIMENT_ASSIGNMENT = "neobank_dd_upgrade_experiment_assignment"
        const val NEOBANK_CASHOUT_DIRECTDEPOSIT_V1 = "neobank_cashout_directdeposit_v1"
        const val VARIABLE_ENABLED = "enabled_str"
    }
}
