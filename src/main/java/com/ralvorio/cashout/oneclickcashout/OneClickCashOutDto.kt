/*
 * Bundles a past cash-out with its flow mode, made Parcelable so it can travel in Android bundles.
 */
package com.ralvorio.cashout.oneclickcashout

import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.datacashout.db.CashOut
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneClickCashOutDto(
    val cashOut: CashOut,
    var cashOutFlowMode: CashOutFlowMode
) : Parcelable
