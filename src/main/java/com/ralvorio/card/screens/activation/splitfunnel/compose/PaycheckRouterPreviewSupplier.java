/*
 * Function0 that, given an index, touches one composable singleton class for the paycheck router
 * screens so that the class is loaded. It returns Unit without rendering anything.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaycheckRouterPreviewSupplier implements Function0<Unit> {
  public final int index;

  public PaycheckRouterPreviewSupplier(int index) {
    this.index = index;
  }

  // Each branch only reads a static field, which loads the matching singleton class.
  @Override
  public Unit invoke() {
    Unit unit = Unit.INSTANCE;
    // Indexes 0 to 4 pick, in order, the amount sheet, auto-transfer selection, confirm explainer,
    // confirm explainer V2 and explainer singletons. Any other index, such as 5 or -1, falls to
    // the intro screen singleton.
    switch (index) {
      case 0: {
        // Case 0 reads INSTANCE rather than $stable; it is the only branch that does.
        ComposableSingletons$PaycheckRouterAmountBottomSheetKt$lambda$1682593117$1 lambda =
            ComposableSingletons$PaycheckRouterAmountBottomSheetKt$lambda$1682593117$1.INSTANCE;
        return unit;
      }
      case 1: {
        int stable = ComposableSingletons$PaycheckRouterAutoTransferSelectionScreenKt$1.$stable;
        return unit;
      }
      case 2: {
        int stable = ComposableSingletons$PaycheckRouterConfirmExplainerScreenKt$1.$stable;
        return unit;
      }
      case 3: {
        int stable = ComposableSingletons$PaycheckRouterConfirmExplainerV2Kt$lambda$396449040$1.$stable;
        return unit;
      }
      case 4: {
        int stable = ComposableSingletons$PaycheckRouterExplainerScreenKt$lambda$1021082572$1.$stable;
        return unit;
      }
      default: {
        int stable = ComposableSingletons$PaycheckRouterIntroScreenKt$1.$stable;
        return unit;
      }
    }
  }
}
