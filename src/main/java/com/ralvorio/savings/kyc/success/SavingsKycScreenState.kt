/*
 * Screen states are Initial, SuccessV1 with an Int description, or SuccessV2 wrapping a
 * SavingsKycSuccessScreenState.
 */
package com.ralvorio.savings.kyc.success

sealed class SavingsKycScreenState {
    object Initial : SavingsKycScreenState()

    data class SuccessV1(
        val description: Int
    ) : SavingsKycScreenState()

    data class SuccessV2(
        val model: SavingsKycSuccessScreenState
    ) : SavingsKycScreenState()
}
