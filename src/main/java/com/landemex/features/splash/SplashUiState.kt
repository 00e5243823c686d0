/*
 * Three screen states that SplashViewModel derives from its flags and exposes through uiState.
 */
package com.landemex.features.splash

sealed class SplashUiState {
    data object Loading : SplashUiState()
    data object BrandedSplash : SplashUiState()
    data object ReadyToNavigate : SplashUiState()
}
