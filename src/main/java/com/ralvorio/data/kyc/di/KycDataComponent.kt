/*
 * Dagger component built from KycDataModule in KycDataScope; callers get the KYC and Ralvorio
 * account repositories from it.
 */
package com.ralvorio.data.kyc.di

import com.ralvorio.data.kyc.repos.RalvorioAccountRepository
import com.ralvorio.data.kyc.repos.KycRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@Component(modules = [KycDataModule::class])
@KycDataScope
interface KycDataComponent : BaseComponent {
  fun getKycRepo(): KycRepository
  fun getRalvorioAccountRepo(): RalvorioAccountRepository
}
