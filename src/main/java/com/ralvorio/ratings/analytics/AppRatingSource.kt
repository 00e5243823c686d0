/*
 * Places a rating prompt can come from, each with a camelCase value.
 */
package com.ralvorio.ratings.analytics

enum class AppRatingSource(val value: String) {
    BOTTOM_SHEET("bottomSheet"),
    HOME_SCREEN_BANNER("homeScreenBanner");

    companion object
}
