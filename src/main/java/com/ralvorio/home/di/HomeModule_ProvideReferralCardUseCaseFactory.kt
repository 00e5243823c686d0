package com.ralvorio.home.di

import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardUseCase
import com.ralvorio.referrals.reward.ReferralGrantRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Takes two preference types, ReferralSharedPrefs and SharedPrefsRepository. Each must stay in its
 * own constructor position.
 */
class HomeModule_ProvideReferralCardUseCaseFactory(
  @JvmField val tipJarsRepositoryProvider: Provider<TipJarsRepository>,
  @JvmField val referralSharedPrefsProvider: Provider<ReferralSharedPrefs>,
  @JvmField val referralGrantRepositoryProvider: Provider<ReferralGrantRepository>,
  @JvmField val sharedPrefsProvider: Provider<SharedPrefsRepository>
) : Factory<ReferralCardUseCase> {
  /**
   * All four providers are queried on every call, so get() costs as much as they do.
   */
  override fun get(): ReferralCardUseCase =
      Preconditions.checkNotNullFromProvides(ReferralCardUseCase(tipJarsRepositoryProvider.get(),
      referralSharedPrefsProvider.get(), referralGrantRepositoryProvider.get(),
      sharedPrefsProvider.get()))
}
