/*
 * Function2 wrapper that Compose can call with a Composer and an Integer to redraw one section of
 * the create-new-jar screen. The variant field chooses between CreateNewJarBody and
 * CreateNewJarFooter. Both paths receive the same captured model, action callback and Modifier.
 */
package com.ralvorio.savingsv2.createnewjar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreateNewJarSectionLambda implements Function2 {
  // 0 renders the body, anything else renders the footer.
  public final int variant;

  /**
   * The model and the action callback are captured once at construction and handed unchanged to
   * whichever section is rendered.
   */
  public final CreateNewJarModel model;

  public final Function1 onAction;

  public final Modifier modifier;

  /**
   * Flags from the original call. They are reused, rather than the Integer given to invoke, when
   * the section is rendered again.
   */
  public final int changed;

  public CreateNewJarSectionLambda(CreateNewJarModel model, Function1 onAction, Modifier modifier, int changed, int variant) {
    this.variant = variant;
    this.model = model;
    this.onAction = onAction;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // The Integer argument is only type-checked: null throws NullPointerException and a
    // non-Integer throws ClassCastException. Its value never reaches the composable.
    int variant = this.variant;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    switch (variant) {
      case 0: {
        // Bit 0 is set before updateChangedFlags runs. For example, changed 4 becomes 5, and that
        // transformed value is passed as the section's changed argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The trailing 0 means no default-argument bits are set, so the captured modifier is used
        // as given.
        CreateNewJarBodyKt.CreateNewJarBody(model, onAction, modifier, composer, updatedChanged, 0);
        return Unit.INSTANCE;
      }
      // Any variant other than 0, including negative values, renders the footer.
      default: {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CreateNewJarFooterKt.CreateNewJarFooter(model, onAction, modifier, composer, updatedChanged, 0);
        return Unit.INSTANCE;
      }
    }
  }
}
