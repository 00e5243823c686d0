/*
 * Holds the tag that UI tests use to find the get-started button.
 */
package com.ralvorio.landing.compose

internal object UslLandingTestTags {
    const val GET_STARTED_BUTTON = "GET_STARTED_TAG"
}
