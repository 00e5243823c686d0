/*
 * Builds a win-back alert card override from the welcome back config vars. The config's alert card
 * header becomes the title, and its description becomes the message.
 */
package com.ralvorio.domain.home.alert.winback

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars

internal class GetWinBackAlertCardOverrideUseCaseImpl(
    private val welcomeBackConfigVars: WelcomeBackConfigVars,
) : GetWinBackAlertCardOverrideUseCase {
    /**
     * Reads the config values again on every call and caches nothing.
     */
    override fun invoke(): WinBackAlertCardOverride {
        return WinBackAlertCardOverride(
            title = welcomeBackConfigVars.alertCardHeader,
            message = welcomeBackConfigVars.alertCardDescription,
        )
    }
}
