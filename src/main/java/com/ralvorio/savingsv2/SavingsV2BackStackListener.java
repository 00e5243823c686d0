/*
 * Watches the activity's fragment back stack and, whenever a change leaves it empty, reports
 * RESULT_OK and closes the activity.
 */
package com.ralvorio.savingsv2;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

public final class SavingsV2BackStackListener implements FragmentManager.OnBackStackChangedListener {
  public final SavingsV2Activity activity;

  public SavingsV2BackStackListener(SavingsV2Activity activity) {
    this.activity = activity;
  }

  // Finishes the activity with RESULT_OK once the last fragment is popped
  @Override
  public void onBackStackChanged() {
    SavingsV2Activity.Companion companion = SavingsV2Activity.Companion;
    SavingsV2Activity activity = this.activity;
    if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
      // The result is set before finish so that it is already in place when the activity closes
      // and the result is delivered.
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }
}
