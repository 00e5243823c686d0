/*
 * Parcelable input for the speed step: deposit balance, cash-out flow, entry point, and a speed
 * choice that may be null.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed

import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectTransferSpeedDto(
    val depositAccountBalance: Cents,
    val cashoutFlow: CashOutFlowData,
    val isLightningSpeedSelected: Boolean?,
    val entryPoint: String
) : Parcelable
