/*
 * Packs the arguments for one of four composable calls into a single Function2 that Compose
 * invokes with a Composer and an integer. The kind, fixed by which constructor ran, picks the
 * target in invoke: the V3 action footer, an inner button, a step item, or a dual-line checkbox
 * item. The shared fields are typed Object so each kind can store its own argument types, and each
 * branch casts them back. The field names fit only some kinds; for example, kind 1 keeps a
 * Modifier in icon and kind 3 keeps a StringData in onClick. Reading a field with another kind's
 * cast would throw ClassCastException.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState;
import com.ralvorio.core.design.compose.ui.component.RalvorioButtonKt;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.onboarding.progress.compose.StepItemComponentKt;
import com.ralvorio.onboarding.progress.compose.StepItemStatus;
import com.ralvorio.restoreandrecoveries.compose.CheckboxListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BankExplainComposableWrapper implements Function2 {
  /**
   * Set only by the constructors, to 0 through 3. invoke treats 0, 1 and 2 specially and sends any
   * other value to the checkbox branch.
   */
  public final int kind;
  public final Object content;

  public final boolean enabled;
  public final boolean selected;
  public final Object onClick;
  public final Object icon;
  public final Object status;
  /**
   * These are the changed flags captured at construction. Every branch sets bit 0 on them and runs
   * them through updateChangedFlags before the call.
   */
  public final int changedBits;

  public BankExplainComposableWrapper(BankExplainV2ViewState content, boolean enabled,
      boolean selected, Function0 onClick, Function0 icon, Function0 status, int $changed) {
    // Kind 0 keeps the view state, two booleans and three Function0 callbacks, in ActionFooter's
    // argument order.
    kind = 0;
    this.content = content;
    this.enabled = enabled;
    this.selected = selected;
    this.onClick = onClick;
    this.icon = icon;
    this.status = status;
    this.changedBits = $changed;
  }

  /**
   * For kind 1, icon holds a Modifier and status an Integer, in the order InnerRalvorioButton
   * expects.
   */
  public BankExplainComposableWrapper(String content, Modifier icon, Integer status,
      boolean enabled, Function0 onClick, boolean selected, int $changed) {
    kind = 1;
    this.content = content;
    this.icon = icon;
    this.status = status;
    this.enabled = enabled;
    this.onClick = onClick;
    this.selected = selected;
    this.changedBits = $changed;
  }

  public BankExplainComposableWrapper(StringData content, ImageData icon, StepItemStatus status,
      boolean enabled, boolean selected, Function0 onClick, int $changed) {
    // Kind 2 keeps text, image and status for the step item. The two booleans are stored before
    // onClick to match StepItemComponent's order.
    kind = 2;
    this.content = content;
    this.icon = icon;
    this.status = status;
    this.enabled = enabled;
    this.selected = selected;
    this.onClick = onClick;
    this.changedBits = $changed;
  }

  public BankExplainComposableWrapper(boolean enabled, boolean selected, StringData content, StringData onClick,
      StringData icon, StringData status, int $changed) {
    // Kind 3 keeps the two booleans and four StringData values. The second text is stored in
    // onClick and passed back in that position.
    kind = 3;
    this.enabled = enabled;
    this.selected = selected;
    this.content = content;
    this.onClick = onClick;
    this.icon = icon;
    this.status = status;
    this.changedBits = $changed;
  }

  @Override
  public final Object invoke(Object composer, Object composer2) {
    int kind = this.kind;
  switch(kind) {
    case 0: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).intValue();
      // Setting bit 0 turns stored flags of 6 into 7, and leaves 7 unchanged, before
      // updateChangedFlags.
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      BankExplainV3ScreenKt.ActionFooter((BankExplainV2ViewState) content, enabled, selected, (Function0) onClick, (Function0) icon, (Function0) status, kComposer, $dirty);
      return Unit.INSTANCE;
    }
    case 1: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).getClass();
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      Function0 onClick = (Function0) this.onClick;
      boolean selected = this.selected;
      // icon and status are cast back to Modifier and Integer, the types the kind 1 constructor
      // stored in them.
      RalvorioButtonKt.InnerRalvorioButton((String) content, (Modifier) icon, (Integer) status, enabled, onClick, selected, kComposer, $dirty);
      return Unit.INSTANCE;
    }
    case 2: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).intValue();
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      StepItemComponentKt.StepItemComponent((StringData) content, (ImageData) icon, (StepItemStatus) status, enabled, selected, (Function0) onClick, kComposer, $dirty);
      return Unit.INSTANCE;
    }
    default: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).getClass();
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      StringData content = (StringData) this.content;
      StringData icon = (StringData) this.icon;
      StringData status = (StringData) this.status;
      // The two booleans come first, followed by content, onClick, icon and status as the four
      // StringData values. This is the same order the kind 3 constructor received them in.
      CheckboxListItemKt.DualLineCheckboxItem(enabled, selected, content, (StringData) onClick, icon, status, kComposer, $dirty);
      return Unit.INSTANCE;
    }
  }
  }
}
