/*
 * Show or hide state for a heart.
 */
package com.landemex.features.home.animations.compose

internal enum class HeartState {
    Show,
    Hide
}
