/*
 * One-off screen events: deposit account created, or open a given URL.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation

sealed interface BankedEWAAccountCreationEvent {
    object DDAAccountCreated : BankedEWAAccountCreationEvent
    data class OpenUrl(
        val url: String
    ) : BankedEWAAccountCreationEvent
}
