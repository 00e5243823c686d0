/*
 * Implements the view model's Factory interface by joining the eight values a caller supplies per
 * screen with eleven dependencies drawn from CashOutConfirmationViewModel_Factory. The delegate is
 * fixed at construction, and each create call pulls fresh values from its providers. The class
 * also exposes a set of layout resource IDs as static fields.
 */
package com.ralvorio.cashout.confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.landemex.R;
import com.ralvorio.cashout.data.CashOutFlowData;
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage;
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage;

public final class CashOutConfirmationViewModel_Factory_Impl implements CashOutConfirmationViewModel.Factory {
  /**
   * Layout resource IDs copied from another package's R class into static fields when this class
   * is initialized.
   */
  public static int credit_score_card = R.layout.credit_score_card;
  public static int fragment_level_up = R.layout.fragment_level_up;
  public static int fragment_notification_center_home = R.layout.fragment_notification_center_home;
  public static int fragment_unable_to_connect_bank_bottom_sheet = R.layout.fragment_unable_to_connect_bank_bottom_sheet;
  public static int view_ad_card = R.layout.view_ad_card;
  public static int view_ad_card_type_a = R.layout.view_ad_card_type_a;
  public static int view_alert_card_loading = R.layout.view_alert_card_loading;
  public static int view_bank_card = R.layout.view_bank_card;
  public static int view_card_card = R.layout.view_card_card;
  public static int view_greeting_card = R.layout.view_greeting_card;
  public static int view_hero_card = R.layout.view_hero_card;
  public static int view_home_card_template_1 = R.layout.view_home_card_template_1;
  public static int view_home_card_template_2 = R.layout.view_home_card_template_2;
  public static int view_home_card_template_3 = R.layout.view_home_card_template_3;
  public static int view_home_card_template_4 = R.layout.view_home_card_template_4;
  public static int view_max_info_card = R.layout.view_max_info_card;
  public static int view_product_discovery_card_loading = R.layout.view_product_discovery_card_loading;
  public static int view_promo_card = R.layout.view_promo_card;
  public static int view_replacement_card_card = R.layout.view_replacement_card_card;
  public static int view_tip_yourself_card = R.layout.view_tip_yourself_card;
  public static int view_upcoming_repayment_card = R.layout.view_upcoming_repayment_card;

  /**
   * create reads this delegate's provider fields on every call; the Impl stores no dependency
   * values of its own.
   */
  public final CashOutConfirmationViewModel_Factory delegateFactory;

  public CashOutConfirmationViewModel_Factory_Impl(CashOutConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Example: two create calls produce two view models and twenty-two get() calls, so whether they
   * share, say, one CashOutRepository depends only on how that provider is scoped.
   */
  @Override
  public CashOutConfirmationViewModel create(SavedStateHandle handle,
      CashOutConfirmationAnalyticsTracker analyticsTracker, int pifHeadCount,
      ActivationResponseMessage activationResponseMessage,
      ControllerResponseMessage controllerResponseMessage, CashOutFlowData cashOutFlowData,
      boolean enrolledForGoPass, boolean isFreeVariantGoPass) {
    // enrolledForGoPass and isFreeVariantGoPass are both boolean, so only their position keeps
    // them apart, and swapping them here would still compile; the injected values follow in the
    // delegate's field order.
    return new CashOutConfirmationViewModel(handle, analyticsTracker, pifHeadCount, activationResponseMessage, controllerResponseMessage, cashOutFlowData, enrolledForGoPass, isFreeVariantGoPass, delegateFactory.apiProvider.get(), delegateFactory.b2bPromoUseCaseProvider.get(), delegateFactory.getCashOutUpsellCardProvider.get(), delegateFactory.repeatActivationDataModelProvider.get(), delegateFactory.repeatActivationVariantsDataModelProvider.get(), delegateFactory.cashOutConfirmationTextProvider.get(), delegateFactory.cashoutConfirmationDataModelProvider.get(), delegateFactory.chooseEarningsMethodUseCaseProvider.get(), delegateFactory.incentivizedCampaignDataModelProvider.get(), delegateFactory.lsFeeCachedDataRepositoryProvider.get(), delegateFactory.cashOutRepoProvider.get());
  }
}
