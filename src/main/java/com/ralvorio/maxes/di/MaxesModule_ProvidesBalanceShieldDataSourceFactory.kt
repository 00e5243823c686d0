/*
 * Dagger factory that builds a MaxDetailsDataSourceImpl from the ControllerRepository its provider
 * yields, and checks that the result is non-null as a provided value must be. The building branch
 * creates a new instance on each call.
 */
package com.ralvorio.maxes.di

import com.ralvorio.datacashout.repos.screenscontroller.ControllerRepository
import com.ralvorio.maxes.data.MaxDetailsDataSource
import com.ralvorio.maxes.data.MaxDetailsDataSourceImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import constants.DispatchKeys

class MaxesModule_ProvidesBalanceShieldDataSourceFactory(
    @JvmField val controllerRepoProvider: Provider<ControllerRepository>
) : Factory<MaxDetailsDataSource> {
  /**
   * If the key matches no branch, dispatch returns null and the non-null cast throws.
   */
  override fun get(): MaxDetailsDataSource = dispatch(614152) as MaxDetailsDataSource

  // Routes a call key to its body; the divisor is derived from DispatchKeys at runtime.
  private fun dispatch(key: Int, vararg args: Any?): Any? =
      when (key % (SEED_MASK xor DispatchKeys.seed())) {
        2372 -> Preconditions.checkNotNullFromProvides<MaxDetailsDataSource>(
            MaxDetailsDataSourceImpl(controllerRepoProvider.get())
        )
        else -> null
      }

  /**
   * Gives outside callers the private dispatch, with the same keys and arguments.
   */
  fun dispatchWith(key: Int, vararg args: Any?): Any? = dispatch(key, *args)

  private companion object {
    private const val SEED_MASK = 0x2675ea28
  }
}
