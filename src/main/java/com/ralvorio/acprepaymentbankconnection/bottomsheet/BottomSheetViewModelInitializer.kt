package com.ralvorio.acprepaymentbankconnection.bottomsheet

import androidx.lifecycle.u0
import com.ralvorio.acprepaymentbankconnection.di.acpRepaymentBankConnectionComponent

/**
 * Function object that builds the view model from the fragment's feature component. Its argument
 * is not used.
 */
class BottomSheetViewModelInitializer(
  private val fragment: AcpRepaymentBankConnectionBottomSheetFragment
) : (u0) -> AcpRepaymentBankConnectionBottomSheetViewModel {
  override fun invoke(p1: u0): AcpRepaymentBankConnectionBottomSheetViewModel {
    return fragment.acpRepaymentBankConnectionComponent
      .acpRepaymentBankConnectionBottomSheetViewModelFactory
      .create()
  }
}
