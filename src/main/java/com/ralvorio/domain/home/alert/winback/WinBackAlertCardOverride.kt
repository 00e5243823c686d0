/*
 * An immutable value that holds the title and message text for an alert card.
 */
package com.ralvorio.domain.home.alert.winback

data class WinBackAlertCardOverride(
    val title: String,
    val message: String,
)
