/*
 * Holds a card's locked flag and token, with a nullable icon flag.
 */
package com.ralvorio.accountactivity.states.activitydetails

data class CardLockInfo(
    val isCardLocked: Boolean,
    val cardToken: String,
    val showIcon: Boolean?
)
