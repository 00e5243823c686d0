/*
 * Keeps the eleven injected providers that a CashOutConfirmationViewModel needs besides its
 * per-screen arguments. It never uses them itself: CashOutConfirmationViewModel_Factory_Impl reads
 * these public fields directly when it builds a view model. The fields are declared in the same
 * order in which the Impl passes their values to the view model constructor, so adding a
 * dependency means adding it in both places at the matching position.
 */
package com.ralvorio.cashout.confirmation;

import com.ralvorio.cashout.cashout.usecase.ChooseEarningsMethodUseCase;
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase;
import com.ralvorio.cashout.confirmation.upsell.GetCashOutUpsellCardUseCase;
import com.ralvorio.cashout.datamodels.RepeatActivationStringsDataModel;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.datacashout.repos.CashOutRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel;
import com.ralvorio.referrals.promo.template.B2bPromoUseCase;

import javax.inject.Provider;

public final class CashOutConfirmationViewModel_Factory {
  /**
   * Providers are kept unresolved, and nothing is fetched until the Impl calls get() inside
   * create, so each view model receives whatever the provider returns at that moment.
   */
  public final Provider<NativeApi> apiProvider;

  public final Provider<B2bPromoUseCase> b2bPromoUseCaseProvider;

  public final Provider<GetCashOutUpsellCardUseCase> getCashOutUpsellCardProvider;

  /**
   * Supplies the RepeatActivationStringsDataModel; the Impl passes it immediately before the value
   * from repeatActivationVariantsDataModelProvider.
   */
  public final Provider<RepeatActivationStringsDataModel> repeatActivationDataModelProvider;

  public final Provider<RepeatActivationVariantsDataModel> repeatActivationVariantsDataModelProvider;

  public final Provider<CashOutConfirmationTextUseCase> cashOutConfirmationTextProvider;

  public final Provider<CashOutConfirmationDataModel> cashoutConfirmationDataModelProvider;

  public final Provider<ChooseEarningsMethodUseCase> chooseEarningsMethodUseCaseProvider;

  public final Provider<IncentivizedCampaignDataModel> incentivizedCampaignDataModelProvider;

  public final Provider<LsFeeCachedDataRepository> lsFeeCachedDataRepositoryProvider;

  public final Provider<CashOutRepository> cashOutRepoProvider;

  /**
   * Only assigns fields, with no get() calls and no null checks, so a null provider surfaces as a
   * NullPointerException in the Impl's create rather than here.
   */
  public CashOutConfirmationViewModel_Factory(Provider<NativeApi> apiProvider,
      Provider<B2bPromoUseCase> b2bPromoUseCaseProvider,
      Provider<GetCashOutUpsellCardUseCase> getCashOutUpsellCardProvider,
      Provider<RepeatActivationStringsDataModel> repeatActivationDataModelProvider,
      Provider<RepeatActivationVariantsDataModel> repeatActivationVariantsDataModelProvider,
      Provider<CashOutConfirmationTextUseCase> cashOutConfirmationTextProvider,
      Provider<CashOutConfirmationDataModel> cashoutConfirmationDataModelProvider,
      Provider<ChooseEarningsMethodUseCase> chooseEarningsMethodUseCaseProvider,
      Provider<IncentivizedCampaignDataModel> incentivizedCampaignDataModelProvider,
      Provider<LsFeeCachedDataRepository> lsFeeCachedDataRepositoryProvider,
      Provider<CashOutRepository> cashOutRepoProvider) {
    this.apiProvider = apiProvider;
    this.b2bPromoUseCaseProvider = b2bPromoUseCaseProvider;
    this.getCashOutUpsellCardProvider = getCashOutUpsellCardProvider;
    this.repeatActivationDataModelProvider = repeatActivationDataModelProvider;
    this.repeatActivationVariantsDataModelProvider = repeatActivationVariantsDataModelProvider;
    this.cashOutConfirmationTextProvider = cashOutConfirmationTextProvider;
    this.cashoutConfirmationDataModelProvider = cashoutConfirmationDataModelProvider;
    this.chooseEarningsMethodUseCaseProvider = chooseEarningsMethodUseCaseProvider;
    this.incentivizedCampaignDataModelProvider = incentivizedCampaignDataModelProvider;
    this.lsFeeCachedDataRepositoryProvider = lsFeeCachedDataRepositoryProvider;
    this.cashOutRepoProvider = cashOutRepoProvider;
  }
}
