package com.landemex.models.viewmodel;

import dagger.internal.Provider;

/**
 * Has no get(). It holds one provider per HomeNavigationViewModel dependency for
 * HomeNavigationViewModel_Factory_Impl, which takes the SavedStateHandle itself; the providers
 * are raw, and the Impl casts each value to its type.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class HomeNavigationViewModel_Factory {
  public final Provider cashOutSharedPrefsProvider;
  public final Provider homeChimeConfigModelProvider;
  public final Provider cashoutFlowHelperProvider;
  public final Provider sharedPrefsRepositoryProvider;
  public final Provider homeNavigationRepositoryProvider;
  public final Provider b2bPromoUseCaseProvider;
  public final Provider homeSharedPrefsProvider;
  public final Provider onboardingSharedPrefsProvider;
  public final Provider userModelPrefsProvider;
  public final Provider trackingManagerProvider;
  public final Provider adjustDataModelProvider;
  public final Provider brazeMissionMessagingDataModelProvider;
  public final Provider coroutinesProvider;
  public final Provider editPayInfoRepositoryProvider;
  public final Provider loggerManagerProvider;
  public final Provider settingsConfigVarsProvider;
  public final Provider needsForcedAppUpdateUseCaseProvider;
  public final Provider ralvorioAccountApiDataSourceProvider;
  public final Provider autoPayConfigVarsProvider;
  public final Provider cardUpgradeConfigVarsProvider;
  public final Provider homeDataLayerRefactorConfigVarsProvider;
  public final Provider appEventRepositoryProvider;
  public final Provider shouldShowSavingsKycBottomSheetUseCaseProvider;
  public final Provider homeRepositoryProvider;
  public final Provider repeatCashoutConfigVarsProvider;
  public final Provider updatedOccV3EligibilityCriteriaConfigVarsProvider;
  public final Provider maximizeOccAmountConfigVarsProvider;
  public final Provider isMaximizeAmountScenarioUseCaseProvider;
  public final Provider homeToastManagerProvider;
  public final Provider isUserInUnionPlusUseCaseProvider;
  public final Provider fastrackOnFullScreenConfigVarsProvider;
  public final Provider oneTapPaymentUseCaseProvider;
  public final Provider shouldShowQuorumCampaignExplainerUseCaseProvider;
  public final Provider homeStateSharedPrefsProvider;
  public final Provider productRepositoryProvider;
  public final Provider multiProductConfigVarsProvider;
  public final Provider balanceShieldV4ConfigVarsProvider;
  public final Provider savingsHomeScreenTabVisibilityRepositoryProvider;
  public final Provider shouldShowCoolOffModalAfterCashoutUseCaseProvider;
  public final Provider shouldHandlePendingTransferOutDeeplinkUseCaseProvider;
  public final Provider appRatingManagerProvider;
  public final Provider increaseMaxRepositoryProvider;
  public final Provider recordEarningsSignalsUseCaseProvider;
  public final Provider maxBoostConfigVarsProvider;
  public final Provider depositAccountUpgradeDeeplinkUseCaseProvider;
  public final Provider shouldSkipAttributionForSocialSecurityUseCaseProvider;
  public final Provider actE06OnboardingHandlerProvider;
  public final Provider privonorUiStateRepositoryProvider;
  public final Provider homeSweetHomeConfigVarsProvider;
  public final Provider welcomeBackConfigVarsProvider;
  public final Provider ralvorioAccountDataSourceProvider;
  public final Provider isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider;
  public final Provider isUserEligibleForTiplessCashOutUseCaseProvider;
  public final Provider cashbackRewardsUiStateRepoProvider;
  public final Provider affordableBenefitsUiStateRepositoryProvider;
  public final Provider handlePreviMobileDeeplinkUseCaseProvider;
  public final Provider shouldShowCashOutLinkInterceptUseCaseProvider;
  public final Provider shouldShowRalvoRioCardInterceptUseCaseProvider;
  public final Provider shouldShowCardActivationTakeoverUseCaseProvider;
  public final Provider shouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider;
  public final Provider shouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider;
  public final Provider userExternalApiProvider;
  public final Provider clockProviderProvider;
  public final Provider getCashoutPayrollStateUseCaseProvider;
  public final Provider shouldCheckWelcomeBackFlowUseCaseProvider;
  public final Provider cashOutPayrollConfigProvider;
  public final Provider settingsProfileDataSourceProvider;
  public final Provider shouldOpenBankConnectionForCashOutUseCaseProvider;
  public final Provider getWelcomeBackFunnelCashoutOverrideUseCaseProvider;
  public final Provider ralvoRioPayrollConfigProvider;
  public final Provider savingsV2NavigationUseCaseProvider;
  public final Provider shouldShowHigherDailyMaxTakeoverV2UseCaseProvider;
  public final Provider observeRalvoRioCardEligibilityUseCaseProvider;
  public final Provider cardCardDataSourceProvider;
  public final Provider shouldShowUnifiedPayRouterUseCaseProvider;
  public final Provider cashOutLinkConfigVarsProvider;

  public HomeNavigationViewModel_Factory(Provider cashOutSharedPrefsProvider,
      Provider homeChimeConfigModelProvider,
      Provider cashoutFlowHelperProvider,
      Provider sharedPrefsRepositoryProvider,
      Provider homeNavigationRepositoryProvider,
      Provider b2bPromoUseCaseProvider,
      Provider homeSharedPrefsProvider,
      Provider onboardingSharedPrefsProvider,
      Provider userModelPrefsProvider,
      Provider trackingManagerProvider,
      Provider adjustDataModelProvider,
      Provider brazeMissionMessagingDataModelProvider,
      Provider coroutinesProvider,
      Provider editPayInfoRepositoryProvider,
      Provider loggerManagerProvider,
      Provider settingsConfigVarsProvider,
      Provider needsForcedAppUpdateUseCaseProvider,
      Provider ralvorioAccountApiDataSourceProvider,
      Provider autoPayConfigVarsProvider,
      Provider cardUpgradeConfigVarsProvider,
      Provider homeDataLayerRefactorConfigVarsProvider,
      Provider appEventRepositoryProvider,
      Provider shouldShowSavingsKycBottomSheetUseCaseProvider,
      Provider homeRepositoryProvider,
      Provider repeatCashoutConfigVarsProvider,
      Provider updatedOccV3EligibilityCriteriaConfigVarsProvider,
      Provider maximizeOccAmountConfigVarsProvider,
      Provider isMaximizeAmountScenarioUseCaseProvider,
      Provider homeToastManagerProvider,
      Provider isUserInUnionPlusUseCaseProvider,
      Provider fastrackOnFullScreenConfigVarsProvider,
      Provider oneTapPaymentUseCaseProvider,
      Provider shouldShowQuorumCampaignExplainerUseCaseProvider,
      Provider homeStateSharedPrefsProvider,
      Provider productRepositoryProvider,
      Provider multiProductConfigVarsProvider,
      Provider balanceShieldV4ConfigVarsProvider,
      Provider savingsHomeScreenTabVisibilityRepositoryProvider,
      Provider shouldShowCoolOffModalAfterCashoutUseCaseProvider,
      Provider shouldHandlePendingTransferOutDeeplinkUseCaseProvider,
      Provider appRatingManagerProvider,
      Provider increaseMaxRepositoryProvider,
      Provider recordEarningsSignalsUseCaseProvider,
      Provider maxBoostConfigVarsProvider,
      Provider depositAccountUpgradeDeeplinkUseCaseProvider,
      Provider shouldSkipAttributionForSocialSecurityUseCaseProvider,
      Provider actE06OnboardingHandlerProvider,
      Provider privonorUiStateRepositoryProvider,
      Provider homeSweetHomeConfigVarsProvider,
      Provider welcomeBackConfigVarsProvider,
      Provider ralvorioAccountDataSourceProvider,
      Provider isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider,
      Provider isUserEligibleForTiplessCashOutUseCaseProvider,
      Provider cashbackRewardsUiStateRepoProvider,
      Provider affordableBenefitsUiStateRepositoryProvider,
      Provider handlePreviMobileDeeplinkUseCaseProvider,
      Provider shouldShowCashOutLinkInterceptUseCaseProvider,
      Provider shouldShowRalvoRioCardInterceptUseCaseProvider,
      Provider shouldShowCardActivationTakeoverUseCaseProvider,
      Provider shouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider,
      Provider shouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider,
      Provider userExternalApiProvider,
      Provider clockProviderProvider,
      Provider getCashoutPayrollStateUseCaseProvider,
      Provider shouldCheckWelcomeBackFlowUseCaseProvider,
      Provider cashOutPayrollConfigProvider,
      Provider settingsProfileDataSourceProvider,
      Provider shouldOpenBankConnectionForCashOutUseCaseProvider,
      Provider getWelcomeBackFunnelCashoutOverrideUseCaseProvider,
      Provider ralvoRioPayrollConfigProvider,
      Provider savingsV2NavigationUseCaseProvider,
      Provider shouldShowHigherDailyMaxTakeoverV2UseCaseProvider,
      Provider observeRalvoRioCardEligibilityUseCaseProvider,
      Provider cardCardDataSourceProvider,
      Provider shouldShowUnifiedPayRouterUseCaseProvider,
      Provider cashOutLinkConfigVarsProvider) {
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.homeChimeConfigModelProvider = homeChimeConfigModelProvider;
    this.cashoutFlowHelperProvider = cashoutFlowHelperProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.homeNavigationRepositoryProvider = homeNavigationRepositoryProvider;
    this.b2bPromoUseCaseProvider = b2bPromoUseCaseProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.adjustDataModelProvider = adjustDataModelProvider;
    this.brazeMissionMessagingDataModelProvider = brazeMissionMessagingDataModelProvider;
    this.coroutinesProvider = coroutinesProvider;
    this.editPayInfoRepositoryProvider = editPayInfoRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.settingsConfigVarsProvider = settingsConfigVarsProvider;
    this.needsForcedAppUpdateUseCaseProvider = needsForcedAppUpdateUseCaseProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
    this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
    this.homeDataLayerRefactorConfigVarsProvider = homeDataLayerRefactorConfigVarsProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.shouldShowSavingsKycBottomSheetUseCaseProvider = shouldShowSavingsKycBottomSheetUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.repeatCashoutConfigVarsProvider = repeatCashoutConfigVarsProvider;
    this.updatedOccV3EligibilityCriteriaConfigVarsProvider = updatedOccV3EligibilityCriteriaConfigVarsProvider;
    this.maximizeOccAmountConfigVarsProvider = maximizeOccAmountConfigVarsProvider;
    this.isMaximizeAmountScenarioUseCaseProvider = isMaximizeAmountScenarioUseCaseProvider;
    this.homeToastManagerProvider = homeToastManagerProvider;
    this.isUserInUnionPlusUseCaseProvider = isUserInUnionPlusUseCaseProvider;
    this.fastrackOnFullScreenConfigVarsProvider = fastrackOnFullScreenConfigVarsProvider;
    this.oneTapPaymentUseCaseProvider = oneTapPaymentUseCaseProvider;
    this.shouldShowQuorumCampaignExplainerUseCaseProvider = shouldShowQuorumCampaignExplainerUseCaseProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.balanceShieldV4ConfigVarsProvider = balanceShieldV4ConfigVarsProvider;
    this.savingsHomeScreenTabVisibilityRepositoryProvider = savingsHomeScreenTabVisibilityRepositoryProvider;
    this.shouldShowCoolOffModalAfterCashoutUseCaseProvider = shouldShowCoolOffModalAfterCashoutUseCaseProvider;
    this.shouldHandlePendingTransferOutDeeplinkUseCaseProvider = shouldHandlePendingTransferOutDeeplinkUseCaseProvider;
    this.appRatingManagerProvider = appRatingManagerProvider;
    this.increaseMaxRepositoryProvider = increaseMaxRepositoryProvider;
    this.recordEarningsSignalsUseCaseProvider = recordEarningsSignalsUseCaseProvider;
    this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
    this.depositAccountUpgradeDeeplinkUseCaseProvider = depositAccountUpgradeDeeplinkUseCaseProvider;
    this.shouldSkipAttributionForSocialSecurityUseCaseProvider = shouldSkipAttributionForSocialSecurityUseCaseProvider;
    this.actE06OnboardingHandlerProvider = actE06OnboardingHandlerProvider;
    this.privonorUiStateRepositoryProvider = privonorUiStateRepositoryProvider;
    this.homeSweetHomeConfigVarsProvider = homeSweetHomeConfigVarsProvider;
    this.welcomeBackConfigVarsProvider = welcomeBackConfigVarsProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider = isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider;
    this.isUserEligibleForTiplessCashOutUseCaseProvider = isUserEligibleForTiplessCashOutUseCaseProvider;
    this.cashbackRewardsUiStateRepoProvider = cashbackRewardsUiStateRepoProvider;
    this.affordableBenefitsUiStateRepositoryProvider = affordableBenefitsUiStateRepositoryProvider;
    this.handlePreviMobileDeeplinkUseCaseProvider = handlePreviMobileDeeplinkUseCaseProvider;
    this.shouldShowCashOutLinkInterceptUseCaseProvider = shouldShowCashOutLinkInterceptUseCaseProvider;
    this.shouldShowRalvoRioCardInterceptUseCaseProvider = shouldShowRalvoRioCardInterceptUseCaseProvider;
    this.shouldShowCardActivationTakeoverUseCaseProvider = shouldShowCardActivationTakeoverUseCaseProvider;
    this.shouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider = shouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider;
    this.shouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider = shouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider;
    this.userExternalApiProvider = userExternalApiProvider;
    this.clockProviderProvider = clockProviderProvider;
    this.getCashoutPayrollStateUseCaseProvider = getCashoutPayrollStateUseCaseProvider;
    this.shouldCheckWelcomeBackFlowUseCaseProvider = shouldCheckWelcomeBackFlowUseCaseProvider;
    this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
    this.settingsProfileDataSourceProvider = settingsProfileDataSourceProvider;
    this.shouldOpenBankConnectionForCashOutUseCaseProvider = shouldOpenBankConnectionForCashOutUseCaseProvider;
    this.getWelcomeBackFunnelCashoutOverrideUseCaseProvider = getWelcomeBackFunnelCashoutOverrideUseCaseProvider;
    this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider;
    this.savingsV2NavigationUseCaseProvider = savingsV2NavigationUseCaseProvider;
    this.shouldShowHigherDailyMaxTakeoverV2UseCaseProvider = shouldShowHigherDailyMaxTakeoverV2UseCaseProvider;
    this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCaseProvider;
    this.cardCardDataSourceProvider = cardCardDataSourceProvider;
    this.shouldShowUnifiedPayRouterUseCaseProvider = shouldShowUnifiedPayRouterUseCaseProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
  }
}
