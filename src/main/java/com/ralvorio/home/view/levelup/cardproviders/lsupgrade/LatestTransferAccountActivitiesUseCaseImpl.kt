/*
 * Selects transfer-out activities from the stream and reconciles them with a stored set of ids
 * under "seen_canceled_to". Stored ids whose activity has left the stream are pruned from that
 * set. Activities whose id is still stored are left out of the result, so the returned list holds
 * only transfer-outs not yet recorded there.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus

class LatestTransferAccountActivitiesUseCaseImpl(
    private val cashOutSharedPrefs: CashOutSharedPrefs,
) : LatestTransferAccountActivitiesUseCase {
    override fun filterLatestTransferActivities(response: DomainRalvorioAccountActivityStreamAndBalanceResponse): List<DomainRalvorioAccountActivity> {
        // Elvis binds tighter than in, so the status comes from cashoutDetails or else from
        // deposit details before the membership test. A missing status is not in the list, so that
        // activity is dropped.
        val ralvorioTransferOuts = response.activityStream.filter { activity ->
            (activity.activityType in listOf(
                DomainRalvorioAccountActivityType.TRANSFEROUT,
                DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUT,
            )) && activity.cashoutDetails?.status
                ?: activity.depositAccountTransferOutDetails?.status in listOf(
                DomainRalvorioAccountTransferOutStatus.CASHEDOUT,
                DomainRalvorioAccountTransferOutStatus.PROCESSED,
                DomainRalvorioAccountTransferOutStatus.CANCELLED
            )
        }

        val sharedPrefsRepository = cashOutSharedPrefs.repository
        val seenCanceledCardPaymentOutIds =
            sharedPrefsRepository.getStringSet("seen_canceled_to")
        // This list holds the ids of every kept transfer-out, whatever its status, and activities
        // without an id are skipped.
        val currentCanceledCardPaymentOutIds = ralvorioTransferOuts.mapNotNull { it.activityId }
        // Drop stored ids that no longer appear in the activity stream
        seenCanceledCardPaymentOutIds
            .filter { it !in currentCanceledCardPaymentOutIds }
            .forEach { sharedPrefsRepository.removeFromStringSet("seen_canceled_to", it) }

        // An activity with a null id can never match a stored string, so it is always kept.
        return ralvorioTransferOuts.filter { it.activityId !in seenCanceledCardPaymentOutIds }
    }
}
