/*
 * Recompose callback that redraws CategoryTabs with the tab list, selected tab, tab content
 * lambda, modifier and two colors captured from the first call. Compose calls invoke with a
 * Composer; the incoming changed argument is unboxed but not used, because the saved flags drive
 * the redraw.
 */
package com.ralvorio.offerslistpreview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryTabsInvoker implements Function2 {
  public final List tabs;

  public final String selectedTab;

  public final Function2 tabContent;

  public final Modifier modifier;

  public final long selectedColor;

  public final long unselectedColor;

  public final int changed;

  public CategoryTabsInvoker(List tabs, String selectedTab, Function2 tabContent, Modifier modifier,
      long selectedColor, long unselectedColor, int changed) {
    this.tabs = tabs;
    this.selectedTab = selectedTab;
    this.tabContent = tabContent;
    this.modifier = modifier;
    this.selectedColor = selectedColor;
    this.unselectedColor = unselectedColor;
    this.changed = changed;
  }

  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();
    // Setting bit 0 of the captured flags forces the restarted call to run rather than skip, and
    // the final 0 passed below means no parameter takes its default.
    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    long selected = this.selectedColor;
    long unselected = this.unselectedColor;
    CategoryTabsKt.CategoryTabs(this.tabs, this.selectedTab, this.tabContent, this.modifier, selected, unselected, composer, updatedFlags, 0);
    return Unit.INSTANCE;
  }
}
