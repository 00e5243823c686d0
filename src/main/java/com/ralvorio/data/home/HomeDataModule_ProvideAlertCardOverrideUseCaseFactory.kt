/*
 * Builds an AlertCardOverrideUseCase from seven provided dependencies and one it makes itself.
 * Both get() and dispatch() go into one private builder, which only builds when the key's
 * remainder is 2372 and returns null for any other remainder. No result is stored, so each build
 * returns a new use case.
 */
package com.ralvorio.data.home

import com.ralvorio.configvars.alternativebusinessconstruct.ABCConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.home.alert.AlertCardOverrideUseCase
import com.ralvorio.data.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCase
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.usecase.IsABCEnabledUseCase
import constants.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The parameters are providers, not values, so nothing is resolved until a build runs. Results are
 * typed Any?, so callers must cast them.
 */
class HomeDataModule_ProvideAlertCardOverrideUseCaseFactory(
    val locationHelperProvider: Provider<LocationHelper>,
    val homeStringConfigVarsProvider: Provider<HomeStringConfigVars>,
    val getJobChangeAlertCardOverrideUseCaseProvider: Provider<GetJobChangeAlertCardOverrideUseCase>,
    val maxBoostConfigVarsProvider: Provider<MaxBoostConfigVars>,
    val getJobChangeHomeStateOverrideUseCaseProvider: Provider<GetJobChangeHomeStateOverrideUseCase>,
    val isABCEnabledUseCaseProvider: Provider<IsABCEnabledUseCase>,
    val abcConfigVarsProvider: Provider<ABCConfigVars>
) : Factory<Any?> {

    /**
     * The key is fixed here. Whether it reaches the building branch depends on the divisor, which
     * comes from DispatchKeys.keyMask().
     */
    override fun get(): Any? = createAlertCardOverrideUseCase(896512)

    fun dispatch(key: Int, vararg args: Any?): Any? = createAlertCardOverrideUseCase(key, *args)

    private fun createAlertCardOverrideUseCase(key: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on each call. Kotlin's % keeps the key's sign, so a negative
        // key never matches 2372, and a zero divisor makes % throw ArithmeticException.
        return when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
            2372 -> {
                // Dependencies are fetched in this order before construction. If a provider
                // throws, nothing is built and the exception reaches the caller.
                val locationHelper: LocationHelper = locationHelperProvider.get()
                val homeStringConfigVars: HomeStringConfigVars = homeStringConfigVarsProvider.get()
                val getJobChangeAlertCardOverrideUseCase: GetJobChangeAlertCardOverrideUseCase =
                    getJobChangeAlertCardOverrideUseCaseProvider.get()
                val maxBoostConfigVars: MaxBoostConfigVars = maxBoostConfigVarsProvider.get()
                val getJobChangeHomeStateOverrideUseCase: GetJobChangeHomeStateOverrideUseCase =
                    getJobChangeHomeStateOverrideUseCaseProvider.get()
                val isABCEnabledUseCase: IsABCEnabledUseCase = isABCEnabledUseCaseProvider.get()
                val abcConfigVars: ABCConfigVars = abcConfigVarsProvider.get()
                val module: HomeDataModule = HomeDataModule
                // Arguments are positional and must follow the constructor's parameter order.
                // CheckJobChangeFeatureVariantUseCase is created here rather than provided, so
                // each build gets a new one. checkNotNullFromProvides throws NullPointerException
                // on null and otherwise returns the value.
                Preconditions.checkNotNullFromProvides(
                    AlertCardOverrideUseCase(
                        locationHelper,
                        homeStringConfigVars,
                        getJobChangeAlertCardOverrideUseCase,
                        maxBoostConfigVars,
                        getJobChangeHomeStateOverrideUseCase,
                        CheckJobChangeFeatureVariantUseCase(),
                        isABCEnabledUseCase,
                        abcConfigVars
                    )
                )
            }

            else -> null
        }
    }
}
