package com.ralvorio.cashout.movemoney

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector

// Runs one of the sheet's lambdas, chosen by kind.
class NoFundsAvailableBottomSheetCallback (
  val sheet: NoFundsAvailableBottomSheet,
  val kind: Int
) : (Any?) -> Any? {
  /**
   * Kind 0 only dismisses the sheet.
   */
  override fun invoke(arg: Any?): Any? = when (kind) {
    0 -> {
      sheet.dismiss()
      Unit
    }
    else -> {
      // The flag comes from the fragment arguments, not from this handle.
      val savedStateHandle = arg as SavedStateHandle
      val noFundsBottomSheetViewModelFactory = sheet.injector.noFundsBottomSheetViewModelFactory
      // Missing or non-boolean argument counts as inactive.
      val isBankedEwaActive = sheet.arguments?.get("isBankedEwaActive") as? Boolean ?: false
      noFundsBottomSheetViewModelFactory.create(savedStateHandle, isBankedEwaActive)
    }
  }
}
