/*
 * Turns a version-two transaction-details record into the state for a generic transaction card.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.network.userexternal.model.SendDeviceVerificationError

data class PendingEarningsDetails(
  val employerName: String,
  val expectedDate: String,
) {
  companion object {
    /**
     * A null description, date or amount becomes an empty label instead of null text. The type is
     * always GenericTransaction, and the status comes from SendDeviceVerificationError's mapping.
     */
    @JvmStatic
    fun toTDCardState(v: TransactionDetails.TransactionDetailsV2): TDCard.State =
      TDCard.State(
        description = v.activityDescription.orEmpty(),
        amountLabel = (v.activityAmount?.let { it.formatMoney(true) }) ?: "",
        dateLabel = v.activityDate.orEmpty(),
        type = TDCard.Type.GenericTransaction,
        status = SendDeviceVerificationError.toTDCardStatus(v.genericActivityStatus),
        lightLogoUrl = v.lightIconUrl,
      )
  }
}
