/*
 * Compose function object that passes its three strings in order to AlertSettingsTextSection when
 * kind is 0, and to RtoSummaryDetailRow for any other kind.
 */
package com.ralvorio.balanceshieldv4.alerts.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.subscriptions.recurringtransferout.summary.ui.compose.RtoSummaryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertsSettingsSummaryLambda implements Function2 {
  public final int kind;

  public final String label;

  public final String detail;

  public final String extra;

  /**
   * The kind is taken from the caller unchecked, so only 0 selects the alerts text section.
   */
  public AlertsSettingsSummaryLambda(int flags, int kind, String label, String detail,
      String extra) {
    this.kind = kind;
    this.label = label;
    this.detail = detail;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0: {
        // Both branches pass updateChangedFlags(1) regardless of invoke's second argument.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BashV4AlertsSettingsKt.AlertSettingsTextSection(label, detail, extra, (Composer) composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RtoSummaryScreenKt.RtoSummaryDetailRow(label, detail, extra, (Composer) composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
