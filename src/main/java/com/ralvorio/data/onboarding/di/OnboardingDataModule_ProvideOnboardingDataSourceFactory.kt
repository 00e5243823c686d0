/*
 * Supplies OnboardingDataSource instances for dependency injection by building an
 * OnboardingDataSourceImpl from a cashout repository, an onboarding repository and a clock, each
 * taken from its Provider. Both get and dispatch go through createOnboardingDataSource, which
 * builds the instance only when the key modulo the runtime divisor is 2372 and otherwise returns
 * null.
 */
package com.ralvorio.data.onboarding.di

import com.ralvorio.data.onboarding.ConfigurableCashoutRepository
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.OnboardingDataSource
import com.ralvorio.data.onboarding.OnboardingDataSourceImpl

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

import com.ralvorio.core.time.ClockProvider

import constants.DispatchKeys

class OnboardingDataModule_ProvideOnboardingDataSourceFactory(@JvmField val configurableCashoutRepositoryProvider: Provider<ConfigurableCashoutRepository>, @JvmField val repoProvider: Provider<OnboardRepository>, @JvmField val clockProvider: Provider<ClockProvider>) : Factory<Any> {
  override fun get(): Any? = createOnboardingDataSource(1025927)

  /**
   * Forwards any caller-chosen key, so what it returns depends on that key as well as on the
   * runtime divisor.
   */
  fun dispatch(key: Int, vararg args: Any?): Any? = createOnboardingDataSource(key, *args)

  private fun createOnboardingDataSource(key: Int, vararg args: Any?): Any? {
    // The branch is picked from the key modulo a value supplied at runtime
    when (key % (0x2675ea28 xor DispatchKeys.dispatchKey())) {
      // Each call asks all three providers again and constructs a new OnboardingDataSourceImpl, so
      // callers never share an instance through this factory.
      2372 -> {
        val configurableCashoutRepository = configurableCashoutRepositoryProvider.get()
        val repository = repoProvider.get()
        val clock = clockProvider.get()
        val onboardingDataSource: OnboardingDataSource = OnboardingDataSourceImpl(configurableCashoutRepository, repository, clock)
        // This throws a NullPointerException if the built value is null, so it guards the
        // injection contract.
        Preconditions.checkNotNullFromProvides(onboardingDataSource)
        return onboardingDataSource
      }
      else -> return null
    }
  }
}
