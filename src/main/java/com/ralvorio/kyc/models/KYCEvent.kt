/*
 * KYC events for showing or hiding a loading indicator, with no payload.
 */
package com.ralvorio.kyc.models

sealed class KYCEvent {
    object ShowLoading : KYCEvent()
    object HideLoading : KYCEvent()
}
