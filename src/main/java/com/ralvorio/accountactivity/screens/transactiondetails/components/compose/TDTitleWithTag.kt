/*
 * Declares the inputs of the transaction-details title row: a date string as state, test tags for
 * the label and content views, and the transaction type, status and size. Properties bundles these
 * three choices and defaults to a medium pending transfer.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum

sealed class TDTitleWithTag {

    data class State(
        val date: String = "",
    )

    data class TestTags(
        val titleTags: DSLabel.TestTags,
        val noStatusTitleTags: DSContent.TestTags,
    )

    sealed class Type {
        object Transfer : Type()
        object Repayment : Type()
    }

    sealed class Status {
        object Complete : Status()
        object Pending : Status()
        object Unsuccessful : Status()
        object RejectByBank : Status()
        object ActionNeeded : Status()
        object NoStatus : Status()
    }

    /**
     * The order value runs opposite to visual size: Large is 0, Medium is 1 and Small is 2.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object Small : Size(2)
        object Medium : Size(1)
        object Large : Size(0)
    }

    data class Properties(
        val size: Size = Size.Medium,
        val type: Type = Type.Transfer,
        val status: Status = Status.Pending
    )
}
