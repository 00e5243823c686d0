/*
 * Holds every text, icon list and count that the one-click cash-out dialog displays. It is
 * parcelable so it can be saved and restored.
 */
package com.landemex.features.oneclickcashoutpif

import android.os.Parcelable
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so an empty state can stand in before loading.
 */
@Parcelize
data class OneClickCashOutPifState(
    val header: String = "",
    val subHeader: String = "",
    val subHeaderBold: String = "",
    val cashOutString: String = "",
    val tipString: String = "",
    val pifIcons: List<PifCurrencyChainIcon> = emptyList(),
    val pifHeadCount: Int = 0,
    val confirmButtonText: String = "",
    val denyButtonText: String = ""
) : Parcelable
