/*
 * Produces the bottom sheet view model from a function that takes a SavedStateHandle, by looking
 * up the feature component through the fragment and calling its factory; the handle itself is not
 * used.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.acprepaymentbankconnection.di.getAcpRepaymentBankConnectionComponent

class BottomSheetViewModelInitializer(
  private val fragment: AcpRepaymentBankConnectionBottomSheetFragment
) : (SavedStateHandle) -> AcpRepaymentBankConnectionBottomSheetViewModel {
  override fun invoke(savedStateHandle: SavedStateHandle): AcpRepaymentBankConnectionBottomSheetViewModel {
    return fragment.getAcpRepaymentBankConnectionComponent()
      .acpRepaymentBankConnectionBottomSheetViewModelFactory
      .create()
  }
}
