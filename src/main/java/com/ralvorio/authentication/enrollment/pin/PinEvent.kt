/*
 * Defines the event that reports PIN success with its message and PIN.
 */
package com.ralvorio.authentication.enrollment.pin

sealed class PinEvent {
    data class PinSuccess(val message: String, val pin: String) : PinEvent()
}
