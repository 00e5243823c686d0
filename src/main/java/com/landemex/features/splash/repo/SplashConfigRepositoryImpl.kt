/*
 * Implements the splash repository interface, keeping a shared-preferences repository and a clock
 * provider as private properties; its companion object declares no members.
 */
package com.landemex.features.splash.repo

import com.landemex.features.splash.configvars.SplashAnimationConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider

/**
 * Repository containing information on splash screen/welcome animation.
 */
class SplashConfigRepositoryImpl(
    private val sharedPrefs: SharedPrefsRepository,
    private val clockProvider: ClockProvider,
    configVars: SplashAnimationConfigVars
) : SplashConfigRepository {
    companion object
}
