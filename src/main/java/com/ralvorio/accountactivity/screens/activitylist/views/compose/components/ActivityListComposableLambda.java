/*
 * Holds the arguments of one call to a composable so that call can be repeated with a new
 * Composer. Each of the four constructors records its arguments and fixes kind. invoke casts the
 * shared fields back to that kind's types and calls RepaymentWarning, OfferCoupon, RalvorioButton
 * or ActivityItem with them. Every field is final, so a callback repeats the same call each time
 * it is invoked.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.cashbackrewards.ui.common.OfferCouponKt;
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer;
import com.ralvorio.core.design.compose.ui.component.RalvorioButtonKt;
import com.ralvorio.design_system.components.containers.activity_timeline.ActivityItemKt;
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.ui.util.style.StyleableText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of several composables again with the captured
 * arguments; {@code kind} selects which one.
 */
public final class ActivityListComposableLambda implements Function2 {
  /**
   * Fixed by whichever constructor built the object: 0 for the String and StyleableText form, 1
   * for CashbackOffer, 2 for the String and Integer form, 3 for DS. invoke treats any value other
   * than 0, 1 or 2 as 3.
   */
  public final int kind;
  public final Object item;
  public final boolean selected;
  public final boolean expanded;
  /**
   * Typed Object because its content depends on kind: a StyleableText for 0, a Function1 for 1, an
   * Integer for 2 and DSActivityItem.Properties for 3. Likewise onSecondaryAction holds a
   * Function0, Function1, Function0 or DSActivityItem.Size, and item holds a String,
   * CashbackOffer, String or DS.
   */
  public final Object onPrimaryAction;
  public final Object onSecondaryAction;
  public final Modifier modifier;
  /**
   * Passed on with its lowest bit set and then through updateChangedFlags; for example 6 becomes 6
   * | 1 = 7 before that call. changedFlags below goes to the composable unchanged as its last
   * argument.
   */
  public final int changed;
  public final int changedFlags;

  /**
   * Parameter order follows the order invoke uses for OfferCoupon, so each field goes back into
   * the position it came from.
   */
  public ActivityListComposableLambda(
      CashbackOffer item,
      boolean selected,
      boolean expanded,
      Function1 onPrimaryAction,
      Function1 onSecondaryAction,
      Modifier modifier,
      int changed,
      int changedFlags) {
    this.kind = 1;
    this.item = item;
    this.selected = selected;
    this.expanded = expanded;
    this.onPrimaryAction = onPrimaryAction;
    this.onSecondaryAction = onSecondaryAction;
    this.modifier = modifier;
    this.changed = changed;
    this.changedFlags = changedFlags;
  }

  /**
   * This constructor and the kind 2 one both start with a String and end with a Function0 and two
   * ints. The second parameter tells them apart: a boolean here and a Modifier there.
   */
  public ActivityListComposableLambda(
      String item,
      boolean selected,
      StyleableText onPrimaryAction,
      boolean expanded,
      kotlin.jvm.functions.Function0 onSecondaryAction,
      Modifier modifier,
      int changed,
      int changedFlags) {
    this.kind = 0;
    this.item = item;
    this.selected = selected;
    this.onPrimaryAction = onPrimaryAction;
    this.expanded = expanded;
    this.onSecondaryAction = onSecondaryAction;
    this.modifier = modifier;
    this.changed = changed;
    this.changedFlags = changedFlags;
  }

  public ActivityListComposableLambda(
      String item,
      Modifier modifier,
      Integer onPrimaryAction,
      boolean selected,
      boolean expanded,
      kotlin.jvm.functions.Function0 onSecondaryAction,
      int changed,
      int changedFlags) {
    this.kind = 2;
    this.item = item;
    this.modifier = modifier;
    this.onPrimaryAction = onPrimaryAction;
    this.selected = selected;
    this.expanded = expanded;
    this.onSecondaryAction = onSecondaryAction;
    this.changed = changed;
    this.changedFlags = changedFlags;
  }

  /**
   * The DS value is stored in item, while the properties and the size go into the two action
   * fields, in the order ActivityItem receives them.
   */
  public ActivityListComposableLambda(
      DS item,
      DSActivityItem.Properties onPrimaryAction,
      Modifier modifier,
      DSActivityItem.Size onSecondaryAction,
      boolean selected,
      boolean expanded,
      int changed,
      int changedFlags) {
    this.kind = 3;
    this.item = item;
    this.onPrimaryAction = onPrimaryAction;
    this.modifier = modifier;
    this.onSecondaryAction = onSecondaryAction;
    this.selected = selected;
    this.expanded = expanded;
    this.changed = changed;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object composerObject, Object flagsObject) {
    // Each branch casts the Composer and the stored fields back to the types its constructor took.
    // The second argument is unboxed as a Number, so anything else throws ClassCastException.
    switch (this.kind) {
      case 0:
        Composer composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        RepaymentWarningKt.RepaymentWarning((String)this.item, this.selected, (StyleableText)this.onPrimaryAction, this.expanded, (kotlin.jvm.functions.Function0)this.onSecondaryAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
      case 1:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        OfferCouponKt.OfferCoupon((CashbackOffer)this.item, this.selected, this.expanded, (Function1)this.onPrimaryAction, (Function1)this.onSecondaryAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
      case 2:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        RalvorioButtonKt.RalvorioButton((String)this.item, this.modifier, (Integer)this.onPrimaryAction, this.selected, this.expanded, (kotlin.jvm.functions.Function0)this.onSecondaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
      // Reached only for kind 3, the DS constructor, since no constructor sets any other value.
      default:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        ActivityItemKt.ActivityItem((DS)this.item, (DSActivityItem.Properties)this.onPrimaryAction, this.modifier, (DSActivityItem.Size)this.onSecondaryAction, this.selected, this.expanded, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
  }
}
