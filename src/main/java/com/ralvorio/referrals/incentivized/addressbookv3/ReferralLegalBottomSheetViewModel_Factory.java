/*
 * Builds a ReferralLegalBottomSheetViewModel on each get from three provided dependencies: the
 * referral config vars, the external document config vars and the tracking manager. The providers
 * are read in constructor argument order, and each lookup happens on every get, so scoping is left
 * to the providers.
 */
package com.ralvorio.referrals.incentivized.addressbookv3;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class ReferralLegalBottomSheetViewModel_Factory implements dagger.internal.Factory {
  public final Provider referralConfigVarsProvider;

  public final Provider externalDocumentConfigVarsProvider;

  public final Provider trackingManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ReferralLegalBottomSheetViewModel_Factory(Provider referralConfigVarsProvider2,
      Provider externalDocumentConfigVarsProvider2,
      Provider trackingManagerProvider2) {
    this.referralConfigVarsProvider = referralConfigVarsProvider2;
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider2;
    this.trackingManagerProvider = trackingManagerProvider2;
  }

  @Override
  public final Object get() {
    // Raw provider results are cast to their expected types, and a mismatched binding throws
    // ClassCastException here.
    ReferralConfigVars referralConfigVars = (ReferralConfigVars) referralConfigVarsProvider.get();
    ExternalDocumentConfigVars externalDocumentConfigVars =
        (ExternalDocumentConfigVars) externalDocumentConfigVarsProvider.get();
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    return new ReferralLegalBottomSheetViewModel(referralConfigVars, externalDocumentConfigVars, trackingManager);
  }
}
