/*
 * Captures header arguments so Compose can call one of two header composables again with the same
 * progress, flags and click handlers. Both constructors store the same six values and differ only
 * in parameter order and the kind they set. invoke reads that kind to choose the target.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.data.onboarding.onboardingprogress.Progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composables. Kind 0 calls BankExplainHeaderKt.Header and kind 1 calls
 * BankExplainV3ScreenKt.Header, both with the same captured values.
 */
public final class BankExplainHeaderLambda implements Function2 {
  /**
   * Only 0 is tested. Any other value takes the default branch, including the 1 set by the second
   * constructor.
   */
  public final int kind;
  public final Progress progress;
  public final boolean showBadge;
  public final boolean expanded;
  public final Function0 onPrimaryClick;
  public final Function0 onSecondaryClick;
  public final int changedBits;

  public BankExplainHeaderLambda(Progress progress, boolean showBadge, boolean expanded,
      Function0 onPrimaryClick, Function0 onSecondaryClick, int $changed) {
    kind = 0;
    this.progress = progress;
    this.showBadge = showBadge;
    this.expanded = expanded;
    this.onPrimaryClick = onPrimaryClick;
    this.onSecondaryClick = onSecondaryClick;
    this.changedBits = $changed;
  }

  /**
   * The overloads differ by parameter types, so the argument order a caller uses decides which
   * constructor runs, and therefore which Header is drawn.
   */
  public BankExplainHeaderLambda(Function0 onPrimaryClick, Function0 onSecondaryClick,
      Progress progress, boolean showBadge, boolean expanded, int $changed) {
    kind = 1;
    this.onPrimaryClick = onPrimaryClick;
    this.onSecondaryClick = onSecondaryClick;
    this.progress = progress;
    this.showBadge = showBadge;
    this.expanded = expanded;
    this.changedBits = $changed;
  }

  @Override
  public final Object invoke(Object composer, Object composer2) {
    int kind = this.kind;
  switch(kind) {
    case 0: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).intValue();
      // Bit 0 is set on the stored flags before updateChangedFlags, so stored 0 becomes 1 and
      // stored 2 becomes 3.
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      Progress progress = this.progress;
      boolean showBadge = this.showBadge;
      boolean expanded = this.expanded;
      // This Header takes progress and the two booleans ahead of the two handlers.
      BankExplainHeaderKt.Header(progress, showBadge, expanded, this.onPrimaryClick, this.onSecondaryClick, kComposer, $dirty);
      return Unit.INSTANCE;
    }
    default: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).getClass();
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      boolean showBadge = this.showBadge;
      boolean expanded = this.expanded;
      Function0 onPrimaryClick = this.onPrimaryClick;
      Function0 onSecondaryClick = this.onSecondaryClick;
      // This Header takes the handlers right after progress and the booleans last, so the same
      // stored values are passed in a different order than in kind 0.
      BankExplainV3ScreenKt.Header(this.progress, onPrimaryClick, onSecondaryClick, showBadge, expanded, kComposer, $dirty);
      return Unit.INSTANCE;
    }
  }
  }
}
