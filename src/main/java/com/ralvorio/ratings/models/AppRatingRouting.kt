/*
 * Holds the routing config for a rating prompt and picks one destination type by weighted random
 * draw, using the Android list when it has entries and the shared list otherwise.
 */
package com.ralvorio.ratings.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.random.Random

@Serializable
@Parcelize
data class AppRatingRouting(
    val destinationConfig: List<AppRatingDestination>,
    val androidDestinationConfig: List<AppRatingDestination>? = null,
) : Parcelable {
    fun pickWeightedRoutingType(): RoutingType {
        var seed: Double = Random.nextDouble()
        var lastInFuture: AppRatingDestination? = null
        var seedMax: Double = 0.0
        // Android-specific routes take precedence unless absent or empty
        val routes = androidDestinationConfig?.takeUnless { it.isEmpty() } ?: destinationConfig
        for (route in routes) {
            if (route.type == null) {
                continue
            }
            // Weights add up to a running total that is compared with a draw in [0, 1). For
            // weights 0.3 and 0.7 and a draw of 0.5, the first total is 0.3, which is too low, so
            // the second route wins at 1.0.
            seedMax += route.weight
            if (seed <= seedMax) {
                return route.type
            }
            lastInFuture = route
        }
        // If the weights sum below the draw, the last typed route wins; with no typed routes at
        // all, the result is PLAY_STORE.
        return lastInFuture?.type ?: RoutingType.PLAY_STORE
    }
}
