/*
 * Holds public static int fields that each carry a drawable resource identifier, some copied from
 * the generated R class and some written as int literals. It also implements a members injector
 * for LivePayWaitlistActivity. The injector's injectMembers leaves the instance unchanged, so the
 * fields serve only as shared constants for other code to read.
 */
package com.ralvorio.card.screens.waitlist.views;

import com.landemex.R;

import dagger.MembersInjector;

public final class LivePayWaitlistActivity_MembersInjector implements MembersInjector<LivePayWaitlistActivity> {
  public static int arrow_right = R.drawable.arrow_right;

  /**
   * Literal identifiers like this one are fixed when the class loads and are not tied to R, unlike
   * the fields initialised from R.drawable.
   */
  public static int bank_settings = 2131231994;

  public static int cashout_product_illustration = R.drawable.cashout_product_illustration;

  public static int chevron_left = R.drawable.chevron_left;

  public static int credit_card_01 = R.drawable.credit_card_01;

  public static int early_pay_product_illustration = R.drawable.early_pay_product_illustration;

  public static int generic_bank_eligibility = 2131232629;

  public static int ic_check_gray = R.drawable.ic_check_gray;

  public static int ic_chevron_left = R.drawable.ic_chevron_left;

  public static int ic_close = R.drawable.ic_close;

  public static int ic_close_purple_24dp = R.drawable.ic_close_purple_24dp;

  public static int ic_edittippencil = R.drawable.ic_edittippencil;

  public static int ic_home_sweet_home = 2131232833;

  public static int ic_yellow_star = 2131233018;

  public static int illustration_cash_out_val_prop = 2131233040;

  public static int illustration_connect_dd = 2131233042;

  public static int illustration_live_pay = R.drawable.illustration_live_pay;

  public static int mpo_cashout_illustration = R.drawable.mpo_cashout_illustration;

  public static int red_heart = R.drawable.red_heart;

  public static int simple_tip_why_tip = 2131233618;
  /**
   * No field of the instance is set here.
   */
  @Override public void injectMembers(LivePayWaitlistActivity instance) {}
}
