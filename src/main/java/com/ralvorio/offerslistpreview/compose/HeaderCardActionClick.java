/*
 * Click handler that reads the header card state's promo action when invoked and, if one is
 * present, forwards it to the onAction callback; nothing happens when the state has no action.
 */
package com.ralvorio.offerslistpreview.compose;

import com.ralvorio.offerslistpreview.compose.models.HeaderCardState;
import com.ralvorio.promotions.domain.models.PromoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HeaderCardActionClick implements Function0 {
  /**
   * Both switch branches run the same steps, so every variant value behaves alike.
   */
  public final int variant;

  public final HeaderCardState state;

  public final Function1 onAction;

  public HeaderCardActionClick(HeaderCardState state, Function1 onAction, int variant) {
    this.variant = variant;
    this.state = state;
    this.onAction = onAction;
  }

  public final Object invoke() {
    Unit result;
    switch(this.variant) {
      default:
        PromoAction promoAction = this.state.getPromoAction();
        // A null action is dropped without error, and onAction is not called.
        if(promoAction != null) {
          this.onAction.invoke(promoAction);
        }

        result = Unit.INSTANCE;
        break;
      case 0:
        PromoAction action = this.state.getPromoAction();
        if(action != null) {
          this.onAction.invoke(action);
        }

        result = Unit.INSTANCE;
    }

    return result;
  }
}
