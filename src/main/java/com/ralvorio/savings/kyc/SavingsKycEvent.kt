/*
 * Events the savings KYC view model sends to its activity; ExitFlow carries the final result.
 */
package com.ralvorio.savings.kyc

sealed class SavingsKycEvent {
    object ShowLoading : SavingsKycEvent()
    object HideLoading : SavingsKycEvent()
    object ShowSuccess : SavingsKycEvent()
    object ShowFailure : SavingsKycEvent()
    data class ExitFlow(val kycResult: UnifiedKycResult) : SavingsKycEvent()
}
