/*
 * Implements AutoPayUpsellViewModel.Factory. create() takes a SavedStateHandle and an upsell
 * source from the caller and routes them with a fixed key. The matching case then fetches config
 * vars, the settings repository, the trace manager and the tracker from the delegate factory
 * before calling the view model constructor. dispatch() exposes the same route to any key and
 * arguments, returning null when no case matches. The class also carries a block of public static
 * drawable identifiers, mostly copied from R.drawable and a few given as int literals.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.landemex.R;
import com.ralvorio.card.tracker.upgradeflow.AutoPayUpsellTracker;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.routing.IntentKey;

import constants.DispatchKeys;

public final class AutoPayUpsellViewModel_Factory_Impl implements AutoPayUpsellViewModel.Factory {
  public static int ralvorio_logo_avatar = R.drawable.ralvorio_logo_avatar;

  public static int gas_icon = R.drawable.gas_icon;

  /**
   * Literal values such as this one stay fixed at class load and are not tied to R.
   */
  public static int ic_card_art_angle = 2131232724;

  public static int icon_tow_truck = R.drawable.icon_tow_truck;

  public static int make_payment = R.drawable.make_payment;

  public static int product_privonor = R.drawable.product_privonor;

  public static int product_affordable_benefits = R.drawable.product_affordable_benefits;

  public static int product_auto_refinance_discovery = R.drawable.product_auto_refinance_discovery;

  public static int product_balance_alert = R.drawable.product_balance_alert;

  public static int product_balance_shield = R.drawable.product_balance_shield;

  public static int product_car_insurance = R.drawable.product_car_insurance;

  public static int product_cashback_rewards = R.drawable.product_cashback_rewards;

  public static int product_credit_monitoring = R.drawable.product_credit_monitoring;

  public static int product_direct_deposit = R.drawable.product_direct_deposit;

  public static int product_ralvorio_card = R.drawable.product_ralvorio_card;

  public static int product_financial_calculators = 2131233531;

  public static int product_layoff_protection = R.drawable.product_layoff_protection;

  public static int product_personal_loan = R.drawable.product_personal_loan;

  public static int product_quick_cash = R.drawable.product_quick_cash;

  public static int product_recurring_bills = 2131233537;

  public static int product_roadside_assistance = R.drawable.product_roadside_assistance;

  public static int product_savings = R.drawable.product_savings;

  public static int product_transfer_out = R.drawable.product_transfer_out;

  /**
   * One delegate is shared by every create() call, and its providers are queried again for each
   * new view model.
   */
  public final AutoPayUpsellViewModel_Factory delegateFactory;

  public AutoPayUpsellViewModel_Factory_Impl(AutoPayUpsellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo a runtime-computed divisor.
  private Object route(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1272: {
        // Arguments are positional: the handle must come first and the source second, or the casts
        // throw ClassCastException.
        SavedStateHandle handle = (SavedStateHandle) args[0];
        IntentKey.AutoPayUpsell.Source source = (IntentKey.AutoPayUpsell.Source) args[1];
        AutoPayUpsellViewModel_Factory delegateFactory = this.delegateFactory;
        // Dependencies are fetched in constructor order, one provider call each, only after both
        // arguments have been cast.
        AutoPayConfigVars vars = delegateFactory.autopayConfigVarsProvider.get();
        SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
        ContextRumTraceManager manager = delegateFactory.rumTrackerProvider.get();
        AutoPayUpsellTracker tracker = delegateFactory.trackerProvider.get();
        return new AutoPayUpsellViewModel(handle, source, vars, repository, manager, tracker);
      }
      default:
      return null;
    }
  }

  @Override
  public AutoPayUpsellViewModel create(SavedStateHandle handle,
      IntentKey.AutoPayUpsell.Source source) {
    // If the key misses, route returns null, which passes through the cast and comes back to the
    // caller as null.
    return (AutoPayUpsellViewModel) route(1118947, handle, source);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
