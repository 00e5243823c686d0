/*
 * Wraps a navigation callback that starts one of two playground activities from the stored
 * MainActivity and returns Unit. The integer passed to the constructor picks which activity it
 * starts.
 */
package com.ralvorio.design_system;

import android.content.Context;
import android.content.Intent;

import com.ralvorio.design_system.playground.PlaygroundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaygroundNavigationAction implements Function0 {
  // 0 opens the original playground, anything else the v2 playground
  public final int destination;
  public final MainActivity activity;

  public PlaygroundNavigationAction(MainActivity activity, int destination) {
    this.destination = destination;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    Context context = activity;
    // Only 0 opens the PlaygroundActivity in this module's playground package. Any other value,
    // such as 1 or -1, opens the one in the v2 package.
    switch (this.destination) {
      case 0:
        int i = MainActivity.$stable;
        context.getClass();
        context.startActivity(new Intent(context, PlaygroundActivity.class));
        break;
      default:
        int i2 = MainActivity.$stable;
        context.getClass();
        context.startActivity(new Intent(context, com.ralvorio.design.system.v2.playground.PlaygroundActivity.class));
        break;
    }
    return unit;
  }
}
