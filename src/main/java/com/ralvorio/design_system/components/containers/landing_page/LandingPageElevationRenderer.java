/*
 * Stores a modifier, landing page properties, an elevation and a content lambda. On each invoke
 * with a Composer it repeats the LandingPageKt.PercentHeightContainer call and returns Unit.
 */
package com.ralvorio.design_system.components.containers.landing_page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingPageElevationRenderer implements Function2 {
  public final Modifier modifier;
  public final DSLandingPage.Properties properties;
  public final float elevation;
  public final ComposableLambdaImpl content;
  public final int changedFlags;

  public LandingPageElevationRenderer(Modifier modifier, DSLandingPage.Properties properties, float elevation, ComposableLambdaImpl content, int changedFlags) {
    this.modifier = modifier;
    this.properties = properties;
    this.elevation = elevation;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Unit result;
    Composer composer = (Composer) composerObject;
    ((Number) changedObject).intValue();
    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    // content is stored as a ComposableLambdaImpl and cast to Function3 to fit
    // PercentHeightContainer. Unlike the other renderers here, no force flags are passed, only the
    // stored changed flags with the lowest bit set.
    LandingPageKt.PercentHeightContainer(modifier, properties, elevation, (kotlin.jvm.functions.Function3) content, composer, changed);
    result = Unit.INSTANCE;
    return result;
  }
}
