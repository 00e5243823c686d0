/*
 * Defines the contract for narrowing an activity stream response down to the transfer-out
 * activities worth showing.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse

interface LatestTransferAccountActivitiesUseCase {
    fun filterLatestTransferActivities(
        response: DomainRalvorioAccountActivityStreamAndBalanceResponse,
    ): List<DomainRalvorioAccountActivity>
}
