/*
 * Immutable, parcelable snapshot of everything the why-tip screen renders; only the headline may
 * be null, and every other field is required.
 */
package com.ralvorio.cashout.whytipexplanation.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhyTipState(
    val headlineText: String?,
    val descriptionText: String,
    val descriptionHighlights: List<String>,
    val withFullBleed: Boolean,
    val primaryCTAText: String,
    val heroImageUrl: String,
    val isLightningSpeed: Boolean
) : Parcelable
