/*
 * Models one transfer slot: its step dates and times, ETA and an orderable status.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import com.ralvorio.design_system.global_state.SortableEnum

sealed class TDSlotTransfer {
  data class State(
    val status: Status,
    val stepDate: List<String>,
    val stepTime: List<String>,
    val eta: String
  )

  /**
   * Sent through VerifyingDebit keep the same orders as TDScreen.Status, Complete shares 7,
   * Processed replaces 0.
   */
  sealed class Status(override val order: Int) : SortableEnum {
    object Processed : Status(0)
    object Sent : Status(1)
    object InReview : Status(2)
    object LsFailedNotSent : Status(3)
    object LsFailedSent : Status(4)
    object ActionNeeded : Status(5)
    object VerifyingDebit : Status(6)
    object Complete : Status(7)
  }
}
