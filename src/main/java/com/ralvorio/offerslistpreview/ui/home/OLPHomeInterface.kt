/*
 * Host-activity callbacks the home fragment invokes when its activity implements them.
 */
package com.ralvorio.offerslistpreview.ui.home

import androidx.activity.result.ActivityResult
import com.ralvorio.routing.IntentKey

interface OLPHomeInterface {
    fun onHomeTabSelected(tabAnalyticsId: String)
    /**
     * Returns true when the result was consumed.
     */
    fun handleActivityResult(result: ActivityResult): Boolean
    fun navigateToOnboardingFlow(intentKey: IntentKey.FullOnboardingFlow)
}
