/*
 * Checks whether a product status model reports its deposit account as unenrolled.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.data.home.model.ProductEnrollmentStatus;
import com.ralvorio.data.home.model.ProductStatusModelV2;

public final class DaggerKycComponent_IA {
  public static final boolean isDepositProductUnEnrolled(ProductStatusModelV2 productStatusModel) {
    // A missing model counts as not unenrolled, so null and an enrolled account both give false.
    if (productStatusModel == null) {
      return false;
    }
    return productStatusModel.getDepositAccountStatus().getEnrollmentStatus() == ProductEnrollmentStatus.UnEnrolled;
  }
}
