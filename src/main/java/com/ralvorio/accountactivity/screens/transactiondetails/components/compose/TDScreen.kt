/*
 * Models the transaction details screen: a State of mostly display-ready values, a Properties pair
 * of one Status and one Speed, and two closed sets of status and speed objects. Each object
 * supplies an integer order required by SortableEnum.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.ui.util.style.IStyleableText

sealed class TDScreen {
  /**
   * Every nullable field with a null default may be omitted. actionNeededBody and cancelReason are
   * nullable but have no default, so every caller must pass them, even as null.
   */
  data class State(
    val transferOutAmountInCents: Int,
    val transferOutInfo: String,
    val transferOutDate: String,
    val stepDate: List<String>,
    val stepTime: List<String>,
    val eta: String,
    val debitUpdateDue: String,
    val actionNeededTitle: String,
    val actionNeededBody: String?,
    val actionNeededButton: String,
    val repaymentDate: String,
    val transferOutAmount: String,
    val tipAmount: String? = null,
    val serviceFeeAmount: String? = null,
    val totalAmount: String,
    val standardSpeedFee: String,
    val lsTier1Fee: String? = null,
    val lsTier2Fee: String? = null,
    val lsTier3Fee: String? = null,
    val lsFeeAmountCents: Cents? = null,
    val isEligibleToUpgradeToLS: Boolean,
    val completedDate: String? = null,
    val showingActionNeeded: Boolean,
    val cancelReason: IStyleableText?,
    val showingRepaymentInfo: Boolean
  )

  data class Properties(val status: Status, val speed: Speed)

  /**
   * Orders run 0 through 10 in declaration order, each used once.
   */
  sealed class Status(override val order: Int) : SortableEnum {
    object GetItSooner : Status(0)
    object Sent : Status(1)
    object InReview : Status(2)
    object LsFailedNotSent : Status(3)
    object LsFailedSent : Status(4)
    object ActionNeeded : Status(5)
    object VerifyingDebit : Status(6)
    object TransferComplete : Status(7)
    object RepaymentUnsuccessful : Status(8)
    object RepaymentComplete : Status(9)
    object RejectedByBank : Status(10)
  }

  /**
   * Standard speed takes order 0 and lightning speed order 1.
   */
  sealed class Speed(override val order: Int) : SortableEnum {
    object StandardSpeed : Speed(0)
    object LightningSpeed : Speed(1)
  }
}
