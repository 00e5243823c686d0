/*
 * Lists view events for the phone-number screen; ShowNetworkError is the only one, posted when
 * validation fails.
 */
package com.ralvorio.onboarding.enterphonenumber

sealed class EnterPhoneNumberViewEvent {
    object ShowNetworkError : EnterPhoneNumberViewEvent()
}
