/*
 * Stores every argument of one IconButtonKt.IconButton call and repeats that call each time it is
 * invoked with a Composer, returning Unit. The incoming second argument is read as an int and then
 * dropped. Only the stored changed flags are adjusted before the call.
 */
package com.ralvorio.design_system.components.actions.icon_button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.theme.DS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonRenderer implements Function2 {
  public final int kind;
  public final DS theme;
  public final DSIconButton.Properties properties;
  public final DSIconButton.State state;
  public final Modifier modifier;
  public final DSIconButton.TestTags tags;
  public final Function0 onClick;
  /**
   * changedFlags holds the Compose changed bits of the stored call. forceFlags goes to IconButton
   * unchanged as its last argument.
   */
  public final int changedFlags;
  public final int forceFlags;

  public IconButtonRenderer(DS theme, DSIconButton.Properties properties, DSIconButton.State state, Modifier modifier, DSIconButton.TestTags tags, Function0 onClick, int changedFlags, int forceFlags, int kind) {
    this.kind = kind;
    this.theme = theme;
    this.properties = properties;
    this.state = state;
    this.modifier = modifier;
    this.tags = tags;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Unit result;
    // Both branches run the same code, so kind does not affect the result.
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Setting the lowest bit means stored flags of 6 reach updateChangedFlags as 7, while 7
        // stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        IconButtonKt.IconButton(theme, properties, state, modifier, tags, onClick, composer, changed, forceFlags);
        result = Unit.INSTANCE;
        break;
      }
      default: {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        IconButtonKt.IconButton(theme, properties, state, modifier, tags, onClick, composer, changed, forceFlags);
        result = Unit.INSTANCE;
        break;
      }
    }
    return result;
  }
}
