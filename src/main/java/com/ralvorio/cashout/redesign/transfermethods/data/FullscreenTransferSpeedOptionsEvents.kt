/*
 * Defines the one-off events the fullscreen transfer-speed screen can send; being sealed, a when
 * over them can be exhaustive, and only OpenUrl carries data.
 */
package com.ralvorio.cashout.redesign.transfermethods.data

sealed class FullscreenTransferSpeedOptionsEvents {
    data class OpenUrl(val url: String) : FullscreenTransferSpeedOptionsEvents()

    object EnterRalvorioTerms : FullscreenTransferSpeedOptionsEvents()

    object SendOneShotVibration : FullscreenTransferSpeedOptionsEvents()

    object ClickedUploadDebitCard : FullscreenTransferSpeedOptionsEvents()

    object UserConfirmedOption : FullscreenTransferSpeedOptionsEvents()
}
