/*
 * Landing page screen state; its one variant is LandingPage, which is not a preview by default.
 */
package com.ralvorio.autorefinance

sealed class AutoRefinanceLandingPageState {
    data class LandingPage(val isPreview: Boolean = false) : AutoRefinanceLandingPageState()
}
