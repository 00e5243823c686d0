/*
 * Parcelable banner text: title and description are required, ctaLabel may be null.
 */
package com.ralvorio.data.balanceshield.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerUiState(
    val title: String,
    val description: String,
    val ctaLabel: String?
) : Parcelable
