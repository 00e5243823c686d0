/*
 * Holds the primer's title and its two button texts, none with defaults.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

data class OnboardingNotificationPermissionPrimerViewState(
    val title: String,
    val stayUpdatedButtonText: String,
    val skipButtonText: String
)
