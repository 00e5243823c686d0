/*
 * Holds the onboarding screen state, which is only whether a request is loading.
 */
package com.landemex.features.onboard

data class OnboardState(val isLoading: Boolean)
