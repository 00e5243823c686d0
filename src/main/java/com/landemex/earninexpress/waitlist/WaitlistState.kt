/*
 * Outcomes of a waitlist join request, emitted by the view model.
 */
package com.landemex.earninexpress.waitlist

sealed class WaitlistState {
    object Loading : WaitlistState()
    object Success : WaitlistState()
    object Fail : WaitlistState()
}
