package com.ralvorio.savings.block

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.network.savings.model.GetUserStatusResponse
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import com.ralvorio.savings.di.SavingsScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Responsible for providing the correct logic around whether Deposit flow is blocked and for what reason.
 */
@SavingsScope
class DepositBlockUseCase @Inject constructor(
    private val savingsUserStatusCachedDatasource: SavingsUserStatusCachedDatasource,
    private val savingsSharedPrefs: SavingsSharedPrefs,
) : IDepositBlockUseCase {

    /**
     * Overwritten on every fetch, with null when no status could be read.
     */
    var lastUserStatus: GetUserStatusResponse? = null
        private set

    override suspend fun shouldShowKycBottomSheet(): Boolean {
        val userStatus = getUserStatus(false) ?: return false

        return userStatus.showKycMessage
    }

    /**
     * @return null if user status api call fails
     */
    override suspend fun isEnrollmentStatusInactive(): Boolean? {
        // Returns null rather than false, so callers can tell "unknown" from "not inactive".
        val userStatus = getUserStatus(false) ?: return null

        return userStatus.enrollmentStatus == SavingsEnrollmentStatus.Inactive
    }

    /**
     * @return whether deposits are blocked for the user, false if the user status is unavailable
     */
    suspend fun getDepositBlocked(): Boolean {
        val userStatus = getUserStatus(false) ?: return false
        return userStatus.depositBlocked
    }

    suspend fun getUserStatus(refresh: Boolean): GetUserStatusResponse? {
        val forceRefresh = refresh
        // Every query calls refresh, but only shouldShowKycIntercept can force it; the others pass
        // false.
        savingsUserStatusCachedDatasource.refresh(null, forceRefresh = forceRefresh)

        // Wait for the first settled (non-loading) state
        val resultObj = savingsUserStatusCachedDatasource.state.first { state ->
            state !is Loadable.Loading && state !is Loadable.Initial
        }

        // Any settled state other than Success or Failure throws IllegalStateException.
        check(resultObj is Result.Success || resultObj is Result.Failure) { "invalid state" }
        // Null here means the status is unavailable, and each caller maps that to its own default.
        val userStatus = resultObj.getDataOrNull()
        lastUserStatus = userStatus

        // Every enrolled status, including Inactive and Hold, marks the user enrolled. NotEnrolled
        // or null never clears that flag.
        when (userStatus?.enrollmentStatus) {
            SavingsEnrollmentStatus.Active,
            SavingsEnrollmentStatus.Inactive,
            SavingsEnrollmentStatus.Hold -> {
                savingsSharedPrefs.markEnrolled()
            }

            SavingsEnrollmentStatus.NotEnrolled,
            null -> {
                // Do nothing
            }
        }

        return userStatus
    }

    /**
     * @return true if the user is active and a KYC message should be shown, false otherwise
     */
    suspend fun isActiveAndShowKycIntercept(): Boolean {
        val userStatus = getUserStatus(false) ?: return false

        return userStatus.enrollmentStatus == SavingsEnrollmentStatus.Active && userStatus.showKycMessage
    }

    suspend fun needsAppUpdate(): Boolean {
        val userStatus = getUserStatus(false) ?: return false
        return userStatus.needsAppUpdate
    }

    /**
     * Returns whether deposits are blocked or a KYC message should be shown.
     */
    suspend fun shouldShowKycIntercept(refresh: Boolean): Boolean {
        val userStatus = getUserStatus(refresh) ?: return false
        // Either condition alone is enough to intercept.
        return userStatus.depositBlocked || userStatus.showKycMessage
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
