/*
 * Runnable posted to a BottomNavigationViewWithIndicator that keeps its selection indicator
 * aligned with the menu, in one mode after first fading the view in. The fade path queues a second
 * instance of this class rather than re-syncing inline.
 */
package com.landemex.ui.activities;

import android.view.View;

import com.ralvorio.core.design.widgets.BottomNavigationViewWithIndicator;

// Mode 0 fades the view in and then re-syncs the indicator; modes 1 and 2 only re-sync the indicator.
public final class BottomNavIndicatorRunnable implements Runnable {

  public final BottomNavigationViewWithIndicator indicator;

  private void onLayoutRequestForItemCount() {
    // itemCount is refreshed before the indicator moves, so any use of it inside
    // animateIndicatorTo sees the menu's current size.
    indicator.itemCount = indicator.getMenu().size();
    indicator.animateIndicatorTo(indicator.getSelectedItemId(), false);
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        onCrossFadeVisibility();
        break;
      case 1:
        onLayoutRequestForItemCount();
        break;
      default:
        onLayoutRequestForItemCount();
        break;
    }
  }

  private void onCrossFadeVisibility() {
    // cross fade
    indicator.setVisibility(View.VISIBLE);
    // Alpha is forced to 0 first so the 200 ms animation always starts fully transparent, even if
    // the view was partly visible. The re-sync is then posted to run later on the view's message
    // queue.
    indicator.setAlpha(0.0F);
    indicator.animate().alpha(1.0F).setDuration(200L).start();
    indicator.post(new BottomNavIndicatorRunnable(indicator, 2));
  }

  public BottomNavIndicatorRunnable(BottomNavigationViewWithIndicator indicator, int mode) {
    this.mode = mode;
    this.indicator = indicator;
  }
  public final int mode;
}
