/*
 * Contract for the landing screen's text: the title takes the user's name, and the button labels
 * depend on the screen mode.
 */
package com.ralvorio.landing.configvars

import com.ralvorio.landing.compose.content.ReturningUserLandingScreenMode

interface ReturningUserLandingScreenUiRepository {

    fun getTitleText(name: String): String

    fun getSubtitleText(): String

    fun getPrimaryButtonText(mode: ReturningUserLandingScreenMode): String

    fun getSecondaryButtonText(mode: ReturningUserLandingScreenMode) : String
}
