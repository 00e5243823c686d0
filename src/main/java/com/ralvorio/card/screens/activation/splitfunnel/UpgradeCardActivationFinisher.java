/*
 * Function0 callback that closes the upgrade card activation activity and reports success to the
 * activity that started it.
 */
package com.ralvorio.card.screens.activation.splitfunnel;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpgradeCardActivationFinisher implements Function0<Unit> {
  public final UpgradeCardActivationFlowActivity activity;

  public UpgradeCardActivationFinisher(UpgradeCardActivationFlowActivity activity) {
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    UpgradeCardActivationFlowActivity.Companion companion = UpgradeCardActivationFlowActivity.Companion;
    // The result is set before finish so that it is delivered; the empty Intent carries RESULT_OK
    // with no extras.
    activity.setResult(Activity.RESULT_OK, new Intent());
    activity.finish();
    return Unit.INSTANCE;
  }
}
