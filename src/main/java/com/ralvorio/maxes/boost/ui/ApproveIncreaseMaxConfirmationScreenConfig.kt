/*
 * Parcelable bundle of the texts and image URL that configure the approve-increase confirmation
 * screen, so it can be stored in a Bundle or SavedStateHandle.
 */
package com.ralvorio.maxes.boost.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApproveIncreaseMaxConfirmationScreenConfig(
    val headerText: String,
    val bodyText: String,
    val primaryActionText: String,
    val imageUrl: String,
) : Parcelable
