/*
 * Creates BalanceShieldSettingViewModel3 from a BalanceShieldSettingDto given at call time and six
 * dependencies drawn from the delegate factory's providers. create() puts the DTO in the varargs
 * array and sends a fixed key to route, which reduces it modulo a divisor computed from
 * DispatchKeys.mask(). A remainder of 1011 builds the view model; any other remainder returns
 * null. The class also carries public static int fields copied from R.string resource ids, which
 * are set once when the class is initialized.
 */
package com.ralvorio.balanceshieldV3.ui;

import com.landemex.R;
import com.ralvorio.balanceshieldV3.StayEnrolledUseCase;
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3;
import com.ralvorio.balanceshieldV3.data.BalanceShieldSettingDto;
import com.ralvorio.balanceshieldV3.repository.GetBalanceShieldSettingUseCase;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import config.DispatchKeys;

public final class BalanceShieldSettingViewModel3_Factory_Impl implements BalanceShieldSettingViewModel3.Factory {
  /**
   * Each field copies an R.string resource id during static initialization, in declaration order,
   * so it holds the id R.string had when this class first loaded. The fields are public and
   * non-final, so any code can overwrite them, and later readers see the new value.
   */
  public static int activate_card_activation_pending = R.string.activate_card_activation_pending;
  public static int activate_card_contact_support = R.string.activate_card_contact_support;
  public static int activate_card_continue = R.string.activate_card_continue;
  public static int activate_card_direct_deposit_info = R.string.activate_card_direct_deposit_info;
  public static int activate_card_on_the_way_late = R.string.activate_card_on_the_way_late;
  public static int activate_replacement_card_on_the_way = R.string.activate_replacement_card_on_the_way;
  public static int autopay_illustration_accessibility = R.string.autopay_illustration_accessibility;
  public static int autopay_promo_card_title = R.string.autopay_promo_card_title;
  public static int autopay_scheduled_payment_card_action_text = R.string.autopay_scheduled_payment_card_action_text;
  public static int autopay_scheduled_payment_card_description = R.string.autopay_scheduled_payment_card_description;
  /**
   * Each initializer names an R.string entry directly, so removing or renaming that string
   * resource breaks compilation of this class until the matching line is changed.
   */
  public static int bank_balance_updated = R.string.bank_balance_updated;
  public static int bash_promo_accessibility = R.string.bash_promo_accessibility;
  public static int bottom_sheet_reconnect_bank = R.string.bottom_sheet_reconnect_bank;
  public static int bottom_sheet_select_bank_account = R.string.bottom_sheet_select_bank_account;
  public static int card_card_activate_card_button_text = R.string.card_card_activate_card_button_text;
  public static int card_on_the_way = R.string.card_on_the_way;
  public static int card_on_the_way_arrive_soon = R.string.card_on_the_way_arrive_soon;
  public static int card_settings_update_failure = R.string.card_settings_update_failure;
  public static int card_upgrade_ineligible_due_to_low_direct_deposit = R.string.card_upgrade_ineligible_due_to_low_direct_deposit;
  public static int close_accessibility = R.string.close_accessibility;
  public static int continue_text = R.string.continue_text;
  public static int downgrade_card_title_dd_below_threshold = R.string.downgrade_card_title_dd_below_threshold;
  public static int downgrade_card_title_no_dd = R.string.downgrade_card_title_no_dd;
  public static int earnings_balance_header = R.string.earnings_balance_header;
  public static int exercise_security_interest_partial_title = R.string.exercise_security_interest_partial_title;
  public static int exercise_security_interest_whole_title = R.string.exercise_security_interest_whole_title;
  public static int exercise_security_make_a_payment = R.string.exercise_security_make_a_payment;
  public static int find_out_more = R.string.find_out_more;
  public static int generic_money_amount_error = R.string.generic_money_amount_error;
  /**
   * Reading any one of these fields triggers initialization of this class if it has not yet
   * happened, which evaluates every initializer in the block, not only the one read.
   */
  public static int hero_view_activity = R.string.hero_view_activity;
  public static int home_bank_balance = R.string.home_bank_balance;
  public static int home_screen_pre_upgrade_card_title = R.string.home_screen_pre_upgrade_card_title;
  public static int home_screen_pre_upgrade_cta_text = R.string.home_screen_pre_upgrade_cta_text;
  public static int in_deposit_account = R.string.in_deposit_account;
  public static int latest_earnings_activity_card_title = R.string.latest_earnings_activity_card_title;
  public static int layoff_protection_illustration_accessibility = R.string.layoff_protection_illustration_accessibility;
  public static int layoff_protection_promo_card_button = R.string.layoff_protection_promo_card_button;
  public static int layoff_protection_promo_card_title = R.string.layoff_protection_promo_card_title;
  public static int learn_more = R.string.learn_more;
  public static int ls_upgrade_card_bottom_title = R.string.ls_upgrade_card_bottom_title;
  public static int ls_upgrade_card_button_title = R.string.ls_upgrade_card_button_title;
  public static int make_a_payment = R.string.make_a_payment;
  public static int paycheck_router_spend_alert_card_invalid_params_text = R.string.paycheck_router_spend_alert_card_invalid_params_text;
  public static int paycheck_router_spend_alert_card_title = R.string.paycheck_router_spend_alert_card_title;
  public static int paycheck_router_spend_alert_card_valid_params_text = R.string.paycheck_router_spend_alert_card_valid_params_text;
  /**
   * The values are plain ints with no type tying them to strings, so passing one where a different
   * resource kind is expected compiles without complaint.
   */
  public static int payment_due_multiple_days = R.string.payment_due_multiple_days;
  public static int payment_due_one_day = R.string.payment_due_one_day;
  public static int payment_past_due = R.string.payment_past_due;
  public static int product_discovery_card_loading_error = R.string.product_discovery_card_loading_error;
  public static int product_discovery_card_title = R.string.product_discovery_card_title;
  public static int recent_activity_card_title = R.string.recent_activity_card_title;
  public static int recent_activity_empty_message = R.string.recent_activity_empty_message;
  public static int recent_activity_primary_button_text = R.string.recent_activity_primary_button_text;
  public static int replacement_card_date_estimate = R.string.replacement_card_date_estimate;
  public static int replacement_card_estimate_failed = R.string.replacement_card_estimate_failed;
  public static int replacement_card_on_the_way = R.string.replacement_card_on_the_way;
  public static int replacement_card_two_weeks_after = R.string.replacement_card_two_weeks_after;
  public static int styleable_text_single_arg_formatter = R.string.styleable_text_single_arg_formatter;
  public static int to_lifecycle_card_action_needed = R.string.to_lifecycle_card_action_needed;
  public static int to_lifecycle_card_arrives_by = R.string.to_lifecycle_card_arrives_by;
  public static int to_lifecycle_card_cancelled = R.string.to_lifecycle_card_cancelled;
  public static int to_lifecycle_card_paused = R.string.to_lifecycle_card_paused;
  public static int to_lifecycle_card_pending = R.string.to_lifecycle_card_pending;
  public static int to_lifecycle_card_tile_format = R.string.to_lifecycle_card_tile_format;
  public static int to_lifecycle_card_view_details = R.string.to_lifecycle_card_view_details;
  public static int transfer_up_to_cta_text = R.string.transfer_up_to_cta_text;
  public static int turn_on_autopay = R.string.turn_on_autopay;
  public static int unable_to_load = R.string.unable_to_load;
  /**
   * Set once by the constructor and read on each route call. It is the only instance state, so one
   * Impl can serve many create() calls.
   */
  public final BalanceShieldSettingViewModel3_Factory delegateFactory;

  public BalanceShieldSettingViewModel3_Factory_Impl(
      BalanceShieldSettingViewModel3_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by reducing the call key modulo the dispatch table size.
  private Object route(int what, Object... rec) {
    // Java's % takes the sign of the dividend, so a negative key yields a remainder of zero or
    // below. Such a key can never reach case 1011 and always falls to default.
    switch (what % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1011:
        {
          // rec[0] must be a BalanceShieldSettingDto or null. An empty array throws
          // ArrayIndexOutOfBoundsException and any other type throws ClassCastException, both
          // before any provider is called.
          BalanceShieldSettingDto setting = (BalanceShieldSettingDto) rec[0];
          // The local copy shadows the field, so the six reads below all go through the same
          // delegate.
          BalanceShieldSettingViewModel3_Factory delegateFactory = this.delegateFactory;
          // Each get() runs in the listed order, so if a provider throws, the ones after it are
          // not reached and no view model is built.
          GetBalanceShieldSettingUseCase getSettingUseCase = delegateFactory.getBalanceShieldSettingUseCaseProvider.get();
          UpdateBalanceShieldUseCase updateUseCase = delegateFactory.updateBalanceShieldUseCaseProvider.get();
          TrackingManager manager = delegateFactory.trackingManagerProvider.get();
          UpdateBalanceShieldUseCaseV3 updateUseCaseV3 = delegateFactory.updateBalanceShieldUseCaseV3Provider.get();
          StayEnrolledUseCase stayEnrolledUseCase = delegateFactory.stayEnrolledUseCaseProvider.get();
          BashConfigVars bashConfigVars = delegateFactory.bashConfigVarsProvider.get();
          // The DTO taken first from rec is passed last, after the six dependencies, matching the
          // constructor's parameter order rather than create()'s.
          return new BalanceShieldSettingViewModel3(getSettingUseCase, updateUseCase, manager,
              updateUseCaseV3, stayEnrolledUseCase, bashConfigVars, setting);
        }
      // A null here surfaces through create() as a null BalanceShieldSettingViewModel3, since
      // casting null never throws.
      default:
        return null;
    }
  }

  @Override
  public BalanceShieldSettingViewModel3 create(BalanceShieldSettingDto setting) {
    // The DTO is wrapped into a one-element varargs array, which becomes rec in route.
    return (BalanceShieldSettingViewModel3) route(138755, setting);
  }

  /**
   * Forwards any key and arguments to route unchanged and returns the built object or null with no
   * cast, so callers must cast the result themselves.
   */
  public Object dispatch(int what, Object... rec) {
    return route(what, rec);
  }
}
