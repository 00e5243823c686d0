/*
 * Enumerates the splash screen's possible states as payload-free singletons, so a when over them
 * can be exhaustive.
 */
package com.landemex.features.splash

sealed class SplashViewState {
    data object BrandedSplash : SplashViewState()
    data object Loading : SplashViewState()
    data object BackgroundSessionTimeout : SplashViewState()
    data object NetworkSessionTimeout : SplashViewState()
    data object Done : SplashViewState()
}
