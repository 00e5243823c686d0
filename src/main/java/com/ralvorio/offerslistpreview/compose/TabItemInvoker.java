/*
 * Recompose callback for CategoryTabItem: it stores the text, selection state, click lambda, both
 * colors and modifier from the original call and redraws the item with them whenever Compose
 * invokes it with a Composer.
 */
package com.ralvorio.offerslistpreview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabItemInvoker implements Function2 {
  public final String text;

  public final boolean selected;

  public final Function0 onClick;

  public final long selectedColor;

  public final long unselectedColor;

  public final Modifier modifier;

  /**
   * Changed flags from the original call; invoke ORs in the force bit before use.
   */
  public final int changed;

  public TabItemInvoker(String text, boolean selected, Function0 onClick, long selectedColor,
      long unselectedColor, Modifier modifier, int changed) {
    this.text = text;
    this.selected = selected;
    this.onClick = onClick;
    this.selectedColor = selectedColor;
    this.unselectedColor = unselectedColor;
    this.modifier = modifier;
    this.changed = changed;
  }

  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();
    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    Modifier itemModifier = this.modifier;
    // Unlike CategoryTabs and PillButton, CategoryTabItem takes no default mask, so only the
    // updated flags follow the composer.
    CategoryTabsKt.CategoryTabItem(this.text, this.selected, this.onClick, this.selectedColor, this.unselectedColor, itemModifier, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
