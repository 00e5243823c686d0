/*
 * Supplies a MissionMessageDataModel by delegating straight to CashOutModule, with no key switch.
 * It also exposes drawable resource ids from the app's R class as public static fields.
 */
package com.ralvorio.cashout.di;

import com.landemex.R;
import com.ralvorio.cashout.missionmessage.MissionMessageDataModel;

import dagger.internal.Factory;

public final class CashOutModule_ProvideMissionMessageDataModelFactory implements Factory<MissionMessageDataModel> {
  /**
   * Each field is a non-final static copied from R.drawable when this class initializes.
   * Reassigning one changes only this copy, never the R value or other readers of R.
   */
  public static int available_boost_light = R.drawable.available_boost_light;
  public static int dcm_gained_boost_icon = R.drawable.dcm_gained_boost_icon;
  public static int dcm_helping_hand = R.drawable.dcm_helping_hand;
  public static int dcm_thank_you = R.drawable.dcm_thank_you;
  public static int help_icon = R.drawable.help_icon;
  public static int ic_clock = R.drawable.ic_clock;
  public static int ic_close_white_24dp = R.drawable.ic_close_white_24dp;
  public static int ic_direct_deposit = R.drawable.ic_direct_deposit;
  public static int ic_expander_open = R.drawable.ic_expander_open;
  public static int ic_heart_blue = R.drawable.ic_heart_blue;
  public static int ic_lock = R.drawable.ic_lock;
  public static int ic_marker = R.drawable.ic_marker;
  public static int ic_savings = R.drawable.ic_savings;
  public static int ic_star = R.drawable.ic_star;
  public static int locked_boost_light = R.drawable.locked_boost_light;
  public static int maxes_employer = R.drawable.maxes_employer;
  public static int maxes_gear = R.drawable.maxes_gear;
  public static int maxes_pig = R.drawable.maxes_pig;
  public static int maxes_popup_pig = R.drawable.maxes_popup_pig;
  public static int new_boost_light = R.drawable.new_boost_light;
  public static int used_boost_light = R.drawable.used_boost_light;

  @Override
  public MissionMessageDataModel get() {
    // Each get call delegates to the module, so whether instances are shared is decided by
    // provideMissionMessageDataModel.
    return CashOutModule.INSTANCE.provideMissionMessageDataModel();
  }
}
