/*
 * Names the four ways the transfer confirmation screen can be presented.
 */
package com.ralvorio.cashout.redesign.confirm.compose

enum class ConfirmationPresentationMode {
    STANDARD,
    REPEAT_CASHOUT,
    FAST_TRACK,
    FAST_TRACK_FOR_OCC,
}
