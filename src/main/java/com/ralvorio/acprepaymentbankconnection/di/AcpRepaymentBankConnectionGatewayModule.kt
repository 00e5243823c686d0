/*
 * Dagger module that injects AcpRepaymentBankInfoGatewayImpl wherever AcpRepaymentBankInfoGateway
 * is requested.
 */
package com.ralvorio.acprepaymentbankconnection.di

import com.ralvorio.domain.acprepaymentbankconnection.usecase.AcpRepaymentBankInfoGateway
import dagger.Binds
import dagger.Module

@Module
abstract class AcpRepaymentBankConnectionGatewayModule {
  @Binds
  internal abstract fun bindAcpRepaymentBankInfoGateway(impl: AcpRepaymentBankInfoGatewayImpl): AcpRepaymentBankInfoGateway
}
