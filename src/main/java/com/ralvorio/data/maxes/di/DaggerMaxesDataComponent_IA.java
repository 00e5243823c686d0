/*
 * Reports whether a DDUpgradeState counts as never enrolled. Both its product status and its
 * funnel status must be NeverEnrolled. The public method goes through a keyed switch and unboxes
 * the answer.
 */
package com.ralvorio.data.maxes.di;

import com.ralvorio.data.home.model.ProductEnrollmentStatus;
import com.ralvorio.data.product.models.ProductStatus;
import com.ralvorio.maxes.models.DDUpgradeState;

import constants.DispatchKeys;

public final class DaggerMaxesDataComponent_IA {
  public static final boolean neverEnrolledAndEligible(DDUpgradeState $this$neverEnrolledAndEligible) {
    // If the key falls to the default branch, the null result makes booleanValue() throw
    // NullPointerException.
    return ((Boolean) dispatchEnrollmentCheck(847081, $this$neverEnrolledAndEligible))
        .booleanValue();
  }

  // Runs the body selected by the dispatch key; any other key yields null.
  public static Object dispatchEnrollmentCheck(int ddtx, Object... args) {
    switch (ddtx % (0x2675ea28 ^ DispatchKeys.key())) {
      case 1: {
        DDUpgradeState $this$neverEnrolledAndEligible = (DDUpgradeState) args[0];
        // A null state gives false rather than throwing; each status is compared by identity
        // against the NeverEnrolled value of its own enum.
        return Boolean
            .valueOf(
                $this$neverEnrolledAndEligible != null
                    && $this$neverEnrolledAndEligible.getProductStatus()
                    == ProductEnrollmentStatus.NeverEnrolled
                    && $this$neverEnrolledAndEligible.getDdProductFunnelStatus()
                    == ProductStatus.NeverEnrolled
                ? true
                : false);
      }
      default:
        return null;
    }
  }
}
