/*
 * Sealed set of events for the version-three setup screen; each copy event carries the copied
 * number, and OpenUrl carries its address.
 */
package com.ralvorio.ddupgrade.models.event

sealed class DirectDepositSetupV3Event {
    object GoBack : DirectDepositSetupV3Event()
    data class OpenUrl(val url: String) : DirectDepositSetupV3Event()
    data class AccountNumberCopied(val accountNumber: String) : DirectDepositSetupV3Event()
    data class RoutingNumberCopied(val routingNumber: String) : DirectDepositSetupV3Event()
}
