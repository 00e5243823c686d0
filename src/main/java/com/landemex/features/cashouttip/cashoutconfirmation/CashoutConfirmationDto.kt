/*
 * Packs the cashout confirmation inputs into one Parcelable value so they can travel inside a
 * Bundle.
 */
package com.landemex.features.cashouttip.cashoutconfirmation

import android.os.Parcelable
import com.landemex.features.cashouttip.data.pif.PifChainData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CashoutConfirmationDto(
    val pifHeadCount: Int,
    val defaultTipCents: Int,
    val isLightningSpeedFee: Boolean,
    val isOneClickCashOut: Boolean,
    val pifChainData: PifChainData?
) : Parcelable
