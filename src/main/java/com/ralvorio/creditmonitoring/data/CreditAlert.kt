package com.ralvorio.creditmonitoring.data

/**
 * An alert about the user's credit profile.
 *
 * @property title The text to display describing the alert.
 * @property date The date the alert occurred.
 * @property company The name of the company associated with the alert.
 */

data class CreditAlert(
    val title: String,
    val date: String,
    val company: String
)
