/*
 * Activity result contract built around the intent that the application's LegacyCallbacks
 * supplies. createIntent asks createSettingsIntent for the base intent and attaches the four
 * option fields as extras. parseResult reads the returned intent back into a StartSettingsResult.
 * Callers register the contract with the activity result API, pass StartSettingsOptions, and
 * receive the result code along with the interception outcome.
 */
package com.ralvorio.core.utils.legacy

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class StartSettings : ActivityResultContract<StartSettings.StartSettingsOptions, StartSettings.StartSettingsResult>() {
    /**
     * The application context must implement LegacyCallbacks, otherwise the cast throws
     * ClassCastException. The extra keys here must match the ones the receiving screen reads.
     */
    override fun createIntent(context: Context, input: StartSettingsOptions): Intent =
        (context.applicationContext as LegacyCallbacks).createSettingsIntent(context).apply {
            putExtra(
                "needsInterception",
                input.needsInterception
            )
            putExtra(
                "InterceptObject",
                input.interceptObject
            )
            putExtra(
                "InterceptActionSelected",
                input.interceptActionSelected
            )
            putExtra(
                "WorkAddress",
                input.workAddress
            )
        }

    /**
     * A missing intent, or one without these extras, gives completedIntercept false and an empty
     * interceptAction. resultCode is always passed through unchanged, so a cancelled launch still
     * produces a result object.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): StartSettingsResult {
        val wasInterceptionCompleted =
            intent?.getBooleanExtra(
                "completedIntercept",
                false
            ) ?: false
        val interceptAction =
            intent?.getStringExtra("interceptAction").orEmpty()

        return StartSettingsResult(
            resultCode = resultCode,
            completedIntercept = wasInterceptionCompleted,
            interceptAction = interceptAction,
        )
    }

    data class StartSettingsOptions(
        val needsInterception: Boolean? = null,
        val interceptObject: Parcelable? = null,
        val interceptActionSelected: String? = null,
        val workAddress: String? = null,
    )

    data class StartSettingsResult(
        val resultCode: Int,
        val completedIntercept: Boolean,
        val interceptAction: String,
    )
}
