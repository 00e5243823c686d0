/*
 * Carries one numbered part of a time sheet upload: location, device and token strings, a path and
 * the raw image bytes. It overrides equals and hashCode so that imageData is compared by content,
 * not by array identity. fullPath takes no part in either method. The companion object also holds
 * a composable that draws repayment transaction details from a TDTileRepayment.State, and a
 * function that builds a PlaidKycRepository.
 */
package com.ralvorio.model

import com.ralvorio.design_system.components.content.content.transaction_details.ContentTransactionDetails
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileRepayment
import com.ralvorio.cashout.experiment17.repository.PlaidKycRepository
import com.ralvorio.design_system.components.content.content.transaction_details.DSContentTransactionDetails
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.settings.models.Restore

import dagger.internal.Preconditions

data class UploadTimeSheetRequest(
    val partNo: Int,
    val totalNum: Int,
    val userId: String,
    val latitude: String,
    val longitude: String,
    val locationMethod: String,
    val deviceID: String,
    val tokenId: String,
    val fullPath: String,
    val imageData: ByteArray) {

    /**
     * Returns true at once for the same instance and false for any other class, then compares
     * fields in order. contentEquals makes two requests holding equal bytes in separate arrays
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadTimeSheetRequest

        if (partNo != other.partNo) return false
        if (totalNum != other.totalNum) return false
        if (userId != other.userId) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (locationMethod != other.locationMethod) return false
        if (deviceID != other.deviceID) return false
        if (tokenId != other.tokenId) return false
        if (!imageData.contentEquals(other.imageData)) return false

        return true
    }

    /**
     * Folds each field in with a multiplier of 31, starting from partNo. For partNo 2 and totalNum
     * 5 the first step gives 31*2+5 = 67. contentHashCode keeps the result consistent with equals.
     */
    override fun hashCode(): Int {
        var result = partNo
        result = 31 * result + totalNum
        result = 31 * result + userId.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + locationMethod.hashCode()
        result = 31 * result + deviceID.hashCode()
        result = 31 * result + tokenId.hashCode()
        result = 31 * result + imageData.contentHashCode()
        return result
    }

    companion object {
        @JvmStatic
        @Composable
        fun GetTxnDetails(state: TDTileRepayment.State) {
            // Standard speed wins; otherwise the first fee tier that is set decides the speed.
            val transferSpeed = when {
                // If the type is not StandardSpeed and all three tier fees are null, error throws
                // IllegalStateException during composition. With lsTier1Fee null and lsTier2Fee
                // set, the speed is LSTier2.
                state.type == TDTileRepayment.Type.StandardSpeed -> DSContentTransactionDetails.TransferSpeed.Standard
                state.lsTier1Fee != null -> DSContentTransactionDetails.TransferSpeed.LSTier1
                state.lsTier2Fee != null -> DSContentTransactionDetails.TransferSpeed.LSTier2
                state.lsTier3Fee != null -> DSContentTransactionDetails.TransferSpeed.LSTier3
                else -> error("invalid LS fee")
            }
            val properties = DSContentTransactionDetails.Properties(
                amount = state.txnOutAmount,
                speedSelection = transferSpeed,
                tip = state.txnTip,
                showDivider2 = true,
                total = state.txnTotalAmount,
            )
            // The fees are passed by position, standard fee first and then tiers 1 to 3, with any
            // missing tier fee sent as an empty string.
            val detailsState = DSContentTransactionDetails.State(
                state.standardSpeedFee,
                state.lsTier1Fee ?: "",
                state.lsTier2Fee ?: "",
                state.lsTier3Fee ?: "",
            )
            DS.ContentTransactionDetails(properties, detailsState)
            // Adds the small design-system gap below the details block.
            Spacer(Modifier.height(DS.spacing.gap.small))
        }

        /**
         * Builds a new repository around the given API on every call and passes it through
         * Dagger's non-null check for provided values.
         */
        @JvmStatic
        fun providePlaidKycRepository(api: UserExternalApi): PlaidKycRepository {
            return Preconditions.checkNotNullFromProvides(PlaidKycRepository(api))
        }
    }
}
