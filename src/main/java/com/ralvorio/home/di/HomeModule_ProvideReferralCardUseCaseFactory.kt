/*
 * Assembles ReferralCardUseCase for Dagger from tip jars, referral preferences, referral grants,
 * general shared preferences and referral config vars. Each get() call resolves those providers
 * and builds a new use case, and the factory caches none of the inputs.
 */
package com.ralvorio.home.di

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.data.referrals.repo.ReferralGrantRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardUseCase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Providers are held rather than instances, so each dependency's own binding decides whether get()
 * receives a shared or a fresh object.
 */
class HomeModule_ProvideReferralCardUseCaseFactory(
  @JvmField val tipJarsRepositoryProvider: Provider<TipJarsRepository>,
  @JvmField val referralSharedPrefsProvider: Provider<ReferralSharedPrefs>,
  @JvmField val referralGrantRepositoryProvider: Provider<ReferralGrantRepository>,
  @JvmField val sharedPrefsProvider: Provider<SharedPrefsRepository>,
  @JvmField val referralConfigVarsProvider: Provider<ReferralConfigVars>
) : Factory<ReferralCardUseCase> {
  /**
   * All five providers are queried on every call, so get() costs as much as they do.
   */
  override fun get(): ReferralCardUseCase =
      Preconditions.checkNotNullFromProvides(ReferralCardUseCase(tipJarsRepositoryProvider.get(),
      referralSharedPrefsProvider.get(), referralGrantRepositoryProvider.get(),
      sharedPrefsProvider.get(), referralConfigVarsProvider.get()))
}
