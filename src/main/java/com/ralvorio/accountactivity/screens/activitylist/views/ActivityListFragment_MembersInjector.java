/*
 * Publishes layout resource IDs copied from R.layout as public static ints, and implements
 * MembersInjector for ActivityListFragment with an injectMembers that writes nothing to the
 * fragment. Every field is read from R.layout when this class is initialized. The fields are not
 * final, so code elsewhere can reassign them, and later readers then see the reassigned value
 * rather than R.layout's.
 */
package com.ralvorio.accountactivity.screens.activitylist.views;

import com.landemex.R;

import dagger.MembersInjector;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  /**
   * Each field copies the R.layout entry of the same name, and the value is fixed at class
   * initialization unless reassigned.
   */
  public static int activity_banked_ewa_cashout = R.layout.activity_banked_ewa_cashout;

  public static int activity_banked_ewa_onboarding = R.layout.activity_banked_ewa_onboarding;

  public static int activity_cashout_blocked_messaging = R.layout.activity_cashout_blocked_messaging;

  public static int activity_social_impact = R.layout.activity_social_impact;

  public static int activity_subscription_onboarding = R.layout.activity_subscription_onboarding;

  public static int activity_transfer_out = R.layout.activity_transfer_out;

  public static int frag_account_health_bottom_sheet = R.layout.frag_account_health_bottom_sheet;

  public static int frag_cash_out = R.layout.frag_cash_out;

  public static int frag_cash_out_confirmation = R.layout.frag_cash_out_confirmation;

  public static int frag_cash_out_loading = R.layout.frag_cash_out_loading;

  public static int frag_cash_out_receipt = R.layout.frag_cash_out_receipt;

  public static int frag_cash_out_success = R.layout.frag_cash_out_success;

  public static int frag_cashout_tip_confirmation = R.layout.frag_cashout_tip_confirmation;

  public static int frag_custom_tip_sheet = R.layout.frag_custom_tip_sheet;

  public static int frag_fastrack_cash_out_receipt = R.layout.frag_fastrack_cash_out_receipt;

  public static int frag_fastrack_cash_out_receipt_inverted_options = R.layout.frag_fastrack_cash_out_receipt_inverted_options;

  /**
   * The frag_ls_fee group and the tiered_ entries below point to separate layouts, not to variants
   * of one resource.
   */
  public static int frag_ls_fee = R.layout.frag_ls_fee;

  public static int frag_ls_fee_agreement_dialog = R.layout.frag_ls_fee_agreement_dialog;

  public static int frag_ls_fee_information = R.layout.frag_ls_fee_information;

  public static int frag_move_money = R.layout.frag_move_money;

  public static int frag_no_funds_available_bottom_sheet = R.layout.frag_no_funds_available_bottom_sheet;

  public static int frag_one_click_cash_out = R.layout.frag_one_click_cash_out;

  public static int frag_one_click_cash_out_v3 = R.layout.frag_one_click_cash_out_v3;

  public static int frag_pif_currency_bottom_sheet_dialog = R.layout.frag_pif_currency_bottom_sheet_dialog;

  public static int frag_pif_currency_fragment = R.layout.frag_pif_currency_fragment;

  public static int frag_tip = R.layout.frag_tip;

  public static int frag_transfer_out_footer = R.layout.frag_transfer_out_footer;

  public static int frag_why_tip_bottom_sheet = R.layout.frag_why_tip_bottom_sheet;

  public static int fragment_cashout_debug = R.layout.fragment_cashout_debug;

  public static int pif_vert_layout_cell = R.layout.pif_vert_layout_cell;

  public static int pif_vert_layout_glue = R.layout.pif_vert_layout_glue;

  public static int pif_vert_layout_me = R.layout.pif_vert_layout_me;

  public static int tiered_frag_ls_fee_table_information = R.layout.tiered_frag_ls_fee_table_information;

  public static int tiered_item_ls_fee_line = R.layout.tiered_item_ls_fee_line;

  public static int view_badged_button = R.layout.view_badged_button;
  /**
   * Injecting through this class leaves the fragment unchanged, because the method body is empty.
   */
  @Override public void injectMembers(ActivityListFragment instance) {}
}
