/*
 * Runs one of several actions for a BalanceShieldV4Activity, chosen by the caseId fixed at
 * construction. Case 0 returns the boolean intent extra "hide_value_prop", or false when it is
 * absent. Cases 1 and 2 both turn on auto-transfer through the view model's status repository. Any
 * other caseId shows the alerts settings fragment.
 */
package com.ralvorio.balanceshieldv4;

import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BalanceShieldV4ActivityAction implements Function0 {
  public final int caseId;

  public final BalanceShieldV4Activity activity;

  public BalanceShieldV4ActivityAction(BalanceShieldV4Activity activity,
      int caseId) {
    this.caseId = caseId;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    BalanceShieldV4Activity activity = this.activity;
    switch (caseId) {
      case 0:
        BalanceShieldV4Activity.Companion companion = BalanceShieldV4Activity.Companion;
        // Returns a boxed Boolean rather than Unit, so callers of case 0 must treat the result as
        // that value.
        return activity.getIntent().getBooleanExtra("hide_value_prop", false);
      case 1:
        BalanceShieldV4Activity.Companion companion2 = BalanceShieldV4Activity.Companion;
        activity.getViewModel().statusRepository.setAutoTransferEnabled(Boolean.TRUE);
        return unit;
      case 2:
        BalanceShieldV4Activity.Companion companion3 = BalanceShieldV4Activity.Companion;
        activity.getViewModel().statusRepository.setAutoTransferEnabled(Boolean.TRUE);
        return unit;
      default:
        BalanceShieldV4Activity.Companion companion4 = BalanceShieldV4Activity.Companion;
        BashV4AlertsSettingsFragment.Companion.getClass();
        // A caseId of 3 or -1, for example, reaches this branch.
        BalanceShieldV4Activity.showFragment(activity, new BashV4AlertsSettingsFragment(), "BashV4AlertsFragment");
        return unit;
    }
  }
}
