/*
 * Passes a no-data completion signal through an Intent: the setter stores the singleton as a
 * Parcelable extra under a fixed key, and the getter reads it back, returning null when the extra
 * is absent.
 */
package com.ralvorio.card.models

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object PostActivationStepCompletionResult : Parcelable {
    private const val INTENT_RESULT = "PostActivationStepCompletionResult"

    fun Intent.setPostActivationStepCompletionResult(): Intent = putExtra(
        INTENT_RESULT,
        PostActivationStepCompletionResult,
    )

    fun Intent.getPostActivationStepCompletionResult(): PostActivationStepCompletionResult? {
        // API 33 and above use the typed lookup; older versions use the untyped lookup with a safe
        // cast.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(INTENT_RESULT, PostActivationStepCompletionResult::class.java)
        } else {
            getParcelableExtra<Parcelable?>(INTENT_RESULT) as? PostActivationStepCompletionResult
        }
    }
}
