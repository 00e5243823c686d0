/*
 * Parcelable state for the custom tip UI: display texts, a cent upper limit, and the error text
 * for exceeding it.
 */
package com.ralvorio.balanceshieldv4.customtip.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BashCustomTipUiState(
    val title: String,
    val description: String,
    val primaryCtaText: String,
    val maxAllowedAmountInCents: Int,
    val maxAmountErrorDescription: String,
) : Parcelable
