/*
 * Contract for a suspending check of whether the experiment is on.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade

interface IsNeobankDDUpgradeExperimentEnabledUseCase {
    suspend fun execute(): Boolean
}
