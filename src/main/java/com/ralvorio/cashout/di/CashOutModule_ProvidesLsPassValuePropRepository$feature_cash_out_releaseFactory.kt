/*
 * Supplies an LsPassValuePropUiUseCase built from a RalvorioAccountDataSource and LSPassConfigVars
 * taken from their providers. get forwards a fixed key to dispatch and casts the answer, and only
 * the 1857 branch calls provide, while every other remainder gives null.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.subscription.onboarding.LsPassValuePropUiUseCase
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.datacashout.lspass.LSPassConfigVars

import config.DispatchKeys

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Declared public, unlike the internal factories around it, so code outside this module can
 * construct it with its two providers, data source first and config vars second.
 */
public class `CashOutModule_ProvidesLsPassValuePropRepository$feature_cash_out_releaseFactory`(
  public val ralvorioAccountDataSourceProvider: Provider<RalvorioAccountDataSource>,
  public val lsPassConfigVarsProvider: Provider<LSPassConfigVars>,
) : Factory<LsPassValuePropUiUseCase> {
    private fun provide(vararg args: Any?): LsPassValuePropUiUseCase {
        val ralvorioAccountDataSource: RalvorioAccountDataSource = ralvorioAccountDataSourceProvider.get()
        val lsPassConfigVars: LSPassConfigVars = lsPassConfigVarsProvider.get()
        val lsPassValuePropUiUseCase: CashOutModule = CashOutModule
        val lsPassValuePropUiUseCase2: LsPassValuePropUiUseCase =
            LsPassValuePropUiUseCase(ralvorioAccountDataSource, lsPassConfigVars)
        return Preconditions.checkNotNullFromProvides(lsPassValuePropUiUseCase2)
    }

    public override fun get(): LsPassValuePropUiUseCase? = dispatch(406480) as LsPassValuePropUiUseCase?

    public fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.dispatchSalt())) {
        1857 -> provide(*args)
        else -> null
    }
}
