/*
 * Builds GetJobChangeAlertCardOverrideUseCaseImpl from job-change shared prefs and job-change
 * config vars, typed as the GetJobChangeAlertCardOverrideUseCase interface. Both providers are
 * read only in the 2372 branch, prefs first.
 */
package com.ralvorio.data.home

import com.ralvorio.configvars.jobchange.JobChangeConfigVars
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.data.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCase
import com.ralvorio.data.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCaseImpl
import constants.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class HomeDataModule_ProvideGetJobChangeAlertCardOverrideUseCaseFactory(
    val jobChangeSharedPrefsProvider: Provider<JobChangeSharedPrefs>,
    val jobChangeConfigVarsProvider: Provider<JobChangeConfigVars>
) : Factory<Any?> {

    /**
     * The fixed key only matters through its remainder against the keyMask-based divisor. A
     * non-matching remainder makes get() return null.
     */
    override fun get(): Any? = createGetJobChangeAlertCardOverrideUseCase(1084752)

    fun dispatch(key: Int, vararg args: Any?): Any? =
        createGetJobChangeAlertCardOverrideUseCase(key, *args)

    private fun createGetJobChangeAlertCardOverrideUseCase(key: Int, vararg args: Any?): Any? {
        return when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
            2372 -> {
                val jobChangeSharedPrefs: JobChangeSharedPrefs = jobChangeSharedPrefsProvider.get()
                val jobChangeConfigVars: JobChangeConfigVars = jobChangeConfigVarsProvider.get()
                val module: HomeDataModule = HomeDataModule
                // Both dependencies are fetched fresh on each build, and a new Impl is made every
                // time. Nothing here caches the result.
                Preconditions.checkNotNullFromProvides<GetJobChangeAlertCardOverrideUseCase>(
                    GetJobChangeAlertCardOverrideUseCaseImpl(
                        jobChangeSharedPrefs,
                        jobChangeConfigVars
                    )
                )
            }

            else -> null
        }
    }
}
