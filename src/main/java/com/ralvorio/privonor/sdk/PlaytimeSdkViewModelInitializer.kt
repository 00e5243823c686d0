/*
 * Builds PlaytimeSdkViewModel for a PlaytimeSdkActivity by reading the funnel type from the
 * activity's launch intent extras and passing it to the injected factory.
 */
package com.ralvorio.privonor.sdk

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.privonor.di.injector
import com.ralvorio.core.exceptions.RalvorioException

class PlaytimeSdkViewModelInitializer(private val activity: PlaytimeSdkActivity) :
    (SavedStateHandle) -> PlaytimeSdkViewModel {
    /**
     * The SavedStateHandle argument is not read; the funnel type comes only from the activity
     * intent.
     */
    override fun invoke(extras: SavedStateHandle): PlaytimeSdkViewModel {
        // A missing extra, or one that is not an PrivonorFunnelType, falls back to UNKNOWN.
        val funnelType = activity.intent?.extras?.get("funnelType")
            as? PrivonorFunnelType ?: PrivonorFunnelType.UNKNOWN

        // The factory comes from the activity's injector, which supplies the view model's other
        // dependencies.
        return activity.injector.playtimeSdkViewModelFactory.create(
            funnelType ?: throw RalvorioException("Unable to get funnelType from intent")
        )
    }
}
