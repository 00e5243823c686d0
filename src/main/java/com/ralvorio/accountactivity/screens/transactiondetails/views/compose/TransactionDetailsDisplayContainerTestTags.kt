/*
 * Holds the display container's default test tag, exposed as resource id.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose

internal object TransactionDetailsDisplayContainerTestTags {
    const val TRANSACTION_DETAILS_DISPLAY_CONTAINER_TAG:String = "TRANSACTION_DETAILS_DISPLAY_CONTAINER_TAG"
}
