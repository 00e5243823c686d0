package com.landemex.models.viewmodel.pin

import com.ralvorio.core.exceptions.RalvorioException

/**
 * PinRalvorioException keeps the whole exception, while PinError keeps only a message.
 */
sealed class PinEvent {
    data class PinSuccess(
        val message: String,
        val pin: String
    ) : PinEvent()

    data class PinError(
        val message: String
    ) : PinEvent()

    data class PinRalvorioException(val error: RalvorioException) : PinEvent()
}
