/*
 * Sealed pair of data-free events marking loading and a received response.
 */
package com.ralvorio.ddupgrade.models.event

sealed class PayDayEvent {
    object Loading : PayDayEvent()
    object ResponseReceived : PayDayEvent()
}
