/*
 * Injects nothing into AutomaticConfirmationFragment, since injectMembers is empty. The class also
 * exposes eight color resource ids from R.color as public static fields.
 */
package com.ralvorio.savings.automation.setup;

import com.landemex.R;

import dagger.MembersInjector;

public final class AutomaticConfirmationFragment_MembersInjector implements MembersInjector<AutomaticConfirmationFragment> {
  public AutomaticConfirmationFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(AutomaticConfirmationFragment instance) {
  }

  /**
   * These fields are not final: each is copied from R when the class initializes, and any code can
   * later reassign it.
   */
  public static int base_pink = R.color.base_pink;

  public static int base_success = R.color.base_success;

  public static int action_buttontext = R.color.action_buttontext;

  public static int background_secondary_white = R.color.background_secondary_white;

  public static int content_primary = R.color.content_primary;

  public static int ralvorio_body_light = R.color.ralvorio_body_light;

  public static int content_fill_light = R.color.content_fill_light;

  public static int content_placeholder = R.color.content_placeholder;
}
