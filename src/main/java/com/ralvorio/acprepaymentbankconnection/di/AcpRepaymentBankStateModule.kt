/*
 * Dagger module that maps this feature's domain use case and provider interfaces to their
 * implementations.
 */
package com.ralvorio.acprepaymentbankconnection.di

import com.ralvorio.domain.acprepaymentbankconnection.usecase.AcpRepaymentEligibilitySnapshotProvider
import com.ralvorio.domain.acprepaymentbankconnection.usecase.DetermineAcpBankStatusUseCase
import com.ralvorio.domain.acprepaymentbankconnection.usecase.FetchAcpRepaymentBottomSheetScreenModelUseCase
import com.ralvorio.domain.acprepaymentbankconnection.usecase.impl.DetermineAcpBankStatusUseCaseImpl
import com.ralvorio.domain.acprepaymentbankconnection.usecase.impl.FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AcpRepaymentBankStateModule {
  /**
   * Supplies the use case that the bottom sheet view model receives in its constructor.
   */
  @Binds
  internal abstract fun bindFetchAcpRepaymentBottomSheetScreenModelUseCase(impl: FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl): FetchAcpRepaymentBottomSheetScreenModelUseCase

  /**
   * The implementation class is used without an import, so it lives in this di package next to the
   * gateway implementation.
   */
  @Binds
  internal abstract fun bindAcpRepaymentEligibilitySnapshotProvider(
      impl: AcpRepaymentEligibilitySnapshotProviderImpl): AcpRepaymentEligibilitySnapshotProvider

  /**
   * Binds the domain implementation that determines the bank status.
   */
  @Binds
  internal abstract fun bindDetermineAcpBankStatusUseCase(impl: DetermineAcpBankStatusUseCaseImpl): DetermineAcpBankStatusUseCase
}
