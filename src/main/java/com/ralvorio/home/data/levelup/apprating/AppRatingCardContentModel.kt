/*
 * Holds the settings a content-state app rating card needs: a rating threshold, a preferred
 * routing type and a disclaimer URL.
 */
package com.ralvorio.home.data.levelup.apprating

import com.ralvorio.ratings.models.RoutingType

data class AppRatingCardContentModel(
    val positiveRatingThreshold: Int,
    val preferredRoutingType: RoutingType,
    val trustPilotDisclaimerUrl: String
) {
    companion object
}
