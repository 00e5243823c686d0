/*
 * Sets the title of each tab in a TabLayoutMediator-linked pager from the host
 * SavingsMainFragment's string resources, allowing exactly two pages.
 */
package com.ralvorio.savings;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SavingsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final SavingsMainFragment fragment;

  public SavingsTabConfigurator(SavingsMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    SavingsMainFragment.Companion companion = SavingsMainFragment.Companion;
    Fragment host = fragment;
    String title;
    // Positions 0 and 1 each map to their own string; any other position, such as 2 or -1, throws
    // IllegalStateException naming the position.
    if (position == 0) {
      title = host.getString(2131956164);
    } else if (position != 1) {
      throw new IllegalStateException(("Unknown page in viewpager. position => " + position).toString());
    } else {
      title = host.getString(2131956138);
    }
    // setText also gives the tab view the label as content description when it has none.
    tab.setText(title);
  }
}
