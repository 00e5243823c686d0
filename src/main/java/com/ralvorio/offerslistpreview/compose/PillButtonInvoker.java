/*
 * Recompose callback for PillButton that keeps every argument of the original call, including its
 * changed and default masks, and replays them through the Composer that Compose supplies to
 * invoke. The changed argument passed to invoke is unboxed and discarded.
 */
package com.ralvorio.offerslistpreview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PillButtonInvoker implements Function2 {
  public final String text;

  public final Function0 onClick;

  public final Modifier modifier;

  public final PillButtonSize size;

  public final long containerColor;

  public final long contentColor;

  public final boolean enabled;

  public final int changed;

  /**
   * Default-argument bitmask, passed through unchanged, unlike changed, which gets the force bit
   * added.
   */
  public final int defaults;

  public PillButtonInvoker(String text, Function0 onClick, Modifier modifier, PillButtonSize size,
      long containerColor, long contentColor, boolean enabled, int changed, int defaults) {
    this.text = text;
    this.onClick = onClick;
    this.modifier = modifier;
    this.size = size;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.enabled = enabled;
    this.changed = changed;
    this.defaults = defaults;
  }

  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();
    // Setting bit 0 forces PillButton to run on restart; for example, saved flags of 0 become 1
    // before updateChangedFlags adjusts them.
    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    boolean isEnabled = this.enabled;
    int defaultFlags = this.defaults;
    PillButtonKt.PillButton(this.text, this.onClick, this.modifier, this.size, this.containerColor, this.contentColor, isEnabled, composer, updatedFlags, defaultFlags);
    return Unit.INSTANCE;
  }
}
