/*
 * Maps each kind to one Bluetooth handler response for a button or dismissal callback. There are
 * three responses: call the handler's primary or secondary action for the Bluetooth type; dismiss
 * only; or post a one-shot navigation event for a tracking type on the handler's view transition
 * handler and then dismiss. Several kinds repeat the same response.
 */
package com.ralvorio.earnings.tracking.viewmodel;

import com.ralvorio.earnings.tracking.ui.EarningsTrackingType;
import com.ralvorio.ui.util.livedata.SingleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BluetoothHandlerAction implements Function0 {
  public BluetoothHandlerAction(BluetoothHandlerImpl bluetoothHandlerImpl, int kind) {
    this.kind = kind;
    this.handler = bluetoothHandlerImpl;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        BluetoothHandlerImpl bluetoothHandlerImpl = this.handler;
        // Navigation is posted before dismiss runs. Kind 0 and any kind below 0 or above 10 target
        // location; kinds 6 and 8 target Bluetooth.
        bluetoothHandlerImpl.viewTransitionHandler.postNavigationEvent(new SingleEvent(EarningsTrackingType.LOCATION));
        bluetoothHandlerImpl.dismiss();
        return Unit.INSTANCE;
      case 1:
        // Kinds 1, 3 and 9 call the primary action, kinds 5 and 7 call the secondary action, and
        // kinds 2, 4 and 10 only dismiss.
        this.handler.handlePrimaryAction(EarningsTrackingType.BLUETOOTH);
        return Unit.INSTANCE;
      case 2:
        this.handler.dismiss();
        return Unit.INSTANCE;
      case 3:
        this.handler.handlePrimaryAction(EarningsTrackingType.BLUETOOTH);
        return Unit.INSTANCE;
      case 4:
        this.handler.dismiss();
        return Unit.INSTANCE;
      case 5:
        this.handler.handleSecondaryAction(EarningsTrackingType.BLUETOOTH);
        return Unit.INSTANCE;
      case 6:
        BluetoothHandlerImpl bluetoothHandlerImpl2 = this.handler;
        bluetoothHandlerImpl2.viewTransitionHandler.postNavigationEvent(new SingleEvent(EarningsTrackingType.BLUETOOTH));
        bluetoothHandlerImpl2.dismiss();
        return Unit.INSTANCE;
      case 7:
        this.handler.handleSecondaryAction(EarningsTrackingType.BLUETOOTH);
        return Unit.INSTANCE;
      case 8:
        BluetoothHandlerImpl bluetoothHandlerImpl3 = this.handler;
        bluetoothHandlerImpl3.viewTransitionHandler.postNavigationEvent(new SingleEvent(EarningsTrackingType.BLUETOOTH));
        bluetoothHandlerImpl3.dismiss();
        return Unit.INSTANCE;
      case 9:
        this.handler.handlePrimaryAction(EarningsTrackingType.BLUETOOTH);
        return Unit.INSTANCE;
      case 10:
        this.handler.dismiss();
        return Unit.INSTANCE;
      default:
        BluetoothHandlerImpl bluetoothHandlerImpl4 = this.handler;
        bluetoothHandlerImpl4.viewTransitionHandler.postNavigationEvent(new SingleEvent(EarningsTrackingType.LOCATION));
        bluetoothHandlerImpl4.dismiss();
        return Unit.INSTANCE;
    }
  }

  public final BluetoothHandlerImpl handler;

  public final int kind;
}
