package com.ralvorio.authentication.util.browser

/**
 * Data class containing all the customization properties to apply on a brower splash screen.
 */
