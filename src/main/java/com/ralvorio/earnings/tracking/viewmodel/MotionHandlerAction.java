/*
 * Maps each kind to one motion handler response. The response is one of three: post a navigation
 * event for the location type and then dismiss; call the primary or secondary action for the
 * motion type; or dismiss only.
 */
package com.ralvorio.earnings.tracking.viewmodel;

import com.ralvorio.earnings.tracking.ui.EarningsTrackingType;
import com.ralvorio.ui.util.livedata.SingleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MotionHandlerAction implements Function0 {
  public MotionHandlerAction(MotionHandlerImpl motionHandlerImpl, int kind) {
    this.kind = kind;
    this.handler = motionHandlerImpl;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        MotionHandlerImpl motionHandlerImpl = this.handler;
        motionHandlerImpl.viewTransitionHandler.postNavigationEvent(new SingleEvent(EarningsTrackingType.LOCATION));
        motionHandlerImpl.dismiss();
        return Unit.INSTANCE;
      // Kinds 1 and 4 call the primary action, kind 3 calls the secondary action, and kind 2 or
      // any kind outside 0 to 4 only dismisses.
      case 1:
        this.handler.handlePrimaryAction(EarningsTrackingType.MOTION);
        return Unit.INSTANCE;
      case 2:
        this.handler.dismiss();
        return Unit.INSTANCE;
      case 3:
        this.handler.handleSecondaryAction(EarningsTrackingType.MOTION);
        return Unit.INSTANCE;
      case 4:
        this.handler.handlePrimaryAction(EarningsTrackingType.MOTION);
        return Unit.INSTANCE;
      default:
        this.handler.dismiss();
        return Unit.INSTANCE;
    }
  }

  public final MotionHandlerImpl handler;

  public final int kind;
}
