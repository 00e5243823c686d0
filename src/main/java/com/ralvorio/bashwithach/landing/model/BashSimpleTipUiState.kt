/*
 * Parcelable holder for the tip screen's texts, its button label, and the maximum tip in cents
 * with the error text shown past it.
 */
package com.ralvorio.bashwithach.landing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BashSimpleTipUiState(
    val title: String,
    val description: String,
    val primaryCtaText: String,
    val maxAllowedAmountInCents: Int,
    val maxAmountErrorDescription: String,
) : Parcelable
