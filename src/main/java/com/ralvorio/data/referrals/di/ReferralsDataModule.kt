/*
 * Builds the three referral repositories whose implementations take constructor arguments, each
 * marked @ReferralsDataScope so a component creates it once and returns that instance afterwards.
 * Inputs come from the dependency components, from the binding module, or from @Inject
 * constructors. The module is a Kotlin object because it holds no state, only factory methods.
 */
package com.ralvorio.data.referrals.di

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.data.referrals.repo.InboundReferralRepositoryImpl
import com.ralvorio.data.referrals.repo.ReferralApiReferralCodeRepository
import com.ralvorio.data.referrals.repo.ReferralGrantRepository
import com.ralvorio.data.referrals.repo.ReferralGrantRepositoryImpl
import com.ralvorio.data.referrals.repo.ReferralReminderRepository
import com.ralvorio.data.referrals.repo.ReferralReminderRepositoryImpl
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.tools.attribution.AttributionDataSource
import dagger.Module
import dagger.Provides

@Module
internal object ReferralsDataModule {
  /**
   * The six arguments are passed by position, so their order must match the
   * InboundReferralRepositoryImpl constructor exactly; reordering same-typed parameters would
   * compile yet wire wrong values.
   */
  @Provides
  @ReferralsDataScope
  fun provideInboundReferralRepo(
    sharedPrefsRepository: SharedPrefsRepository,
    serializer: JsonSerializer,
    referralApiReferralCodeRepository: ReferralApiReferralCodeRepository,
    attributionDataSource: AttributionDataSource,
    nativeApi: NativeApi,
    referralConfigVars: ReferralConfigVars,
  ): InboundReferralRepository {
    return InboundReferralRepositoryImpl(
        sharedPrefsRepository, serializer, referralApiReferralCodeRepository, attributionDataSource,
        nativeApi, referralConfigVars)
  }

  /**
   * Grant data uses only shared preferences and the JSON serializer.
   */
  @Provides
  @ReferralsDataScope
  fun provideReferralGrantRepository(
    sharedPrefsRepository: SharedPrefsRepository,
    serializer: JsonSerializer,
  ): ReferralGrantRepository {
    return ReferralGrantRepositoryImpl(sharedPrefsRepository, serializer)
  }

  /**
   * referralSharedPrefs is the ReferralSharedPrefsImpl chosen in ReferralsDataBindModule, while
   * cashoutPrefs must come from a dependency component.
   */
  @Provides
  @ReferralsDataScope
  fun provideReferralReminderRepository(
    sharedPrefsRepository: SharedPrefsRepository,
    cashoutPrefs: CashOutSharedPrefs,
    serializer: JsonSerializer,
    referralSharedPrefs: ReferralSharedPrefs,
    referralConfigVars: ReferralConfigVars,
  ): ReferralReminderRepository {
    return ReferralReminderRepositoryImpl(sharedPrefsRepository, cashoutPrefs, serializer,
        referralSharedPrefs, referralConfigVars)
  }
}
