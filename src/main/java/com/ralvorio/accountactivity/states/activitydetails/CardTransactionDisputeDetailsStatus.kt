/*
 * Two dispute states, InReview and Complete, in that declaration order.
 */
package com.ralvorio.accountactivity.states.activitydetails

enum class CardTransactionDisputeDetailsStatus {
    InReview,
    Complete
}
