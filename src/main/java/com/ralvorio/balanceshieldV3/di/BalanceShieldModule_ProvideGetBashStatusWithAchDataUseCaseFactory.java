/*
 * Declares a Factory typed to GetBashStatusWithAchDataUseCase that holds only static copies of raw
 * resource ids from com.landemex.R.
 */
package com.ralvorio.balanceshieldV3.di;

import com.landemex.R;
import com.ralvorio.bashwithach.landing.GetBashStatusWithAchDataUseCase;

import dagger.internal.Factory;

public final class BalanceShieldModule_ProvideGetBashStatusWithAchDataUseCaseFactory implements
        Factory<GetBashStatusWithAchDataUseCase> {
  /**
   * These statics are mutable and are set from R.raw when the class initializes; reassigning one
   * changes it for every reader in the process.
   */
  public static int ach_confirm = R.raw.ach_confirm;
  public static int anim_confirm = R.raw.anim_confirm;
  public static int anim_confirm_instant = R.raw.anim_confirm_instant;
  public static int anim_confirm_instant_pending = R.raw.anim_confirm_instant_pending;
  public static int higher_daily_max_splash = R.raw.higher_daily_max_splash;
  public static int like = R.raw.like;
  public static int ls_confirm_fast = R.raw.ls_confirm_fast;
  public static int ls_confirm_instant = R.raw.ls_confirm_instant;
  public static int ls_shimmer_animation = R.raw.ls_shimmer_animation;
  public static int unlike = R.raw.unlike;
}
