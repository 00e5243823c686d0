/*
 * Supplies objects that need explicit construction: the shared clock provider, unscoped so the
 * method runs on every injection, and one PaycheckRouterConfigVarsImpl per component through the
 * feature scope.
 */
package com.ralvorio.linkedaccounts.di

import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVarsImpl
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
object LinkedAccountsProvidingModule {
    @Provides
    fun provideClockProvider(): ClockProvider = clockProvider

    @LinkedAccountsScope
    @Provides
    fun providePaycheckRouterConfigVars(): PaycheckRouterConfigVars = PaycheckRouterConfigVarsImpl()
}
