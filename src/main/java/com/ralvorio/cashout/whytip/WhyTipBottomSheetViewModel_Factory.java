/*
 * Holds the provider of the fee information data model; the matching _Impl factory reads this
 * public field each time it builds a WhyTipBottomSheetViewModel.
 */
package com.ralvorio.cashout.whytip;

import com.ralvorio.cashout.lsfee.LsFeeInformationDataModel;

import javax.inject.Provider;

public final class WhyTipBottomSheetViewModel_Factory {
  public final Provider<LsFeeInformationDataModel> lsFeeInformationDataModelProvider;

  public WhyTipBottomSheetViewModel_Factory(
      Provider<LsFeeInformationDataModel> lsFeeInformationDataModelProvider) {
    this.lsFeeInformationDataModelProvider = lsFeeInformationDataModelProvider;
  }
}
