/*
 * No-argument lambda whose only effect is to read one static marker field, chosen by variant, so
 * that the matching composable-singleton holder class gets loaded and initialized; it always
 * returns Unit.
 */
package com.ralvorio.offerslistpreview.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
  /**
   * Selects the holder: values 0 to 4 map to the numbered cases, and any other value falls to the
   * default branch.
   */
  public final int variant;

  public ComposableSingletonLambda(int variant) {
    this.variant = variant;
  }

  // Each branch only reads a static field, which forces the singleton class to load.
  public final Object invoke() {
    Unit result = Unit.INSTANCE;
    switch(this.variant) {
      // The default branch comes first in source order but only runs when no case matches.
      default:
        int pillButton1574327144 = ComposableSingletons$PillButtonKt$lambda$1574327144$1.loadMarker;
        break;
      case 4:
        int pillButton1240406109 = ComposableSingletons$PillButtonKt$lambda$1240406109$1.loadMarker;
        break;
      case 3:
        int pillButton = ComposableSingletons$PillButtonKt$1.loadMarker;
        break;
      case 2:
        int previewList761172228 = ComposableSingletons$OffersPreviewListPreviewKt$lambda$761172228$1.classLoadMarker;
        break;
      case 1:
        int dottedCard1641220986 = ComposableSingletons$DottedCardKt$lambda$1641220986$1.loadMarker;
        break;
      case 0:
        int dottedCard = ComposableSingletons$DottedCardKt$1.loadMarker;
    }
    return result;
  }
}
