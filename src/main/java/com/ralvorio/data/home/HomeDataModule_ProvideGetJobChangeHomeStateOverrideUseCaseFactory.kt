/*
 * Builds GetJobChangeHomeStateOverrideUseCaseImpl from one provided JobChangeConfigVars and
 * returns it as the interface. It uses the same branch-on-remainder builder as the other factories
 * here, with null for non-matching keys.
 */
package com.ralvorio.data.home

import com.ralvorio.configvars.jobchange.JobChangeConfigVars
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCaseImpl
import constants.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class HomeDataModule_ProvideGetJobChangeHomeStateOverrideUseCaseFactory(
    val jobChangeConfigVarsProvider: Provider<JobChangeConfigVars>
) : Factory<Any?> {

    /**
     * The result is Any?, so a caller wanting the use case must cast and also guard against null.
     */
    override fun get(): Any? = createGetJobChangeHomeStateOverrideUseCase(708272)

    fun dispatch(key: Int, vararg args: Any?): Any? =
        createGetJobChangeHomeStateOverrideUseCase(key, *args)

    private fun createGetJobChangeHomeStateOverrideUseCase(key: Int, vararg args: Any?): Any? {
        return when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
            2372 -> {
                val jobChangeConfigVars: JobChangeConfigVars = jobChangeConfigVarsProvider.get()
                val module: HomeDataModule = HomeDataModule
                // The config vars are fetched just before construction. If that provider throws,
                // no use case is made.
                Preconditions.checkNotNullFromProvides<GetJobChangeHomeStateOverrideUseCase>(
                    GetJobChangeHomeStateOverrideUseCaseImpl(
                        jobChangeConfigVars
                    )
                )
            }

            else -> null
        }
    }
}
