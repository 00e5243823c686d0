/*
 * Holds the message text of a request-increase-max share event.
 */
package com.ralvorio.maxes.boost.ui

data class RequestIncreaseMaxShareEvent(
    val message: String,
)
