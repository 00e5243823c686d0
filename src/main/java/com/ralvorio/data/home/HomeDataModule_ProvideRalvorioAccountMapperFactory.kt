/*
 * Builds a RalvorioAccountMapper from a logger, an alert card override use case, home string
 * config vars, home-state shared prefs, union-plus config vars and a hero-tile check. One private
 * builder serves both entry points; only remainder 2372 constructs, and every other remainder
 * returns null.
 */
package com.ralvorio.data.home

import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.domain.home.alert.AlertCardOverrideUseCase
import com.ralvorio.data.home.mappers.RalvorioAccountMapper
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import constants.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Builds RalvorioAccountMapper with six injected dependencies. A new mapper is made on every call.
 */
class HomeDataModule_ProvideRalvorioAccountMapperFactory(
    val loggerManagerProvider: Provider<LoggerManager>,
    val alertCardOverrideUseCaseProvider: Provider<AlertCardOverrideUseCase>,
    val homeStringConfigVarsProvider: Provider<HomeStringConfigVars>,
    val homeStateSharedPrefsProvider: Provider<HomeStateSharedPrefs>,
    val unionPlusConfigVarsProvider: Provider<UnionPlusConfigVars>,
    val isBashHeroTileEnabledUseCaseProvider: Provider<IsBashHeroTileEnabledUseCase>
) : Factory<Any?> {

    /**
     * The key is fixed, but the branch still depends on DispatchKeys.keyMask(), so a null return
     * is possible.
     */
    override fun get(): Any? = createRalvorioAccountMapper(1025927)

    fun dispatch(key: Int, vararg args: Any?): Any? = createRalvorioAccountMapper(key, *args)

    private fun createRalvorioAccountMapper(key: Int, vararg args: Any?): Any? {
        // The match is on key % divisor: a key of twice the divisor plus 2372 gives remainder 2372
        // and builds. Keys that are exact multiples of the divisor give 0 and return null.
        return when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
            2372 -> {
                val loggerManager: LoggerManager = loggerManagerProvider.get()
                // This resolves the AlertCardOverrideUseCase type imported from the domain
                // package. Whatever binding serves that type supplies the value.
                val alertCardOverrideUseCase: AlertCardOverrideUseCase =
                    alertCardOverrideUseCaseProvider.get()
                val homeStringConfigVars: HomeStringConfigVars = homeStringConfigVarsProvider.get()
                val homeStateSharedPrefs: HomeStateSharedPrefs = homeStateSharedPrefsProvider.get()
                val unionPlusConfigVars: UnionPlusConfigVars = unionPlusConfigVarsProvider.get()
                val isBashHeroTileEnabledUseCase: IsBashHeroTileEnabledUseCase =
                    isBashHeroTileEnabledUseCaseProvider.get()
                val module: HomeDataModule = HomeDataModule
                // The six arguments are positional in the mapper's constructor order.
                // checkNotNullFromProvides returns the mapper or throws NullPointerException if
                // given null.
                Preconditions.checkNotNullFromProvides(
                    RalvorioAccountMapper(
                        loggerManager,
                        alertCardOverrideUseCase,
                        homeStringConfigVars,
                        homeStateSharedPrefs,
                        unionPlusConfigVars,
                        isBashHeroTileEnabledUseCase
                    )
                )
            }

            else -> null
        }
    }
}
