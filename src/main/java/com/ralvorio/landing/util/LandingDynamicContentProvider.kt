/*
 * Builds the returning-user landing screen content from the user's login preference. The
 * preference selects a screen mode. The content factory then combines that mode with the UI
 * repository and the first name held in user prefs.
 */
package com.ralvorio.landing.util

import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.landing.compose.content.ReturningUserLandingScreenContent
import com.ralvorio.landing.compose.content.ReturningUserLandingScreenMode
import com.ralvorio.landing.configvars.ReturningUserLandingScreenUiRepository

class LandingDynamicContentProvider(
    private val returningUserLandingScreenUiRepository: ReturningUserLandingScreenUiRepository,
) {

    fun createContent(
        loginPreference: LoginPreference
    ): ReturningUserLandingScreenContent {

        // The when has no else branch, so a new LoginPreference value stops compilation until it
        // is given a mode.
        val landingScreenMode = when (loginPreference) {
            LoginPreference.Biometric -> ReturningUserLandingScreenMode.BIOMETRIC_ENROLLED
            LoginPreference.None -> ReturningUserLandingScreenMode.RETURNING_USER
            LoginPreference.Pin -> ReturningUserLandingScreenMode.PIN_ENROLLED
        }

        // The first name is read from the user prefs singleton on each call, so the content uses
        // whatever name is stored at that moment.
        return ReturningUserLandingScreenContent.from(
            uiRepository = returningUserLandingScreenUiRepository,
            returningUserLandingScreenMode = landingScreenMode,
            userFirstName = UserModelPrefsModule.getInstance().firstName
        )
    }

}
