/*
 * Lists events from the KYC success screen, whose only event is OnDismiss.
 */
package com.ralvorio.savings.kyc.success

sealed class SavingsKycScreenEvents {

    object OnDismiss : SavingsKycScreenEvents()
}
