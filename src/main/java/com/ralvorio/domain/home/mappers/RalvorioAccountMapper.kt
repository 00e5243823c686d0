package com.ralvorio.domain.home.mappers

import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase
import com.ralvorio.domain.home.alert.AlertCardOverrideUseCase
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Only holds the collaborators that mapping needs. The body declares just an empty companion
 * object, which lets extension functions be declared on RalvorioAccountMapper.Companion.
 */
class RalvorioAccountMapper(
    private val loggerManager: LoggerManager,
    private val alertCardOverrideUseCase: AlertCardOverrideUseCase,
    private val homeStringConfigVars: HomeStringConfigVars,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val unionPlusConfigVars: UnionPlusConfigVars,
    private val isBashHeroTileEnabledUseCase: IsBashHeroTileEnabledUseCase,
    private val clockProvider: ClockProvider,
    private val onboardingSharedPrefs: OnboardingSharedPrefs
) {

    /**
     * Empty on purpose, so it exists as a receiver for extensions.
     */
    companion object
}
