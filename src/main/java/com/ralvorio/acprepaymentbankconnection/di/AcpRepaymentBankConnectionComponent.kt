/*
 * Scoped feature component that exposes the factories for the home and bottom sheet view models.
 * BottomSheetViewModelInitializer reads the bottom sheet factory from it.
 */
package com.ralvorio.acprepaymentbankconnection.di

import com.ralvorio.acprepaymentbankconnection.bottomsheet.AcpRepaymentBankConnectionBottomSheetViewModel
import com.ralvorio.acprepaymentbankconnection.viewmodel.AcpRepaymentBankConnectionHomeViewModel
import com.ralvorio.di.FeatureComponent

@AcpRepaymentBankConnectionScope
internal interface AcpRepaymentBankConnectionComponent : FeatureComponent {
  val acpRepaymentBankConnectionHomeViewModelFactory : AcpRepaymentBankConnectionHomeViewModel.Factory

  val acpRepaymentBankConnectionBottomSheetViewModelFactory: AcpRepaymentBankConnectionBottomSheetViewModel.Factory
}
