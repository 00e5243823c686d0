/*
 * Carries the description, action text and icon value shown on the autopay scheduled payment card.
 */
package com.ralvorio.home.data.levelup.autopay

data class AutoPayScheduledPaymentCardContentModel(
    val description: String,
    val actionText: String,
    val icon: Int
)
