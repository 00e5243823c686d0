/*
 * Re-runs a product-selector composable chosen by classId: 0 runs the notification-permission
 * primer dialog preview, and any other value runs ProductSelectorLoading. Both receive
 * updateChangedFlags(1) and then the composer from invoke's first argument.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSelectorScreenContent implements Function2 {
  /**
   * Only 0 is special-cased; every other value selects the loading composable.
   */
  public final int classId;

  public ProductSelectorScreenContent(int changed, int classId) {
    this.classId = classId;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    switch (classId) {
      case 0:
        OnboardingNotificationPermissionPrimerFullScreenDialogKt.OnboardingNotificationPermissionPrimerFullScreenDialogPreview(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
      default:
        ProductSelectorScreenKt.ProductSelectorLoading(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
    }
  }
}
