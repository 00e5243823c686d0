/*
 * Defines the shared contract for list entries: a Parcelable with a type and an id.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcelable

interface TransactionItem : Parcelable {
    val type: TransactionItemType
    val transactionId: String
}
