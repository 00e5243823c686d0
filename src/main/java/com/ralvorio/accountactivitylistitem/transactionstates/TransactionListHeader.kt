package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Header element that should render the transaction day
 *
 * [title] : The day label for the items below.
 */
@Parcelize
data class TransactionListHeader(
    override val type: TransactionItemType = TransactionItemType.LIST_HEADER,
    val title: String,
    val runningBalance: String? = null,
    override val transactionId: String = title
) : TransactionItem, Parcelable
