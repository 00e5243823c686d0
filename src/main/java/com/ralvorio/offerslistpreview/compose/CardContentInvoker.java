/*
 * Recompose callback for two image composables, chosen by which constructor was used. The (url,
 * modifier, loader) overload redraws HomeCardImage, and the (url, loader, modifier) overload
 * redraws OfferImage. The fields keep the original call's arguments so invoke can repeat that call
 * with the Composer that Compose passes in; the incoming changed value is unboxed and ignored.
 */
package com.ralvorio.offerslistpreview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentInvoker implements Function2 {
  /**
   * 1 routes invoke to HomeCardImage and 0 to OfferImage; the constructors set no other value.
   */
  public final int variant;

  public final String imageUrl;

  public final Modifier modifier;

  public final coil.ImageLoader imageLoader;

  public final int changed;

  public CardContentInvoker(String imageUrl, Modifier modifier, coil.ImageLoader imageLoader, int changed) {
    this.variant = 1;
    this.imageUrl = imageUrl;
    this.modifier = modifier;
    this.imageLoader = imageLoader;
    this.changed = changed;
  }

  public CardContentInvoker(String imageUrl, coil.ImageLoader imageLoader, Modifier modifier, int changed) {
    this.variant = 0;
    this.imageUrl = imageUrl;
    this.imageLoader = imageLoader;
    this.modifier = modifier;
    this.changed = changed;
  }

  public final Object invoke(Object composerArg, Object changedArg) {
    int variant = this.variant;
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();
    if(variant != 0) {
      coil.ImageLoader loader;
      Modifier cardModifier;
      String url;
      int updatedFlags;
      // ORing 1 into the saved flags sets the lowest bit, which Compose reads as a forced
      // recomposition; for example, saved flags of 6 become 7 before updateChangedFlags adjusts
      // them.
      updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      loader = this.imageLoader;
      url = this.imageUrl;
      cardModifier = this.modifier;
      HomeCardKt.HomeCardImage(cardModifier, loader, url, composer, updatedFlags, 0);
    } else {
      String url = this.imageUrl;
      coil.ImageLoader loader = this.imageLoader;
      Modifier cardModifier = this.modifier;
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      EnrolledOffersCardKt.OfferImage(url, loader, cardModifier, composer, updatedFlags, 0);
    }
    return Unit.INSTANCE;
  }
}
