/*
 * Answers the welcome-back check by reading one flag from WelcomeBackConfigVars on every call,
 * with no caching.
 */
package com.landemex.features.home.usecases

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars

class ShouldCheckWelcomeBackFlowUseCaseImpl(
    private val welcomeBackConfigVars: WelcomeBackConfigVars,
) : ShouldCheckWelcomeBackFlowUseCase {

    override operator fun invoke(): Boolean =
        welcomeBackConfigVars.isActE23WelcomeBackFlowEnabled
}
