/*
 * Defers a call to the onboarding enable card. The constructor captures every argument the card
 * needs, and each invoke hands them on in the same order, together with the Composer passed in as
 * the first argument. The stored flags and variant are passed through as plain values and are not
 * interpreted here.
 */
package com.ralvorio.earnings.tracking.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingPage3Content implements Function2 {

  public final Function0 onNext;
  public final int selected;
  public final int step;
  public final long bits;
  public final Modifier modifier;
  public final int flags;
  public final int variant;

  // The trailing changed flags are accepted but not kept; invoke passes fresh flags.
  public OnboardingPage3Content(long bits, int step, int selected, Function0 onNext, int variant, int flags, Modifier modifier, int changed) {
    this.bits = bits;
    this.step = step;
    this.selected = selected;
    this.onNext = onNext;
    this.variant = variant;
    this.flags = flags;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();

    com.ralvorio.earnings.tracking.ui.compose.OnboardingViewPage3Kt.OnboardingEnableCard(this.bits, this.step, this.selected, this.onNext, this.variant, this.flags, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
