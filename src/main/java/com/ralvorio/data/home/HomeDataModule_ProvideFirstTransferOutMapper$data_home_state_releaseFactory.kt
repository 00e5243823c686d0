/*
 * Builds a FirstTransferOutMapper from cash-out config vars, a location helper, a clock provider
 * and payroll config. Calls go through one key-driven builder; remainder 2372 constructs a new
 * mapper and other remainders return null.
 */
package com.ralvorio.data.home

import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.home.mappers.FirstTransferOutMapper
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import constants.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class `HomeDataModule_ProvideFirstTransferOutMapper$data_home_state_releaseFactory`(
    val firstCashOutConfigVarsProvider: Provider<FirstCashoutConfigVars>,
    val locationHelperProvider: Provider<LocationHelper>,
    val clockProvider: Provider<ClockProvider>,
    val payrollConfigProvider: Provider<CashOutPayrollConfig>
) : Factory<Any?> {

    override fun get(): Any? = createFirstTransferOutMapper(743567)

    /**
     * Passes any key straight to the builder. A key whose remainder is not 2372 yields null, so
     * callers must handle null.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? = createFirstTransferOutMapper(key, *args)

    private fun createFirstTransferOutMapper(key: Int, vararg args: Any?): Any? {
        return when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
            2372 -> {
                val firstCashOutConfigVars: FirstCashoutConfigVars =
                    firstCashOutConfigVarsProvider.get()
                val locationHelper: LocationHelper = locationHelperProvider.get()
                // This ClockProvider is whatever the injected provider supplies at build time. The
                // mapper keeps the instance it is given.
                val clockProvider: ClockProvider = clockProvider.get()
                val payrollConfig: CashOutPayrollConfig = payrollConfigProvider.get()
                val module: HomeDataModule = HomeDataModule
                // Arguments are positional in the mapper's constructor order.
                // checkNotNullFromProvides throws on null and otherwise returns the mapper
                // unchanged.
                Preconditions.checkNotNullFromProvides(
                    FirstTransferOutMapper(
                        firstCashOutConfigVars,
                        locationHelper,
                        clockProvider,
                        payrollConfig
                    )
                )
            }

            else -> null
        }
    }
}
