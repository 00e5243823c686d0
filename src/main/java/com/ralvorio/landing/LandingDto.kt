/*
 * Carries five independent boolean flags, each false by default; nothing stops several being true
 * together.
 */
package com.ralvorio.landing

data class LandingDto(
    val isNetworkSessionTimeout: Boolean = false,
    val isBackgroundSessionTimeout: Boolean = false,
    val isSignUpRestricted: Boolean = false,
    val isDeviceAccessDenied: Boolean = false,
    val isExplicitLogout: Boolean = false,
)
