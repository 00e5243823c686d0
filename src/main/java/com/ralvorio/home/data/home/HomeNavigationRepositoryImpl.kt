/*
 * Builds the home screen's navigation state by merging eight upstream flows through
 * HomeNavigationMapper, and separately holds an on/off navigation flag in a state flow.
 * navigationData re-maps whenever a source emits. refreshNavigationState reloads three of those
 * sources (account, credit monitoring, lightning-speed settings) in parallel, so their flows emit
 * fresh values into navigationData. The flag and the merged state are independent: toggling the
 * flag does not change what navigationData emits.
 */
package com.ralvorio.home.data.home

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository
import com.ralvorio.core.utils.combine
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.home.data.express.PayDayExperienceRepository
import com.ralvorio.home.data.home.state.HomeNavigationState
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class HomeNavigationRepositoryImpl(private val homeRepository: HomeRepository,
                                   private val homeNavigationMapper: HomeNavigationMapper,
                                   private val ralvorioAccountDataSource: RalvorioAccountDataSource,
                                   private val creditMonitoringStatusDataSource: CreditMonitoringStatusDataSource,
                                   private val goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
                                   private val payDayExperienceRepository: PayDayExperienceRepository,
                                   private val getLightningSpeedSettingsCachedDataSource: GetLightningSpeedSettingsCachedDataSource,
                                   private val isPendingReferralRewardExistUseCase: IsPendingReferredRewardExistUseCase,
                                   private val inboundReferralRepository: InboundReferralRepository,
                                   private val productRepository: ProductRepository,
                                   private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase) : HomeNavigationRepository {

  /**
   * Starts enabled. As a StateFlow it keeps only the latest value and drops repeated equal values,
   * so calling setNavigationEnabled(true) twice gives collectors one emission.
   */
  private val navigationEnabled = MutableStateFlow(true)

  /**
   * Returns the flow itself, so a new collector first receives the current flag and then every
   * later change.
   */
  override fun observeNavigationState(): Flow<Boolean> = navigationEnabled

  override suspend fun setNavigationEnabled(enabled: Boolean) {
    navigationEnabled.value = enabled
  }

  /**
   * The lambda's parameters match the eight sources by position, so adding or reordering a source
   * means changing the source list, the lambda parameters and the mapper arguments together.
   */
  override fun navigationData(): Flow<HomeNavigationState> =
      combine(homeRepository.events,
          ralvorioAccountDataSource.accountStateFlow,
          creditMonitoringStatusDataSource.state,
          goPassSubscriptionInfoRepository.subscriptionInfoFlow,
          payDayExperienceRepository.getPayDayExperience(),
          getLightningSpeedSettingsCachedDataSource.state,
          productRepository.getLoadableProducts(),
          isActiveRalvoRioPayrollUseCase.asFlow()) { homeApiDto,
                                                    accountState,
                                                    creditMonitoringStatus,
                                                    subscriptionInfo,
                                                    payDayExperience,
                                                    lightningSpeedSettings,
                                                    products,
                                                    isActiveRalvoRioPayroll ->
        homeNavigationMapper.mapToNavigationState(homeApiDto,
            accountState,
            creditMonitoringStatus,
            subscriptionInfo,
            payDayExperience,
            lightningSpeedSettings,
            products,
            isActiveRalvoRioPayroll)
      }

  /**
   * coroutineScope waits for all three refreshes. If one throws, the others are cancelled and the
   * exception propagates to the caller.
   */
  override suspend fun refreshNavigationState(isEnabled: Boolean): Boolean = coroutineScope {
    // isEnabled is passed straight through to each refresh. For example, false means each source
    // is asked to refresh without forcing.
    listOf(async { ralvorioAccountDataSource.refresh(isEnabled) },
        async { creditMonitoringStatusDataSource.refresh(forceRefresh = isEnabled) },
        async { getLightningSpeedSettingsCachedDataSource.refresh(forceRefresh = isEnabled) }).awaitAll()
    // The method only returns true. A failed refresh surfaces as an exception rather than a false
    // result.
    true
  }
}
