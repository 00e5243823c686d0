/*
 * Adapts a click callback so that it runs only while the stored disabled flag is false. Every kind
 * returns Unit, whether or not the callback ran.
 */
package com.ralvorio.design_system.components.actions.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickAction implements Function0 {
  public final int kind;
  public final boolean disabled;
  public final Function0 onClick;

  public ButtonClickAction(boolean disabled, Function0 onClick, int kind) {
    this.kind = kind;
    this.disabled = disabled;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke() {
    Function0<Unit> action;
    Object result;
    switch (this.kind) {
      case 0:
        boolean isDisabled = disabled;
        if (!isDisabled) {
          onClick.invoke();
        }
        result = Unit.INSTANCE;
        break;
      // Kind 1 skips a null onClick. Kind 0 and every other kind call onClick directly, which
      // throws NullPointerException when it is null and the button is not disabled.
      case 1:
        boolean isDisabledNullable = disabled;
        if (!isDisabledNullable) {
          action = onClick;
          result = action;
          if (result != null) {
            action.invoke();
          }
        }
        result = Unit.INSTANCE;
        break;
      default:
        boolean isDisabledDefault = disabled;
        if (!isDisabledDefault) {
          onClick.invoke();
        }
        result = Unit.INSTANCE;
        break;
    }
    return result;
  }
}
