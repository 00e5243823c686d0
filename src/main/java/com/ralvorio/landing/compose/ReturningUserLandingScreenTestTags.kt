package com.ralvorio.landing.compose

/**
 * Test tags for automation tests.
 */
internal object ReturningUserLandingScreenTestTags {
    /**
     * Automation tests query this exact string, so changing it breaks them.
     */
    const val LOGIN_BUTTON = "ReturningUserLandingScreen-LoginButton"
}
