/*
 * Repeats a call to one of ten composables that each take one String and a Composer, chosen by
 * kind. Both constructors store kind and text as given. The first constructor picks which of its
 * two ints becomes changed based on kind, and the second stores its int directly. Most kinds send
 * changed through updateChangedFlags with its lowest bit set, while kind 2 and the default branch
 * pass it unchanged beside updateChangedFlags(1).
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components;

import androidx.compose.runtime.Composer;

import com.ralvorio.authentication.usl.compose.UslWebViewScreenKt;
import com.ralvorio.card.screens.termsandconditions.compose.HowItWorksScreenKt;
import com.ralvorio.carinsurance.compose.CarInsurancePromoCardKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.RalvoRioCentralAccountFailureMessageKt;
import com.ralvorio.cashout.movemoney.redesign.compose.RichListItemKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardProcessingPaycheckCardKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.OnTheWayTileKt;
import com.ralvorio.home.view.levelup.cards.earninpayroll.compose.RalvoRioPayrollCardKt;
import com.ralvorio.jobchange.ui.compose.shared.LoadingOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of several text composables again with the captured
 * text; {@code kind} selects which one.
 */
public final class StringParamComposableLambda implements Function2 {
  /**
   * Values 0 to 8 each pick a named composable; 9 and any other value go to LoadingOverlay in the
   * default branch.
   */
  public final int kind;
  public final String text;
  public final int changed;

  /**
   * For example, (4, 12, 5, s) stores 4, and RichListItemText receives updateChangedFlags(5). By
   * contrast, (4, 12, 9, s) stores 12, and LoadingOverlay receives 12 unchanged.
   */
  public StringParamComposableLambda(int changed, int overlayChanged, int kind, String text) {
    this.kind = kind;
    this.text = text;
    // the loading overlay (kind 9) takes its flags from the second value
    switch (kind) {
      case 9:
        this.changed = overlayChanged;
        return;
      // Any kind other than 9 keeps the first int, including values above 9 that invoke still
      // sends to LoadingOverlay.
      default:
        this.changed = changed;
        return;
    }
  }

  /**
   * The byte is not stored; it only gives this constructor a signature distinct from the int-first
   * one. Unlike that constructor, it applies no kind 9 rule.
   */
  public StringParamComposableLambda(String text, int changed, int kind, byte other) {
    this.kind = kind;
    this.text = text;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composerObject, Object flagsObject) {
    Composer composer;
    switch (this.kind) {
      case 0:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        // The targets for kinds 0, 1 and 3 to 8 take the flags first, then the Composer, then the
        // text.
        SharedKt.displayAmount(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
      case 1:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        UslWebViewScreenKt.LoadingContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
      case 2:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        // Here changed goes first unchanged and updateChangedFlags(1) second, the reverse of the
        // default branch, which also sends a raw changed value.
        HowItWorksScreenKt.SectionText(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.text);
        return Unit.INSTANCE;
      case 3:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        CarInsurancePromoCardKt.PromoBodyText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
      case 4:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        RalvoRioCentralAccountFailureMessageKt.RalvoRioCentralAccountFailureMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
      case 5:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        RichListItemKt.RichListItemText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
      case 6:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        DashboardProcessingPaycheckCardKt.ProcessingPaycheckCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
      case 7:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        OnTheWayTileKt.OnTheWayTile(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
      case 8:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        RalvoRioPayrollCardKt.UppercaseTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
      // Reached for 9 and for any kind outside 0 to 9. The fixed flags come first and the stored
      // changed value second.
      default:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        LoadingOverlayKt.LoadingOverlay(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed, composer, this.text);
        return Unit.INSTANCE;
    }
  }
}
