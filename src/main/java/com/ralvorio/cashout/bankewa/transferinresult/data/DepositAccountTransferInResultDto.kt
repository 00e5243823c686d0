/*
 * Carries the transfer's pending flag, cent amounts and status to the result screen as a
 * Parcelable for Bundles.
 */
package com.ralvorio.cashout.bankewa.transferinresult.data

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositAccountTransferInResultDto(
    val isTransferPending: Boolean,
    val totalDepositAmountInCents: Cents,
    val bankedEwaStatus: String,
    val transferAmount: Cents,
) : Parcelable
