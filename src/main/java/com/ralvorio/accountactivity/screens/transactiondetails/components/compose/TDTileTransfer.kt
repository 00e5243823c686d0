/*
 * Groups the status values and the display state of a transfer tile. Each Status object carries a
 * fixed order, from 0 to 8 in declaration order, through SortableEnum. State bundles the status
 * with the step dates and times, ETA, action-needed texts and button visibility for rendering.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.ui.util.style.IStyleableText

sealed class TDTileTransfer {
    /**
     * Order values are distinct and follow declaration order, so a new status needs its own unused
     * number.
     */
    sealed class Status(override val order: Int) : SortableEnum {

        object GetItSooner : Status(order = 0)
        object Sent : Status(order = 1)
        object InReview : Status(order = 2)
        object LsFailedNotSent : Status(order = 3)
        object LsFailedSent : Status(order = 4)
        object ActionNeeded : Status(order = 5)
        object VerifyingDebit : Status(order = 6)
        object Complete : Status(order = 7)
        object RejectedByBank : Status(order = 8)
    }

    data class State(
        val status: Status,
        val stepDate: List<String>,
        val stepTime: List<String>,
        val eta: String,
        val debitUpdateDue: String,
        val actionNeededTitle: String,
        val actionNeededBody: String?,
        val actionNeededButton: String,
        val isGetItSoonerButtonVisible: Boolean,
        val completedDate: String,
        val showingActionNeeded: Boolean,
        val cancelReason: IStyleableText?
    )
}
