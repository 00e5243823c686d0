/*
 * Parcelable wrapper carrying one CashOut so it can travel in an Android Bundle.
 */
package com.landemex.features.oneclickcashoutpif

import android.os.Parcelable
import com.landemex.features.cashouttip.data.cashout.CashOut
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OneClickCashOutPifDto(
    val cashOut: CashOut
) : Parcelable
