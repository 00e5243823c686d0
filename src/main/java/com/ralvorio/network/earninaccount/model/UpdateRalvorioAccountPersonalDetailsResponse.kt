/*
 * Holds a Gson-deserialized status for a personal-details update, with static helpers. One helper
 * maps network KYC flow types to domain ones, one for one. The others apply padding only when
 * values are given and read a Dp state.
 */
package com.ralvorio.network.earninaccount.model

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralvorio.data.kyc.models.DomainKycFlowType
import com.ralvorio.network.kyc.model.KycFlowType
import com.google.gson.annotations.SerializedName

data class UpdateRalvorioAccountPersonalDetailsResponse(
    @SerializedName("status") val status: UpdateRalvorioAccountPersonalDetailsStatus
) {
    companion object {
        @JvmStatic
        fun mapToDomain(kycFlowType: KycFlowType): DomainKycFlowType {
            // The when has no else branch, so it must cover every KycFlowType, and any new value
            // needs a mapping here.
            return when (kycFlowType) {
                KycFlowType.PreFillSsn -> DomainKycFlowType.PrefillSSN
                KycFlowType.PrefillSsnLast4 -> DomainKycFlowType.PrefillSSNLast4
                KycFlowType.Classic -> DomainKycFlowType.Classic
                KycFlowType.DocV -> DomainKycFlowType.DocV
                KycFlowType.CompletedDocV -> DomainKycFlowType.CompletedDocV
                KycFlowType.ManualReview -> DomainKycFlowType.ManualReview
            }
        }

        @JvmStatic
        fun Modifier.applyPaddingIfNotNull(values: Pair<Dp, Dp>?): Modifier {
            // A null pair returns the receiver unchanged. Pair(8.dp, 4.dp) gives 8dp on the left
            // and right and 4dp on the top and bottom.
            return values?.let { (horizontal, vertical) ->
                this.padding(horizontal = horizontal, vertical = vertical)
            } ?: this
        }

        @JvmStatic
        fun State<Dp>.currentPaddingValue(): Dp {
            // Read inside a composable, this makes the caller recompose when the state changes.
            return this.value
        }
    }
}
