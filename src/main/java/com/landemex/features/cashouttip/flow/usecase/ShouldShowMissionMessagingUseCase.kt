/*
 * Decides whether a cash-out flow shows a mission message, using repository flags, counters and a
 * message lookup keyed by the tipper name, and separately maps a transfer's cash-out status to a
 * list of step times.
 */
package com.landemex.features.cashouttip.flow.usecase

import com.ralvorio.accountactivity.screens.transactiondetails.TransactionDetailsState.TransferOutProgressDetails
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.missionmessage.MissionMessageRepository
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails.Status

class ShouldShowMissionMessagingUseCase(private val repository: MissionMessageRepository) {

    fun execute(cashoutFlowData: CashOutFlowData?): Boolean {
        fun isFeatureEnabled(): Boolean =
            repository.isMissionMessageRollOutEnabled && repository.isMissionMessageEnabled

        // The inner return exits execute itself, so the ?: false fallback applies only when the
        // chain hits a null. For example, with cashOutsCount 3 and cashOutFrequency 3 the count
        // check passes, and with a count of 2 it fails.
        return cashoutFlowData?.personaInfo?.tipper?.name?.let { missionName ->
            return isFeatureEnabled() &&
                    repository.cashOutsCount >= repository.cashOutFrequency &&
                    repository.getMissionMessage(missionName) != null
        } ?: false
    }

    companion object {

        @JvmStatic
        fun getStepTimes(details: TransferOutProgressDetails): List<String?> {
            val activityInfo = details.activityInfo
            val cashOutInfo = details.cashOutInfo
            val times = activityInfo.time
            val processedTime = cashOutInfo.processedTime
            val sentTime = cashOutInfo.sentTime

            // A null status throws IllegalStateException. Otherwise the list has four slots, with
            // Sent filling the third, and Error or Returned giving no steps at all.
            return when (cashOutInfo.status ?: error("DomainRalvorioAccountCashoutDetails.Status was null")) {
                Status.Processed -> listOf(times, processedTime, "", "")
                Status.Pending -> listOf(times, processedTime, "", "")
                Status.Sent -> listOf(times, processedTime, sentTime, "")
                Status.Error, Status.Returned -> emptyList()
            }
        }
    }
}
