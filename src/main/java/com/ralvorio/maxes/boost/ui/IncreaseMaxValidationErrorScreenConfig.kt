/*
 * Parcelable header, body and action text shown by the validation error screen.
 */
package com.ralvorio.maxes.boost.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncreaseMaxValidationErrorScreenConfig(
    val header: String,
    val body: String,
    val action: String,
) : Parcelable
