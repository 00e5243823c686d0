/*
 * Names the three ways the splash flow can end: completion or either session timeout.
 */
package com.landemex.features.splash

sealed class SplashNavigationEvent {
    data object Done : SplashNavigationEvent()
    data object NetworkSessionTimeout : SplashNavigationEvent()
    data object BackgroundSessionTimeout : SplashNavigationEvent()
}
