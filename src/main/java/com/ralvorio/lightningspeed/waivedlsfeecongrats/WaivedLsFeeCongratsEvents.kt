/*
 * Sealed event set for the congrats screen; Close is its only case.
 */
package com.ralvorio.lightningspeed.waivedlsfeecongrats

sealed interface WaivedLsFeeCongratsEvents {
    data object Close : WaivedLsFeeCongratsEvents
}
