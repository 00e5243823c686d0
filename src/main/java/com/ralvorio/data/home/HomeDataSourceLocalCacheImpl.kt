/*
 * Holds short-lived local overrides for home data in memory. The mark methods stamp a status with
 * the current clock time, and cacheKeys stamps transfer-out GUIDs. The apply methods overlay only
 * entries younger than the expiration window onto a freshly loaded model. Callers mark or cache
 * first, then pass models through applyDebitCardStatus or applyCachedState. Expired entries are
 * skipped but not removed here.
 */
package com.ralvorio.data.home

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.di.HomeDataScope
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserProfile

@HomeDataScope
internal class HomeDataSourceLocalCacheImpl constructor(
    val clockProvider: ClockProvider
) : HomeDataSourceLocalCache {

    /**
     * Each status is paired with the millisecond time it was set and stays null until its mark
     * method runs.
     */
    var debitCardStatus: Pair<DebitCardVerificationStatus, Long>? = null
    var workLocationStatus: Pair<UserProfile.WorkLocationStatus, Long>? = null

    /**
     * Maps each cached key to the time cacheKeys stored it; a repeated key takes the newer time.
     */
    val timestamps = mutableMapOf<String, Long>()

    override fun cacheKeys(keys: List<String>) {
        val now = clockProvider.clock().millis()
        timestamps.putAll(keys.associateWith { now })
    }

    override fun markDebitCardProcessing() {
        debitCardStatus = DebitCardVerificationStatus.Processing to clockProvider.clock().millis()
    }

    override fun applyDebitCardStatus(model: UserFinanceModel): UserFinanceModel {
        // Uses the cached status only while it is fresh; an absent or expired entry falls back to
        // the model's own value.
        val status = debitCardStatus?.run { first.takeIf { !isExpired(second) } }
        return model.copy(debitCardVerificationStatus = status ?: model.debitCardVerificationStatus)
    }

    override fun markWorkLocationApproved() {
        workLocationStatus = UserProfile.WorkLocationStatus.Approved to clockProvider.clock().millis()
    }

    override fun applyCachedState(model: HomeStateModel): HomeStateModel {
        val uncollected = mutableListOf<TransferOut>()

        // Keeps a transfer out only if its guid is not among the unexpired cached keys, so
        // recently cached ones stay hidden until they expire. The list of fresh keys is rebuilt
        // for every transfer out.
        model.transferOuts.uncollected.forEach { transferOut ->
            timestamps.filterValues { !isExpired(it) }.keys.toList()
                .takeUnless { it.contains(transferOut.guid) }?.let { uncollected.add(transferOut) }
        }

        val transferOuts = TransferOuts(uncollected, model.transferOuts.transferOuts)
        val profile = model.profile.copy(workLocationStatus =
            workLocationStatus?.run { first.takeIf { !isExpired(second) } }
                ?: model.profile.workLocationStatus
        )

        return HomeStateModel.withProfileAndTransferOuts(model, profile, transferOuts)
    }

    override fun markWorkLocationDeprecated() {
        workLocationStatus = UserProfile.WorkLocationStatus.Deprecated to clockProvider.clock().millis()
    }

    /**
     * The comparison is strict, so an entry set at 1000 still counts as fresh at 61000 and first
     * expires at 61001.
     */
    fun isExpired(startTime: Long): Boolean = (clockProvider.clock().millis() - startTime) > EXPIRATION_MILLIS

    companion object {
        // Locally cached values override server data for one minute.
        private const val EXPIRATION_MILLIS = 60000L
    }
}
