package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcelable
import com.ralvorio.accountactivitylistitem.models.ActivityListItemState
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The main element that should contain information about the transaction
 *
 * [type] : The activity item type that determines the view holder that will show in the list.
 * @see [TransactionItemType]
 *
 * [state] : The current state of the item. Each state should be handle differently while rendering
 * @see [ActivityListItemState]
 *
 * [details]: The details of the transaction. Should be rendered as computed from [type] and [state]
 * @see [DomainRalvorioAccountActivity]
 */
@Parcelize
data class TransactionListItem(
    override val type: TransactionItemType = TransactionItemType.LIST_ITEM,
    val state: ActivityListItemState,
    val details: DomainRalvorioAccountActivity
) : TransactionItem, Parcelable {

    /**
     * Not written to the parcel. Restoring runs the constructor again, which recomputes it from
     * details, so it always equals details.activityId.
     */
    @IgnoredOnParcel
    override val transactionId: String = details.activityId
}
