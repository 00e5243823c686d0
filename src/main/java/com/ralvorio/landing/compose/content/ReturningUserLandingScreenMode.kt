package com.ralvorio.landing.compose.content

/*
    This is used to determine which button text and label to use
*/
enum class ReturningUserLandingScreenMode {
    BIOMETRIC_ENROLLED,
    PIN_ENROLLED,
    /**
     * In this mode the secondary button's default text is empty.
     */
    RETURNING_USER
}
