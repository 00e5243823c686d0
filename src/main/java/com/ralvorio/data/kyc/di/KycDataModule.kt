/*
 * Tells Dagger how to build both KYC-data repositories, each wrapping the API Dagger passes in.
 * KycDataScope makes each component instance reuse one repository of each kind.
 */
package com.ralvorio.data.kyc.di

import com.ralvorio.data.kyc.repos.RalvorioAccountRepository
import com.ralvorio.data.kyc.repos.RalvorioAccountRepositoryImpl
import com.ralvorio.data.kyc.repos.KycRepository
import com.ralvorio.data.kyc.repos.KycRepositoryImpl
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.kyc.api.KycApi
import dagger.Module
import dagger.Provides

@Module
object KycDataModule {

  @Provides
  @KycDataScope
  fun provideKycRepository(kycApi: KycApi): KycRepository {
    return KycRepositoryImpl(kycApi)
  }

  /**
   * The same scoped rule as the KYC repository, here for the account repository.
   */
  @Provides
  @KycDataScope
  fun provideRalvorioAccountRepository(api: RalvorioAccountApi): RalvorioAccountRepository {
    return RalvorioAccountRepositoryImpl(api)
  }
}
