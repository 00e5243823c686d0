/*
 * Supplies Dagger with a HomeNavigationMapper built from an OnboardRepository and a
 * GetBankedEwaOnboardingStateUseCase.
 */
package com.ralvorio.home.di

import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.home.data.home.HomeNavigationMapper

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvideHomeNavigationMapperFactory(
  @JvmField val onboardRepositoryProvider: Provider<OnboardRepository>,
  @JvmField val enableBankedEWAOnboardingUseCaseProvider: Provider<GetBankedEwaOnboardingStateUseCase>
) : Factory<HomeNavigationMapper> {
  /**
   * A new mapper is constructed on each call, and checkNotNullFromProvides throws a
   * NullPointerException if it is handed null.
   */
  override fun get(): HomeNavigationMapper =
      Preconditions.checkNotNullFromProvides(HomeNavigationMapper(onboardRepositoryProvider.get(),
      enableBankedEWAOnboardingUseCaseProvider.get()))
}
