/*
 * Parcelable screen state for the higher daily max message: texts, a raw Lottie animation
 * resource, UI-version flags and the legal text with its highlights.
 */
package com.ralvorio.cashout.higherdailymax.ui

import android.os.Parcelable

import androidx.annotation.RawRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class HigherDailyMaxMessageUiState(
    val title: String,
    val description: String,
    val cta: String,
    @RawRes val lottieAnimationResource: Int,
    val useUiV2: Boolean,
    val legalText: HigherDailyMaxLegalTextUiState,
    val useSmallerDescription: Boolean,
) : Parcelable
