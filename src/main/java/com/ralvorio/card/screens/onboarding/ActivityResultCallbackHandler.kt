package com.ralvorio.card.screens.onboarding

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.data.app.models.AppEvent

// This is a simple adapter to convert the function-style logic into the required
// ActivityResultCallback object for compatibility with registerForActivityResult.
internal class ActivityResultCallbackHandler(
    private val activity: RalvoRioCardOnboardingActivity,
    private val resultKind: Int,
) : ActivityResultCallback<ActivityResult> {
    /**
     * The returned ActivityResult is never inspected; every kind finishes with OK.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (resultKind) {
            // Kind 0 publishes the funnel-started event before finishing.
            0 -> {
                with(activity) {
                    // Published before finishing, while the activity is still running.
                    appEventRepository.publishEvent(AppEvent.RalvoRioCardFunnelStarted)
                    finishWithResultOk()
                }
            }

            else -> {
                activity.finishWithResultOk()
            }
        }
    }
}
