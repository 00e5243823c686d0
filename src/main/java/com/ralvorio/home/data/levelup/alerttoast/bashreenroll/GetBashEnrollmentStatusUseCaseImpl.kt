/*
 * Resolves a user's balance shield automatic transfer enrollment status. It prefers the status
 * carried on the user state and otherwise asks the cached balance shield data source. That
 * fallback refreshes the source without forcing a reload. It then suspends until the source's
 * state flow emits something other than Loading or Initial. A successful result whose status is
 * Enrolled maps to ENROLLEDWITHOUTFEE, and anything else maps to NOTENROLLED.
 */
package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.home.model.BalanceShieldStatus.AutomaticTransferEnrollmentStatus
import com.ralvorio.data.home.model.BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLEDWITHOUTFEE
import com.ralvorio.data.home.model.BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTAVAILABLE
import com.ralvorio.data.home.model.BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTENROLLED
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.home.state.UserState.Data
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first

class GetBashEnrollmentStatusUseCaseImpl(
    private val bashCachedFlowDataSource: BalanceShieldCachedDataSource,
) : GetBashEnrollmentStatusUseCase {

    override suspend fun execute(
        state: UserState,
    ): AutomaticTransferEnrollmentStatus {
        // Any state other than Data returns at once and never touches the data source.
        if (state !is Data) return NOTENROLLED

        val statusAutomaticTransferEnrollment =
            state.data.products?.balanceShieldStatus?.automaticTransferEnrollmentStatus

        // NOTAVAILABLE counts the same as a missing status, so it goes to the fallback rather than
        // being returned.
        if (
            statusAutomaticTransferEnrollment != null &&
            statusAutomaticTransferEnrollment != NOTAVAILABLE
        ) {
            return statusAutomaticTransferEnrollment
        }

        // No usable status on the user state: fall back to the balance shield settings.
        bashCachedFlowDataSource.refresh(null, forceRefresh = false)
        val result = bashCachedFlowDataSource.state
            .filterNot { it is Loadable.Loading || it is Loadable.Initial }
            .first()
        // Throws IllegalStateException when the first settled emission is neither a Success nor a
        // Failure.
        result as? Result.Success ?: (result as? Result.Failure) ?: error("invalid state")

        return if (
            result is Result.Success &&
            result.data.enrollmentStatus == BalanceShieldSettingsControllerData.EnrollmentStatus.Enrolled
        ) {
            ENROLLEDWITHOUTFEE
        } else {
            NOTENROLLED
        }
    }
}
