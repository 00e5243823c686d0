/*
 * Signals to show or hide a loading indicator; both are singleton objects.
 */
package com.ralvorio.kyc

sealed class KYCEvent {
    object ShowLoading : KYCEvent()
    object HideLoading : KYCEvent()
}
