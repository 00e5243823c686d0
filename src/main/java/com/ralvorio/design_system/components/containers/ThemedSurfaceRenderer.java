/*
 * Stores the arguments of one ThemedSurfaceKt.themedSurface call and repeats that call whenever it
 * is invoked with a Composer, returning Unit. The second argument is only read as an int. The
 * stored changed flags are adjusted, and forceFlags is passed as stored.
 */
package com.ralvorio.design_system.components.containers;

import androidx.compose.foundation.H;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.O;

import com.ralvorio.design_system.resources.ColorData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedSurfaceRenderer implements Function2 {
  public final Modifier modifier;
  public final O shape;
  public final ColorData colorData;
  public final long color;
  public final H border;
  public final float elevation;
  public final Function2 content;
  public final int changedFlags;
  public final int forceFlags;

  public ThemedSurfaceRenderer(Modifier modifier, O shape, ColorData colorData, long color, H border, float elevation, Function2 content, int changedFlags, int forceFlags) {
    this.modifier = modifier;
    this.shape = shape;
    this.colorData = colorData;
    this.color = color;
    this.border = border;
    this.elevation = elevation;
    this.content = content;
    this.changedFlags = changedFlags;
    this.forceFlags = forceFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Unit result;
    Composer composer = (Composer) composerObject;
    ((Number) changedObject).intValue();
    // ORing in 1 turns an even stored value such as 4 into 5 and leaves an odd one such as 5 as it
    // is, before updateChangedFlags runs.
    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    ThemedSurfaceKt.themedSurface(modifier, shape, colorData, color, border, elevation, content, composer, changed, forceFlags);
    result = Unit.INSTANCE;
    return result;
  }
}
