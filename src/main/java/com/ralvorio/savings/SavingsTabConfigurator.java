package com.ralvorio.savings;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.h;
import com.google.android.material.tabs.j;
import com.google.android.material.tabs.l;

public final class SavingsTabConfigurator implements l {
  public final SavingsMainFragment fragment;

  public SavingsTabConfigurator(SavingsMainFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only positions 0 and 1 have labels; any other position throws, so adding a page needs a new
   * branch here.
   */
  @Override
  public final void b(h tab, int position) {
    SavingsMainFragment.Companion companion = SavingsMainFragment.Companion;
    Fragment f = fragment;
    String str;
    if (position == 0) {
      str = f.getString(2131956164);
    } else if (position != 1) {
      throw new IllegalStateException(("Unknown page in viewpager. position => " + position).toString());
    } else {
      str = f.getString(2131956138);
    }
    // The tab's own content description is never set, so it always counts as empty.
    if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(str)) {
      tab.e.setContentDescription(str);
    }
    tab.a = str;
    j tabView = tab.e;
    // The tab may have no view yet; the refresh is skipped then.
    if (tabView != null) {
      tabView.d();
    }
  }
}
