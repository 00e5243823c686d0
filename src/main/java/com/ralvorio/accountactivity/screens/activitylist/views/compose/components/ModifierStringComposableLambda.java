/*
 * Repeats a call to either SharedKt.DisplayEarningsSpentLabel or AnnotatedBodyText with a captured
 * title, subtitle and modifier. The two constructors take these values in the order their target
 * receives them: the modifier is second for kind 0 and third for kind 1. The overload chosen at
 * construction therefore fixes which composable invoke calls.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.howitworks.compose.HowRalvoRioCardWorksBottomSheetViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of two composables taking a title, a subtitle and a
 * modifier again; {@code kind} selects which one.
 */
public final class ModifierStringComposableLambda implements Function2 {
  public final int kind;
  public final String title;
  public final Modifier modifier;
  public final String subtitle;
  /**
   * Handed to the composable unchanged as its last argument, while the argument before it is
   * always updateChangedFlags(1).
   */
  public final int changed;

  public ModifierStringComposableLambda(String title, Modifier modifier, String subtitle, int other, int changed) {
    this.kind = 0;
    this.title = title;
    this.modifier = modifier;
    this.subtitle = subtitle;
    this.changed = changed;
  }

  public ModifierStringComposableLambda(String title, String subtitle, Modifier modifier, int other, int changed) {
    this.kind = 1;
    this.title = title;
    this.subtitle = subtitle;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composerObject, Object flagsObject) {
    Composer composer;
    switch (this.kind) {
      case 0:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        SharedKt.DisplayEarningsSpentLabel(this.title, this.modifier, this.subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
        return Unit.INSTANCE;
      // Reached only for kind 1. The argument order differs from kind 0: title, then subtitle,
      // then modifier.
      default:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        HowRalvoRioCardWorksBottomSheetViewKt.AnnotatedBodyText(this.title, this.subtitle, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
        return Unit.INSTANCE;
    }
  }
}
