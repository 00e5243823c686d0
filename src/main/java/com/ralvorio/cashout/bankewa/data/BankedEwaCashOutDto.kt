/*
 * Parcelable value holding cash-out flow data, an entry point and a flag.
 */
package com.ralvorio.cashout.bankewa.data

import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import kotlinx.parcelize.Parcelize

/**
 * The flag defaults to false.
 */
@Parcelize
data class BankedEwaCashOutDto(
	val isTransferOutToLbaFlowOnly: Boolean = false,
	val cashoutFlowData: CashOutFlowData,
	val entryPoint: String
) : Parcelable
