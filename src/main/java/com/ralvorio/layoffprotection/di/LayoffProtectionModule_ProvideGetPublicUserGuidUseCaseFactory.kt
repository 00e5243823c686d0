/*
 * Supplies GetPublicUserGuidUseCase to Dagger through a keyed dispatch. get passes a fixed key,
 * and the matching branch pulls both dependencies from their providers and calls the module's
 * provide method.
 */
package com.ralvorio.layoffprotection.di

import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.platform.services.logger.LoggerManager

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

import constants.DispatchKeys

internal class LayoffProtectionModule_ProvideGetPublicUserGuidUseCaseFactory(
    private val homeRepositoryProvider: Provider<HomeRepository>,
    private val loggerManagerProvider: Provider<LoggerManager>
) : Factory<GetPublicUserGuidUseCase> {
  override fun `get`(): GetPublicUserGuidUseCase = dispatch(367087) as GetPublicUserGuidUseCase

    fun dispatch(key: Int, vararg args: Any?): Any? {
        ///dispatcher: the branch is picked by the key modulo a runtime value
        when((key % (0x2675ea28 xor DispatchKeys.dispatchKey()))) {
            2372 ->  {
                val homeRepository = homeRepositoryProvider.get()
                val loggerManager = loggerManagerProvider.get()
                // Throws if the module method returns null, so this branch never returns a null
                // use case.
                return Preconditions.checkNotNullFromProvides(
                    LayoffProtectionModule.provideGetPublicUserGuidUseCase(homeRepository, loggerManager)
                )
            }
        }
        return null
    }
}
