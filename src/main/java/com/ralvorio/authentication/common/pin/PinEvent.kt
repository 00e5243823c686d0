package com.ralvorio.authentication.common.pin

import com.ralvorio.core.exceptions.RalvorioException

/**
 * The outcome of posting a PIN to the server, as PinViewModel publishes it.
 */
sealed class PinEvent {
    class PinSuccess(val message: String, val pin: String) : PinEvent()

    class PinError(val message: String) : PinEvent()

    class PinRalvorioException(val error: RalvorioException) : PinEvent()
}
