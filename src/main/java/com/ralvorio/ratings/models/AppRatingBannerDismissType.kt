/*
 * Reasons a rating banner was dismissed, each paired with a readable string label.
 */
package com.ralvorio.ratings.models

enum class AppRatingBannerDismissType(val value: String) {
    MANUAL_CLOSE("manual close"),
    SELECTED_RATING("selected rating")
}
