/*
 * Turns a click into a tracking interaction event. The kind chosen at construction decides which
 * event type is built. The event is filled from the captured state object and sent to the stored
 * callback. The state getters are called each time invoke runs, not when the action is built.
 */
package com.ralvorio.earnings.tracking.ui.compose;

import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent;
import com.ralvorio.earnings.tracking.ui.EarningsTrackingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackingEventClickAction implements Function0 {
  public TrackingEventClickAction(Function1 function1, EarningsTrackingState earningsTrackingState, int kind) {
    this.kind = kind;
    this.onEvent = function1;
    this.trackingState = earningsTrackingState;
  }

  @Override
  public final Object invoke() {
    EarningsTrackingState earningsTrackingState;
    switch (this.kind) {
      case 0:
        Function1 function1 = this.onEvent;
        earningsTrackingState = this.trackingState;
        // The email event alone carries two values, the wev status and the email state; the other
        // kinds pass a single state.
        function1.invoke(new EarningsTrackingInteractionEvent.OnEmailClicked(earningsTrackingState.getWevStatus(), earningsTrackingState.getEmailState()));
        return Unit.INSTANCE;
      case 1:
        this.onEvent.invoke(new EarningsTrackingInteractionEvent.OnLocationClicked(this.trackingState.getLocationState()));
        return Unit.INSTANCE;
      case 2:
        this.onEvent.invoke(new EarningsTrackingInteractionEvent.OnMotionClicked(this.trackingState.getMotionState()));
        return Unit.INSTANCE;
      // Kinds other than 0, 1 and 2 all report a Bluetooth click.
      default:
        this.onEvent.invoke(new EarningsTrackingInteractionEvent.OnBluetoothClicked(this.trackingState.getBluetoothState()));
        return Unit.INSTANCE;
    }
  }

  public final Function1 onEvent;
  public final EarningsTrackingState trackingState;

  public final int kind;
}
