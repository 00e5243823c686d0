/*
 * Adapts a Kotlin Function0 so the caller always gets Unit back: invoke runs the wrapped action
 * once and returns Unit.INSTANCE.
 */
package com.ralvorio.promotions.presentation.ui.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the wrapped action and returns {@link Unit}.
 */
public final class ActionForwarder implements Function0 {
  public final int actionId;
  public final Function0 action;

  public ActionForwarder(int actionId, Function0 action) {
    this.actionId = actionId;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // Every actionId value, 0 or otherwise, takes the same path, so the id does not change the
    // outcome.
    switch (actionId) {
      case 0:
        {
          action.invoke();
          return Unit.INSTANCE;
        }
      default:
        {
          action.invoke();
          return Unit.INSTANCE;
        }
    }
  }
}
